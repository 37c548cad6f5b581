/*
 * Gives typed access to the item_product_detail_discount_coupon layout: a LinearLayout root with
 * two required TextViews, discount and num. inflate creates the view tree and passes it to bind.
 * bind looks up discount first and then num, and either returns the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class ItemProductDetailDiscountCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView num;

  private ItemProductDetailDiscountCouponBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discount, @NonNull TextView num) {
    this.rootView = rootView;
    this.discount = discount;
    this.num = num;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, so even with a parent the view is only attached by the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailDiscountCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it still names the view that failed.
    // If discount exists but num does not, the message names num.
    missingId: {
      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ItemProductDetailDiscountCouponBinding((LinearLayout) rootView, discount, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
