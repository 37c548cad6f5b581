/*
 * Binds the gift item container layout, whose LinearLayout root is also its only bound view, so
 * bind does no child lookup. It checks the root for null and stores the same object twice, once as
 * the root and once as the layout field. The inflate overloads inflate detached, attach when
 * requested, and finish through bind.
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

public final class ItemProductDetailPromotionDialogGiftItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * layout and getRoot refer to the same LinearLayout instance, so changes made through either one
   * affect the same view.
   */
  @NonNull
  public final LinearLayout layout;

  private ItemProductDetailPromotionDialogGiftItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPromotionDialogGiftItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPromotionDialogGiftItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_promotion_dialog_gift_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPromotionDialogGiftItemLayoutBinding bind(@NonNull View rootView) {
    // Guards against a null root at runtime, since the annotation alone does not enforce that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the layout. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout layout = (LinearLayout) rootView;

    return new ItemProductDetailPromotionDialogGiftItemLayoutBinding((LinearLayout) rootView,
        layout);
  }
}
