/*
 * Binds the promotion ellipsis layout, whose root is itself a TagFlowLayout and the only bound
 * view. bind checks the root for null and stores the same object as both root and flowLayout. The
 * inflate overloads inflate detached, add to the parent when asked, and then call bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemProductDetailPromotionEllipsisBinding implements ViewBinding {
  @NonNull
  private final TagFlowLayout rootView;

  /**
   * flowLayout is the same instance that getRoot returns, so either reference can be used to lay
   * out tags.
   */
  @NonNull
  public final TagFlowLayout flowLayout;

  private ItemProductDetailPromotionEllipsisBinding(@NonNull TagFlowLayout rootView,
      @NonNull TagFlowLayout flowLayout) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public TagFlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPromotionEllipsisBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPromotionEllipsisBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_promotion_ellipsis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPromotionEllipsisBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name when a null root arrives at runtime despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the inflated root to be a TagFlowLayout; any other type throws ClassCastException
    // here.
    TagFlowLayout flowLayout = (TagFlowLayout) rootView;

    return new ItemProductDetailPromotionEllipsisBinding((TagFlowLayout) rootView, flowLayout);
  }
}
