package com.ch999.product.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_product_detail_rush_state: the detail page's rush sale state; its callers use only the root.
 */
public final class ItemProductDetailRushStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemProductDetailRushStateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailRushStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is expected to be a LinearLayout; other root types make this cast throw.
    return new ItemProductDetailRushStateBinding((LinearLayout) rootView);
  }
}
