/*
 * Wraps layout_product_detail_downpayment, exposing its LinearLayout root and two TextViews found
 * beneath it. inflate builds the view tree and hands it to bind, which is also usable on a tree
 * inflated elsewhere. contentLayout is not a separate child: it is the root itself, so
 * contentLayout and getRoot() return the same view. Only the two TextViews can be missing; bind
 * throws NullPointerException naming whichever is absent first.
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

public final class LayoutProductDetailDownpaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvDownpaymentFinalPay;

  @NonNull
  public final TextView tvDownpaymentPeopleNumber;

  private LayoutProductDetailDownpaymentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvDownpaymentFinalPay,
      @NonNull TextView tvDownpaymentPeopleNumber) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.tvDownpaymentFinalPay = tvDownpaymentFinalPay;
    this.tvDownpaymentPeopleNumber = tvDownpaymentPeopleNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailDownpaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailDownpaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root receive that parent's layout params without being attached.
    // Attaching happens below only on request.
    View root = inflater.inflate(R.layout.layout_product_detail_downpayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailDownpaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id, so it needs no null check. It is also the
      // same object that getRoot() returns.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_downpayment_final_pay;
      TextView tvDownpaymentFinalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvDownpaymentFinalPay == null) {
        break missingId;
      }

      id = R.id.tv_downpayment_people_number;
      TextView tvDownpaymentPeopleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDownpaymentPeopleNumber == null) {
        break missingId;
      }

      return new LayoutProductDetailDownpaymentBinding((LinearLayout) rootView, contentLayout,
          tvDownpaymentFinalPay, tvDownpaymentPeopleNumber);
    }
    // id can only hold one of the two TextView ids here, because the root is never looked up by
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
