/*
 * Gives typed access to R.layout.stub_product_detail_config: a LinearLayout root holding two text
 * views. inflate builds the tree and hands it to bind. bind looks up the content view and then the
 * title view, builds the binding only if both exist, and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class StubProductDetailConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private StubProductDetailConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubProductDetailConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubProductDetailConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from the parent and still
    // returns the root itself; addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_product_detail_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubProductDetailConfigBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the throw below can name the view that was missing.
    int id;
    missingId: {
      // The field content comes from tvContent and title from tvTitle, so renaming an ID in the
      // layout breaks this lookup, not the field.
      id = R.id.tvContent;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new StubProductDetailConfigBinding((LinearLayout) rootView, content, title);
    }
    // Reached only after a break; if only tvTitle is absent, id is R.id.tvTitle and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
