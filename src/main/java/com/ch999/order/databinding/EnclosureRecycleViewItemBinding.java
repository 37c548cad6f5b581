/*
 * Binds the enclosure_recycle_view_item layout: a ConstraintLayout root holding a plain View and a
 * TextView. The inflate overloads inflate this layout and call bind. bind finds both children by
 * id and throws if either is missing.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class EnclosureRecycleViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed only as View, so any view class carrying the line id is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView textView;

  private EnclosureRecycleViewItemBinding(@NonNull ConstraintLayout root, @NonNull View line,
      @NonNull TextView textView) {
    this.root = root;
    this.line = line;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static EnclosureRecycleViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnclosureRecycleViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching happens through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.enclosure_recycle_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnclosureRecycleViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // line is looked up first. If it is missing, text_view is never searched and the error names
    // line; if only text_view is missing, the error names text_view.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; other root types throw ClassCastException.
      return new EnclosureRecycleViewItemBinding((ConstraintLayout) rootView, line, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
