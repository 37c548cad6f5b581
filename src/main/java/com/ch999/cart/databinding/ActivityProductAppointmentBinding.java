/*
 * Binds the views of the activity_product_appointment layout into one object of typed, non-null
 * references. Callers either inflate the layout, optionally adding it to a parent, or hand an
 * already inflated root to bind. Both paths end in bind, which looks up each required child by id
 * and builds the object only once every one is found. The fields are set once in the private
 * constructor and never change, and getRoot returns the LinearLayout the layout inflated to.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.cart.R;

public final class ActivityProductAppointmentBinding implements ViewBinding {
  /**
   * Holds the inflated root; bind passes the same cast view here and into rootLayout, so both
   * fields name one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView deliveryWay;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LinearLayout layoutAddr;

  @NonNull
  public final LinearLayout layoutDelivery;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final ImageView productImg;

  @NonNull
  public final LinearLayout reservationLayout;

  @NonNull
  public final TextView reservationTipsTv;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAppointMessage;

  @NonNull
  public final TextView tvAppointMode;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Private, so instances come only from bind, which passes a view here only after finding it in
   * the layout.
   */
  private ActivityProductAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCommit, @NonNull LinearLayout content,
      @NonNull TextView deliveryWay, @NonNull View fakeStatusBar, @NonNull LinearLayout layoutAddr,
      @NonNull LinearLayout layoutDelivery, @NonNull LinearLayout rootLayout,
      @NonNull TextView productDesc, @NonNull ImageView productImg,
      @NonNull LinearLayout reservationLayout, @NonNull TextView reservationTipsTv,
      @NonNull MDToolbar toolbar, @NonNull TextView tvAddress, @NonNull TextView tvAppointMessage,
      @NonNull TextView tvAppointMode, @NonNull TextView tvDefault, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.content = content;
    this.deliveryWay = deliveryWay;
    this.fakeStatusBar = fakeStatusBar;
    this.layoutAddr = layoutAddr;
    this.layoutDelivery = layoutDelivery;
    this.rootLayout = rootLayout;
    this.productDesc = productDesc;
    this.productImg = productImg;
    this.reservationLayout = reservationLayout;
    this.reservationTipsTv = reservationTipsTv;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAppointMessage = tvAppointMessage;
    this.tvAppointMode = tvAppointMode;
    this.tvDefault = tvDefault;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params from the XML are not applied and nothing is
    // attached; the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater always gets false, so it returns the layout's
    // own root rather than the parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.activity_product_appointment, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so callers that attach
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written, so when several views are missing only the first is
   * reported; if both tv_address and tv_user_info are absent, the exception names tv_address.
   */
  @NonNull
  public static ActivityProductAppointmentBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out so the missing id can be reported.
    int id;
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delivery_way;
      TextView deliveryWay = ViewBindings.findChildViewById(rootView, id);
      if (deliveryWay == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_addr;
      LinearLayout layoutAddr = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddr == null) {
        break missingId;
      }

      id = R.id.layout_delivery;
      LinearLayout layoutDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelivery == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here, but only after the six lookups above have succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.product_desc;
      TextView productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.reservation_layout;
      LinearLayout reservationLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationLayout == null) {
        break missingId;
      }

      id = R.id.reservation_tips_tv;
      TextView reservationTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (reservationTipsTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_appoint_message;
      TextView tvAppointMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointMessage == null) {
        break missingId;
      }

      id = R.id.tv_appoint_mode;
      TextView tvAppointMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointMode == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the private field,
      // giving the same object as rootLayout.
      return new ActivityProductAppointmentBinding((LinearLayout) rootView, btnCommit, content,
          deliveryWay, fakeStatusBar, layoutAddr, layoutDelivery, rootLayout, productDesc,
          productImg, reservationLayout, reservationTipsTv, toolbar, tvAddress, tvAppointMessage,
          tvAppointMode, tvDefault, tvUserInfo);
    }
    // id still holds the failing lookup's id because each id is assigned just before its lookup;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
