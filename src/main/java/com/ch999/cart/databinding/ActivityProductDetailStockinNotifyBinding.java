/*
 * Binds the views of the activity_product_detail_stockin_notify layout into one object of typed,
 * non-null references, including two editable text fields. Callers inflate the layout, optionally
 * attaching it to a parent, or pass an existing root to bind; inflation always finishes by calling
 * bind. bind finds each required child by id in a fixed order and throws as soon as one is absent,
 * so a half-built binding never escapes. Every field is final and set once in the private
 * constructor, and getRoot returns the root LinearLayout.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class ActivityProductDetailStockinNotifyBinding implements ViewBinding {
  /**
   * The inflated root, also stored as rootLayout; bind casts the same view for both, so they
   * always refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView deliveryWay;

  /**
   * EditText rather than TextView, so unlike most fields here this view holds text the user can
   * type and edit; the same holds for etPhone.
   */
  @NonNull
  public final EditText etAdmirePrice;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutAddr;

  @NonNull
  public final LinearLayout layoutDelivery;

  /**
   * Filled from the root itself instead of an id lookup, so it is the same object as rootView and
   * getRoot.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final LinearLayout vAdmirePrice;

  @NonNull
  public final LinearLayout vCurrentPrice;

  @NonNull
  public final LinearLayout vProductName;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after every
   * lookup has returned a view.
   */
  private ActivityProductDetailStockinNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView deliveryWay, @NonNull EditText etAdmirePrice,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull LinearLayout layoutAddr,
      @NonNull LinearLayout layoutDelivery, @NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout topBar, @NonNull TextView tvAddress,
      @NonNull AppCompatTextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvDefault,
      @NonNull TextView tvProductName, @NonNull TextView tvTitle, @NonNull TextView tvUserInfo,
      @NonNull LinearLayout vAdmirePrice, @NonNull LinearLayout vCurrentPrice,
      @NonNull LinearLayout vProductName) {
    this.rootView = rootView;
    this.content = content;
    this.deliveryWay = deliveryWay;
    this.etAdmirePrice = etAdmirePrice;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.layoutAddr = layoutAddr;
    this.layoutDelivery = layoutDelivery;
    this.rootLayout = rootLayout;
    this.topBar = topBar;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDefault = tvDefault;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
    this.tvUserInfo = tvUserInfo;
    this.vAdmirePrice = vAdmirePrice;
    this.vCurrentPrice = vCurrentPrice;
    this.vProductName = vProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailStockinNotifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's XML layout params are dropped and the returned
    // root is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailStockinNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for building the root's layout params; attaching is
    // always false here so the inflater returns the inflated root itself, and attaching is done
    // below by hand.
    View root = inflater.inflate(R.layout.activity_product_detail_stockin_notify, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in the written order and the first absent one ends the search; if et_phone
   * and tv_title are both missing, only et_phone is named in the exception.
   */
  @NonNull
  public static ActivityProductDetailStockinNotifyBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out so the missing id can be reported.
    int id;
    missingId: {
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

      id = R.id.et_admire_price;
      EditText etAdmirePrice = ViewBindings.findChildViewById(rootView, id);
      if (etAdmirePrice == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // Cast rather than found by id; a root that is not a LinearLayout throws ClassCastException
      // here, but only after the seven lookups above have found their views.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.v_admire_price;
      LinearLayout vAdmirePrice = ViewBindings.findChildViewById(rootView, id);
      if (vAdmirePrice == null) {
        break missingId;
      }

      id = R.id.v_current_price;
      LinearLayout vCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (vCurrentPrice == null) {
        break missingId;
      }

      id = R.id.v_product_name;
      LinearLayout vProductName = ViewBindings.findChildViewById(rootView, id);
      if (vProductName == null) {
        break missingId;
      }

      // Only reached after all lookups succeed; rootView is cast once more for the private field,
      // so it and rootLayout are the same view.
      return new ActivityProductDetailStockinNotifyBinding((LinearLayout) rootView, content,
          deliveryWay, etAdmirePrice, etPhone, ivBack, layoutAddr, layoutDelivery, rootLayout,
          topBar, tvAddress, tvConfirm, tvContent, tvCurrentPrice, tvDefault, tvProductName, tvTitle,
          tvUserInfo, vAdmirePrice, vCurrentPrice, vProductName);
    }
    // Each lookup assigns id just before searching, so at this point id is the one that failed;
    // getResourceName gives its package:type/name form, which is put into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
