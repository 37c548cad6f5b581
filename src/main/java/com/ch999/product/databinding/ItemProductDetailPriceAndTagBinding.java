/*
 * Holds the inflated price-and-tag layout, whose root is a ConstraintLayout, together with one
 * final reference for each required child view, so callers read fields instead of searching by id.
 * Both inflate overloads inflate the layout without attaching it, add it to the parent when asked,
 * and then pass the root to bind. bind is the only caller of the private constructor. It looks up
 * each id in a fixed order and throws on the first one that is absent. The two price-area children
 * are wrapped in their own nested ItemProductListPriceAreaBinding instead of being stored as raw
 * views.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.FlowLayout;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

/**
 * Every field is assigned once in the constructor and never changes, so a binding stays tied to
 * the view tree it was built from for its whole life.
 */
public final class ItemProductDetailPriceAndTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomWhiteLine;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RCImageView ivProductPriceBg;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final FlowLayout layoutPriceTag;

  @NonNull
  public final LinearLayout llExclusive;

  @NonNull
  public final LinearLayout llVipBlack;

  /**
   * Both productAreaLayout fields use the same binding type but wrap views found under two
   * different ids, so each one exposes its own separate set of price-area views.
   */
  @NonNull
  public final ItemProductListPriceAreaBinding productAreaLayout;

  @NonNull
  public final ItemProductListPriceAreaBinding productAreaLayout2;

  @NonNull
  public final TextView tvBlackPric;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final RoundButton tvProductCouponHint;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked that every argument was found.
   */
  private ItemProductDetailPriceAndTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomWhiteLine, @NonNull LinearLayout contentLayout,
      @NonNull RCImageView ivProductPriceBg, @NonNull LinearLayout layoutPrice,
      @NonNull FlowLayout layoutPriceTag, @NonNull LinearLayout llExclusive,
      @NonNull LinearLayout llVipBlack, @NonNull ItemProductListPriceAreaBinding productAreaLayout,
      @NonNull ItemProductListPriceAreaBinding productAreaLayout2,
      @NonNull TextView tvBlackPric, @NonNull TextView tvCurrentPrice, @NonNull TextView tvLogin,
      @NonNull RoundButton tvProductCouponHint, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.bottomWhiteLine = bottomWhiteLine;
    this.contentLayout = contentLayout;
    this.ivProductPriceBg = ivProductPriceBg;
    this.layoutPrice = layoutPrice;
    this.layoutPriceTag = layoutPriceTag;
    this.llExclusive = llExclusive;
    this.llVipBlack = llVipBlack;
    this.productAreaLayout = productAreaLayout;
    this.productAreaLayout2 = productAreaLayout2;
    this.tvBlackPric = tvBlackPric;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvLogin = tvLogin;
    this.tvProductCouponHint = tvProductCouponHint;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout, so callers can use layout-specific
    // methods without a cast of their own.
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPriceAndTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent whose layout params
    // could be applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPriceAndTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. This way the returned
    // View is the layout root itself and not the parent, while the parent still supplies layout
    // params. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.item_product_detail_price_and_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPriceAndTagBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the missing view. For
    // example, if bottom_witer_line is found but content_layout is not, the loop breaks with id
    // equal to R.id.content_layout, and the exception names that id.
    missingId: {
      id = R.id.bottom_witer_line;
      View bottomWhiteLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomWhiteLine == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_product_price_bg;
      RCImageView ivProductPriceBg = ViewBindings.findChildViewById(rootView, id);
      if (ivProductPriceBg == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_price_tag;
      FlowLayout layoutPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceTag == null) {
        break missingId;
      }

      id = R.id.ll_exclusive;
      LinearLayout llExclusive = ViewBindings.findChildViewById(rootView, id);
      if (llExclusive == null) {
        break missingId;
      }

      id = R.id.ll_vip_black;
      LinearLayout llVipBlack = ViewBindings.findChildViewById(rootView, id);
      if (llVipBlack == null) {
        break missingId;
      }

      id = R.id.product_area_layout;
      View productAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (productAreaLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, so a nested layout that is missing
      // its own views throws from there before any later id here is checked.
      ItemProductListPriceAreaBinding binding_productAreaLayout = ItemProductListPriceAreaBinding.bind(productAreaLayout);

      id = R.id.product_area_layout2;
      View productAreaLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (productAreaLayout2 == null) {
        break missingId;
      }
      ItemProductListPriceAreaBinding binding_productAreaLayout2 = ItemProductListPriceAreaBinding.bind(productAreaLayout2);

      id = R.id.tv_black_pric;
      TextView tvBlackPric = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackPric == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_product_coupon_hint;
      RoundButton tvProductCouponHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCouponHint == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ItemProductDetailPriceAndTagBinding((ConstraintLayout) rootView, bottomWhiteLine,
          contentLayout, ivProductPriceBg, layoutPrice, layoutPriceTag, llExclusive, llVipBlack,
          binding_productAreaLayout, binding_productAreaLayout2, tvBlackPric, tvCurrentPrice,
          tvLogin, tvProductCouponHint, tvVipPrice);
    }
    // Turns the numeric id into its resource name so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
