/*
 * Holds the inflated item_product_buyer_photos layout and gives access to nothing but its
 * LinearLayout root; every inflate path finishes in bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

/**
 * Binding for item_product_buyer_photos: the buyer photos row of the comment block; its callers use only the root.
 */
public final class ItemProductBuyerPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemProductBuyerPhotosBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBuyerPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent: the root's layout_ attributes are ignored and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBuyerPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, never by the inflater, so the value returned here is the
    // item layout and not parent.
    View root = inflater.inflate(R.layout.item_product_buyer_photos, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBuyerPhotosBinding bind(@NonNull View rootView) {
    // The root is expected to be a LinearLayout; other root types make this cast throw.
    return new ItemProductBuyerPhotosBinding((LinearLayout) rootView);
  }
}
