/*
 * Wraps an already inflated item_brands_position view; there is no inflate method, so callers
 * inflate the layout themselves and pass its root to bind.
 */
package com.ch999.product.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding for R.layout.item_brands_position
 */
public final class ItemBrandsPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemBrandsPositionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandsPositionBinding bind(@NonNull View rootView) {
    // No child view is looked up, so the cast is the only step that can fail.
    return new ItemBrandsPositionBinding((LinearLayout) rootView);
  }
}
