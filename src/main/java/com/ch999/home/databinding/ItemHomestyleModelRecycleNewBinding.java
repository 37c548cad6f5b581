/*
 * Binds the item_homestyle_model_recycle_new layout, whose FrameLayout root holds twenty-one child
 * views: layout groups, hint images, an RCImageView and a run of text views for labels, prices and
 * buttons. Callers go through inflate or bind, and bind resolves every field by id before the
 * private constructor runs, so a returned instance never carries a null field. If any id is
 * absent, the whole bind fails with a NullPointerException naming that id, and no partial binding
 * is handed out. The fields are final and public, so callers read and configure the views directly
 * but cannot replace them.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.gcssloop.widget.RCImageView;

public final class ItemHomestyleModelRecycleNewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as FrameLayout, so callers get the concrete root
   * type without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite the btn prefix this is a LinearLayout, so listeners and children are set on the group
   * itself.
   */
  @NonNull
  public final LinearLayout btnChangeModel;

  /**
   * Held as a TextView, not a Button; any click behaviour must be attached by the caller.
   */
  @NonNull
  public final TextView btnGetCoupon;

  @NonNull
  public final RCImageView imgMyModel;

  @NonNull
  public final ImageView ivChangeHint;

  @NonNull
  public final ImageView ivCouponHint;

  @NonNull
  public final ImageView ivModelHint;

  @NonNull
  public final LinearLayout llAddPriceLabel;

  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final LinearLayout llModelContent;

  /**
   * Both price label containers are RelativeLayout even though their names start with ll, so
   * children added to them take RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout llPriceLabelBottom;

  @NonNull
  public final RelativeLayout llPriceLabelTop;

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
  public final TextView tvModelMoneyRight;

  @NonNull
  public final TextView tvModelTag;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceLabelRight;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemHomestyleModelRecycleNewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnChangeModel, @NonNull TextView btnGetCoupon,
      @NonNull RCImageView imgMyModel, @NonNull ImageView ivChangeHint,
      @NonNull ImageView ivCouponHint, @NonNull ImageView ivModelHint,
      @NonNull LinearLayout llAddPriceLabel, @NonNull LinearLayout llDescribe,
      @NonNull LinearLayout llModelContent, @NonNull RelativeLayout llPriceLabelBottom,
      @NonNull RelativeLayout llPriceLabelTop, @NonNull TextView tvChangeBint,
      @NonNull TextView tvDescribe, @NonNull TextView tvModelBint, @NonNull TextView tvModelButton,
      @NonNull TextView tvModelLabel, @NonNull TextView tvModelMoney,
      @NonNull TextView tvModelMoneyRight, @NonNull TextView tvModelTag,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvPriceLabelRight) {
    this.rootView = rootView;
    this.btnChangeModel = btnChangeModel;
    this.btnGetCoupon = btnGetCoupon;
    this.imgMyModel = imgMyModel;
    this.ivChangeHint = ivChangeHint;
    this.ivCouponHint = ivCouponHint;
    this.ivModelHint = ivModelHint;
    this.llAddPriceLabel = llAddPriceLabel;
    this.llDescribe = llDescribe;
    this.llModelContent = llModelContent;
    this.llPriceLabelBottom = llPriceLabelBottom;
    this.llPriceLabelTop = llPriceLabelTop;
    this.tvChangeBint = tvChangeBint;
    this.tvDescribe = tvDescribe;
    this.tvModelBint = tvModelBint;
    this.tvModelButton = tvModelButton;
    this.tvModelLabel = tvModelLabel;
    this.tvModelMoney = tvModelMoney;
    this.tvModelMoneyRight = tvModelMoneyRight;
    this.tvModelTag = tvModelTag;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceLabelRight = tvPriceLabelRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestyleModelRecycleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleModelRecycleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the root's layout_ attributes be resolved against
    // parent without attaching it; with attachToParent true the parent must be non-null, since
    // addView is then called on it directly.
    View root = inflater.inflate(R.layout.item_homestyle_model_recycle_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleModelRecycleNewBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // The twenty-one lookups run in declaration order and the first null leaves the block; e.g.
      // with btn_change_model present and btn_get_coupon absent, the exception names
      // btn_get_coupon and no later id is tried.
      id = R.id.btn_change_model;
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
      // The generic lookup takes its type from this assignment, so a view with this id of another
      // class throws ClassCastException here instead of taking the missing-view path.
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

      id = R.id.ll_add_price_label;
      LinearLayout llAddPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (llAddPriceLabel == null) {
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

      id = R.id.ll_price_label_bottom;
      // Same typing rule: the ll_price_label_bottom view must be a RelativeLayout in the layout,
      // or this line throws ClassCastException rather than reporting a missing id.
      RelativeLayout llPriceLabelBottom = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLabelBottom == null) {
        break missingId;
      }

      id = R.id.ll_price_label_top;
      RelativeLayout llPriceLabelTop = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLabelTop == null) {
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

      id = R.id.tv_model_money_right;
      TextView tvModelMoneyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvModelMoneyRight == null) {
        break missingId;
      }

      id = R.id.tv_model_tag;
      TextView tvModelTag = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTag == null) {
        break missingId;
      }

      // The id keeps its mixed case, tv_priceLabel, while the field is tvPriceLabel; renaming the
      // id in the layout breaks the build at this constant.
      id = R.id.tv_priceLabel;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_priceLabel_right;
      TextView tvPriceLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabelRight == null) {
        break missingId;
      }

      // Reached only when all twenty-one views were found; the root cast means bind accepts only a
      // FrameLayout root.
      return new ItemHomestyleModelRecycleNewBinding((FrameLayout) rootView, btnChangeModel,
          btnGetCoupon, imgMyModel, ivChangeHint, ivCouponHint, ivModelHint, llAddPriceLabel,
          llDescribe, llModelContent, llPriceLabelBottom, llPriceLabelTop, tvChangeBint, tvDescribe,
          tvModelBint, tvModelButton, tvModelLabel, tvModelMoney, tvModelMoneyRight, tvModelTag,
          tvPriceLabel, tvPriceLabelRight);
    }
    // Runs only after a break, turning the failed id into its resource name for the message, e.g.
    // one ending in id/tv_model_tag when the tv_model_tag lookup was the first to miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
