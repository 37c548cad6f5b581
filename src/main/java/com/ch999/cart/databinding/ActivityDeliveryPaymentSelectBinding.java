/*
 * Inflates or wraps the activity_delivery_payment_select layout and exposes its five required
 * children as final fields, with the LinearLayout root returned by getRoot. Both inflate overloads
 * delegate to bind, and bind alone calls the private constructor, so a returned binding never
 * holds a null field. Lookups run in field order, and the first missing id ends bind with a
 * NullPointerException that names it.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.cart.R;

public final class ActivityDeliveryPaymentSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout confirmOrderDeliveryWay;

  @NonNull
  public final LinearLayout confirmOrderPaymentWay;

  @NonNull
  public final TextView deliveryPaymentConfirmBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final MDToolbar toolbar;

  /**
   * Private, so instances come only from bind, and only after every child has been found.
   */
  private ActivityDeliveryPaymentSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout confirmOrderDeliveryWay,
      @NonNull LinearLayout confirmOrderPaymentWay, @NonNull TextView deliveryPaymentConfirmBtn,
      @NonNull TextView title, @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.confirmOrderDeliveryWay = confirmOrderDeliveryWay;
    this.confirmOrderPaymentWay = confirmOrderPaymentWay;
    this.deliveryPaymentConfirmBtn = deliveryPaymentConfirmBtn;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryPaymentSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryPaymentSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, because addView below is called on it
    // directly. The inflater itself never attaches, so the view is added exactly once.
    View root = inflater.inflate(R.layout.activity_delivery_payment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryPaymentSelectBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.confirm_order_delivery_way;
      LinearLayout confirmOrderDeliveryWay = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDeliveryWay == null) {
        break missingId;
      }

      id = R.id.confirm_order_payment_way;
      LinearLayout confirmOrderPaymentWay = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderPaymentWay == null) {
        break missingId;
      }

      id = R.id.delivery_payment_confirm_btn;
      TextView deliveryPaymentConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPaymentConfirmBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a LinearLayout passes all five
      // lookups and then throws ClassCastException.
      return new ActivityDeliveryPaymentSelectBinding((LinearLayout) rootView,
          confirmOrderDeliveryWay, confirmOrderPaymentWay, deliveryPaymentConfirmBtn, title,
          toolbar);
    }
    // Example: if confirm_order_payment_way is absent, the first lookup succeeds, the second
    // breaks out with id still equal to R.id.confirm_order_payment_way, and the message carries
    // that name. The title and toolbar lookups are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
