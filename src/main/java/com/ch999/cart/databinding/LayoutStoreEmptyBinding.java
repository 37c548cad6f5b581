/*
 * Wraps an inflated layout_store_empty view tree, a LinearLayout root holding an ImageView and a
 * TextView, so callers reach those children through final fields instead of repeated lookups. Both
 * inflate overloads lead into bind. bind resolves each child by id in a fixed order and either
 * builds the holder or throws naming the first id it could not find.
 */
package com.ch999.cart.databinding;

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

import com.ch999.cart.R;

public final class LayoutStoreEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNostory;

  @NonNull
  public final TextView tvNostory;

  private LayoutStoreEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNostory,
      @NonNull TextView tvNostory) {
    this.rootView = rootView;
    this.ivNostory = ivNostory;
    this.tvNostory = tvNostory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Adding happens below only on request, and a null parent with
    // attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.layout_store_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.iv_nostory;
      ImageView ivNostory = ViewBindings.findChildViewById(rootView, id);
      if (ivNostory == null) {
        break missingId;
      }

      id = R.id.tv_nostory;
      TextView tvNostory = ViewBindings.findChildViewById(rootView, id);
      if (tvNostory == null) {
        break missingId;
      }

      return new LayoutStoreEmptyBinding((LinearLayout) rootView, ivNostory, tvNostory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
