/*
 * Binds the views of the item_homestyle_model_home_new layout, a FrameLayout root holding model,
 * coupon, change and price views, to typed fields. inflate builds the tree and forwards it to
 * bind, which resolves each required child by id one after another and fails on the first absent
 * one. Only after all lookups succeed does the private constructor store the views, so a returned
 * binding never has a null field. The lookup list matches ItemHomestyleModelNewBinding except for
 * the extra tv_price_desc, so a tree lacking that view binds there but not here.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.gcssloop.widget.RCImageView;

public final class ItemHomestyleModelHomeNewBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts its argument to FrameLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnChangeModel;

  @NonNull
  public final TextView btnGetCoupon;

  /**
   * RCImageView comes from the com.gcssloop.widget package; keeping that type on the field lets
   * callers use its own methods directly.
   */
  @NonNull
  public final RCImageView imgMyModel;

  @NonNull
  public final ImageView ivChangeHint;

  @NonNull
  public final ImageView ivCouponHint;

  @NonNull
  public final ImageView ivModelHint;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final LinearLayout llModelContent;

  @NonNull
  public final TextView tvChangeBint;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvModelBint;

  @NonNull
  public final TextView tvModelButton;

  @NonNull
  public final TextView tvModelLabel;

  @NonNull
  public final TextView tvModelMoney;

  @NonNull
  public final TextView tvModelTag;

  /**
   * The view that sets this binding apart from ItemHomestyleModelNewBinding; it is looked up just
   * before tv_priceLabel.
   */
  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvPriceLabel;

  private ItemHomestyleModelHomeNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnChangeModel, @NonNull TextView btnGetCoupon,
      @NonNull RCImageView imgMyModel, @NonNull ImageView ivChangeHint,
      @NonNull ImageView ivCouponHint, @NonNull ImageView ivModelHint,
      @NonNull LinearLayout llDescribe, @NonNull LinearLayout llModelContent,
      @NonNull TextView tvChangeBint, @NonNull TextView tvDescribe, @NonNull TextView tvModelBint,
      @NonNull TextView tvModelButton, @NonNull TextView tvModelLabel, @NonNull TextView tvModelMoney,
      @NonNull TextView tvModelTag, @NonNull TextView tvPriceDesc, @NonNull TextView tvPriceLabel) {
    this.rootView = rootView;
    this.btnChangeModel = btnChangeModel;
    this.btnGetCoupon = btnGetCoupon;
    this.imgMyModel = imgMyModel;
    this.ivChangeHint = ivChangeHint;
    this.ivCouponHint = ivCouponHint;
    this.ivModelHint = ivModelHint;
    this.llDescribe = llDescribe;
    this.llModelContent = llModelContent;
    this.tvChangeBint = tvChangeBint;
    this.tvDescribe = tvDescribe;
    this.tvModelBint = tvModelBint;
    this.tvModelButton = tvModelButton;
    this.tvModelLabel = tvModelLabel;
    this.tvModelMoney = tvModelMoney;
    this.tvModelTag = tvModelTag;
    this.tvPriceDesc = tvPriceDesc;
    this.tvPriceLabel = tvPriceLabel;
  }

  /**
   * Returns the same FrameLayout for the life of the binding, so callers can pass it to
   * setContentView or addView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static ItemHomestyleModelHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleModelHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, when given, only supplies layout params for the
    // root, and the method attaches it itself below.
    View root = inflater.inflate(R.layout.item_homestyle_model_home_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if a child is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere as long as its ids match this layout.
   */
  @NonNull
  public static ItemHomestyleModelHomeNewBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_change_model;
      // A null result means the id is not found below rootView; the break leaves id set to this
      // lookup, so the error names this view.
      LinearLayout btnChangeModel = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeModel == null) {
        break missingId;
      }

      id = R.id.btn_get_coupon;
      TextView btnGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCoupon == null) {
        break missingId;
      }

      id = R.id.img_my_model;
      // The result takes the variable's declared type, so a view of another class under
      // img_my_model throws ClassCastException instead of the missing-view error.
      RCImageView imgMyModel = ViewBindings.findChildViewById(rootView, id);
      if (imgMyModel == null) {
        break missingId;
      }

      id = R.id.iv_change_hint;
      ImageView ivChangeHint = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeHint == null) {
        break missingId;
      }

      id = R.id.iv_coupon_hint;
      ImageView ivCouponHint = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponHint == null) {
        break missingId;
      }

      id = R.id.iv_model_hint;
      ImageView ivModelHint = ViewBindings.findChildViewById(rootView, id);
      if (ivModelHint == null) {
        break missingId;
      }

      id = R.id.ll_describe;
      LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.ll_model_content;
      LinearLayout llModelContent = ViewBindings.findChildViewById(rootView, id);
      if (llModelContent == null) {
        break missingId;
      }

      id = R.id.tv_change_bint;
      TextView tvChangeBint = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBint == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_model_bint;
      TextView tvModelBint = ViewBindings.findChildViewById(rootView, id);
      if (tvModelBint == null) {
        break missingId;
      }

      id = R.id.tv_model_button;
      TextView tvModelButton = ViewBindings.findChildViewById(rootView, id);
      if (tvModelButton == null) {
        break missingId;
      }

      id = R.id.tv_model_label;
      TextView tvModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvModelLabel == null) {
        break missingId;
      }

      id = R.id.tv_model_money;
      TextView tvModelMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvModelMoney == null) {
        break missingId;
      }

      id = R.id.tv_model_tag;
      TextView tvModelTag = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTag == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      // The tv_price_desc check runs before tv_priceLabel, so when both are absent only
      // tv_price_desc is reported.
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_priceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view; casting rootView throws
      // ClassCastException if the root is not a FrameLayout.
      return new ItemHomestyleModelHomeNewBinding((FrameLayout) rootView, btnChangeModel,
          btnGetCoupon, imgMyModel, ivChangeHint, ivCouponHint, ivModelHint, llDescribe,
          llModelContent, tvChangeBint, tvDescribe, tvModelBint, tvModelButton, tvModelLabel,
          tvModelMoney, tvModelTag, tvPriceDesc, tvPriceLabel);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry; if
    // btn_get_coupon alone is missing, the message ends with id/btn_get_coupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
