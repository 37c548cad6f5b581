/*
 * Gives typed access to R.layout.stub_product_detail_discount_coupon: a LinearLayout root with one
 * required inner LinearLayout. inflate builds the tree and passes it to bind, which finds that
 * child by ID and wraps both views, or throws a NullPointerException naming the ID when the child
 * is absent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class StubProductDetailDiscountCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discountCouponArea;

  private StubProductDetailDiscountCouponBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discountCouponArea) {
    this.rootView = rootView;
    this.discountCouponArea = discountCouponArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubProductDetailDiscountCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubProductDetailDiscountCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the layout root, not the parent; with
    // attachToParent true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.stub_product_detail_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubProductDetailDiscountCouponBinding bind(@NonNull View rootView) {
    // With only one lookup, id can only hold R.id.discount_coupon_area when the throw below runs.
    int id;
    missingId: {
      // The lookup searches only the root's descendants, so an outer LinearLayout that carried
      // this ID itself would not match and bind would throw.
      id = R.id.discount_coupon_area;
      LinearLayout discountCouponArea = ViewBindings.findChildViewById(rootView, id);
      if (discountCouponArea == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new StubProductDetailDiscountCouponBinding((LinearLayout) rootView,
          discountCouponArea);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with
    // id/discount_coupon_area.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
