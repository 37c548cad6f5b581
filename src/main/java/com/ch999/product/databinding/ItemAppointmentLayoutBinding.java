/*
 * Binds the appointment item layout: a LinearLayout root with a product image, a row of handle
 * buttons and seven text views for delete, buy, add to cart, message, name, status and subscribe
 * time. inflate builds R.layout.item_appointment_layout and delegates to bind. bind checks the
 * nine ids in the same order as the fields and throws a NullPointerException naming the first one
 * missing. Every field is final and non-null once bind returns, so callers can use them without
 * null checks.
 */
package com.ch999.product.databinding;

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

import com.ch999.product.R;

public final class ItemAppointmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under iv_product; it is the first lookup, so a layout missing every child reports this
   * id.
   */
  @NonNull
  public final ImageView productImage;

  /**
   * Found under ll_handle_button; the button texts below are looked up from the root, not through
   * this container.
   */
  @NonNull
  public final LinearLayout handleButtons;

  @NonNull
  public final TextView deleteBookingText;

  @NonNull
  public final TextView goBuyText;

  @NonNull
  public final TextView joinCartText;

  @NonNull
  public final TextView productMessageText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productStatusText;

  @NonNull
  public final TextView subscribeTimeText;

  /**
   * Private, so an instance exists only after bind has found all nine views.
   */
  private ItemAppointmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productImage, @NonNull LinearLayout handleButtons,
      @NonNull TextView deleteBookingText, @NonNull TextView goBuyText,
      @NonNull TextView joinCartText, @NonNull TextView productMessageText,
      @NonNull TextView productNameText, @NonNull TextView productStatusText,
      @NonNull TextView subscribeTimeText) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.handleButtons = handleButtons;
    this.deleteBookingText = deleteBookingText;
    this.goBuyText = goBuyText;
    this.joinCartText = joinCartText;
    this.productMessageText = productMessageText;
    this.productNameText = productNameText;
    this.productStatusText = productStatusText;
    this.subscribeTimeText = subscribeTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root; attaching is done by hand afterwards, so
    // bind gets the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_appointment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookup order decides only which id the error names: if both tv_go_buy and tv_join_cart are
    // absent, the message names tv_go_buy because it is checked first.
    missingId: {
      id = R.id.iv_product;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.ll_handle_button;
      LinearLayout handleButtons = ViewBindings.findChildViewById(rootView, id);
      if (handleButtons == null) {
        break missingId;
      }

      id = R.id.tv_delete_booking;
      TextView deleteBookingText = ViewBindings.findChildViewById(rootView, id);
      if (deleteBookingText == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView goBuyText = ViewBindings.findChildViewById(rootView, id);
      if (goBuyText == null) {
        break missingId;
      }

      id = R.id.tv_join_cart;
      TextView joinCartText = ViewBindings.findChildViewById(rootView, id);
      if (joinCartText == null) {
        break missingId;
      }

      id = R.id.tv_product_message;
      TextView productMessageText = ViewBindings.findChildViewById(rootView, id);
      if (productMessageText == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.tv_product_status;
      TextView productStatusText = ViewBindings.findChildViewById(rootView, id);
      if (productStatusText == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_time;
      TextView subscribeTimeText = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTimeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after all nine lookups have passed.
      return new ItemAppointmentLayoutBinding((LinearLayout) rootView, productImage, handleButtons,
          deleteBookingText, goBuyText, joinCartText, productMessageText, productNameText,
          productStatusText, subscribeTimeText);
    }
    // getResourceName turns the numeric id held in id into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
