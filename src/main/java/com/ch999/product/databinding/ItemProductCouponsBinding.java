/*
 * Binds the coupon item layout: a FrameLayout root holding sixteen child views. These are layout
 * containers, seven text views, two RoundButtons, an image view and two plain views. inflate
 * inflates the layout, optionally attaches it, and hands the root to bind. bind looks up each
 * child id in turn and either returns a binding with every reference set or throws, naming the
 * first absent id. Callers then use the public final fields directly, and none of them is null
 * after a successful bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemProductCouponsBinding implements ViewBinding {
  /**
   * The outermost FrameLayout. It is not looked up by id, only cast from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies bind; the same holds for
   * topRadius.
   */
  @NonNull
  public final View bottomRadius;

  @NonNull
  public final RoundButton btnGetCoupon;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ImageView ivCouponReceived;

  @NonNull
  public final LinearLayout llRootLeft;

  @NonNull
  public final ConstraintLayout llRootRight;

  /**
   * RCRelativeLayout comes from an external widget library and is bound like any other child, by
   * its id.
   */
  @NonNull
  public final RCRelativeLayout llRootView;

  @NonNull
  public final View topRadius;

  @NonNull
  public final TextView tvConfineBig;

  @NonNull
  public final TextView tvConfineDate;

  @NonNull
  public final TextView tvConfinePririlix;

  @NonNull
  public final TextView tvConfineMoney;

  @NonNull
  public final RoundButton tvConfineTag;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceStr;

  @NonNull
  public final TextView tvPriceTag;

  /**
   * Private; bind is its only caller and passes only views it has already checked as non-null.
   */
  private ItemProductCouponsBinding(@NonNull FrameLayout rootView, @NonNull View bottomRadius,
      @NonNull RoundButton btnGetCoupon, @NonNull ConstraintLayout couponLayout,
      @NonNull ImageView ivCouponReceived, @NonNull LinearLayout llRootLeft,
      @NonNull ConstraintLayout llRootRight, @NonNull RCRelativeLayout llRootView,
      @NonNull View topRadius, @NonNull TextView tvConfineBig, @NonNull TextView tvConfineDate,
      @NonNull TextView tvConfinePririlix, @NonNull TextView tvConfineMoney,
      @NonNull RoundButton tvConfineTag, @NonNull TextView tvPrice, @NonNull TextView tvPriceStr,
      @NonNull TextView tvPriceTag) {
    this.rootView = rootView;
    this.bottomRadius = bottomRadius;
    this.btnGetCoupon = btnGetCoupon;
    this.couponLayout = couponLayout;
    this.ivCouponReceived = ivCouponReceived;
    this.llRootLeft = llRootLeft;
    this.llRootRight = llRootRight;
    this.llRootView = llRootView;
    this.topRadius = topRadius;
    this.tvConfineBig = tvConfineBig;
    this.tvConfineDate = tvConfineDate;
    this.tvConfinePririlix = tvConfinePririlix;
    this.tvConfineMoney = tvConfineMoney;
    this.tvConfineTag = tvConfineTag;
    this.tvPrice = tvPrice;
    this.tvPriceStr = tvPriceStr;
    this.tvPriceTag = tvPriceTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and binding are split so bind can also be applied to a root obtained some other way.
   * When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static ItemProductCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false because with true the inflater would return the parent instead of the new
    // view, and bind would then search the wrong root. parent is still supplied so layout params
    // are generated from it.
    View root = inflater.inflate(R.layout.item_product_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCouponsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, while id always
    // holds the most recent id tried.
    missingId: {
      id = R.id.bottom_radius;
      View bottomRadius = ViewBindings.findChildViewById(rootView, id);
      if (bottomRadius == null) {
        break missingId;
      }

      id = R.id.btn_get_coupon;
      RoundButton btnGetCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCoupon == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.iv_coupon_received;
      ImageView ivCouponReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponReceived == null) {
        break missingId;
      }

      id = R.id.ll_root_left;
      LinearLayout llRootLeft = ViewBindings.findChildViewById(rootView, id);
      if (llRootLeft == null) {
        break missingId;
      }

      id = R.id.ll_root_right;
      ConstraintLayout llRootRight = ViewBindings.findChildViewById(rootView, id);
      if (llRootRight == null) {
        break missingId;
      }

      id = R.id.ll_root_view;
      RCRelativeLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.top_radius;
      View topRadius = ViewBindings.findChildViewById(rootView, id);
      if (topRadius == null) {
        break missingId;
      }

      id = R.id.tv_confine_big;
      TextView tvConfineBig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfineBig == null) {
        break missingId;
      }

      id = R.id.tv_confine_date;
      TextView tvConfineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConfineDate == null) {
        break missingId;
      }

      id = R.id.tv_confine_pririlix;
      TextView tvConfinePririlix = ViewBindings.findChildViewById(rootView, id);
      if (tvConfinePririlix == null) {
        break missingId;
      }

      id = R.id.tv_confine_money;
      TextView tvConfineMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvConfineMoney == null) {
        break missingId;
      }

      id = R.id.tv_confine_tag;
      RoundButton tvConfineTag = ViewBindings.findChildViewById(rootView, id);
      if (tvConfineTag == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_str;
      TextView tvPriceStr = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceStr == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      TextView tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned views. The FrameLayout cast throws
      // ClassCastException if the layout root is another type.
      return new ItemProductCouponsBinding((FrameLayout) rootView, bottomRadius, btnGetCoupon,
          couponLayout, ivCouponReceived, llRootLeft, llRootRight, llRootView, topRadius,
          tvConfineBig, tvConfineDate, tvConfinePririlix, tvConfineMoney, tvConfineTag, tvPrice,
          tvPriceStr, tvPriceTag);
    }
    // Converts the failing id into its full resource name for the exception text. For example, it
    // yields tv_price_str when the fourteen lookups before it succeeded and that one did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
