/*
 * Typed access to function_layout_title, which holds ivBack and tvTitle. inflate creates the tree,
 * and bind resolves ivBack, then tvTitle. It returns both with the root or throws on the first
 * absent id.
 */
package com.ch999.lib.tools.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ch999.lib.tools.function.R;

/**
 * Holds the views of R.layout.function_layout_title.
 */
public final class FunctionLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private FunctionLayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FunctionLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout_ attributes and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FunctionLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the addView below is what attaches, and it needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.function_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FunctionLayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so the message after a break names the view that was
    // not found.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Binding a root that is not a LinearLayout throws ClassCastException here.
      return new FunctionLayoutTitleBinding((LinearLayout) rootView, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
