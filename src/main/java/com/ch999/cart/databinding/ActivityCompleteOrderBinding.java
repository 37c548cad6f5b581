/*
 * Wraps R.layout.activity_complete_order, whose root is a LinearLayout, with thirteen typed view
 * references. inflate creates the tree and forwards its root to bind. bind looks each required id
 * up in a fixed order, throws a NullPointerException naming the first absent one, and otherwise
 * passes all thirteen views to the private constructor.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.cart.R;

public final class ActivityCompleteOrderBinding implements ViewBinding {
  /**
   * Unlike the other cart bindings, this root is a LinearLayout, so getRoot and the cast in bind
   * use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Button here, so the view at R.id.complete_order_btn_ok in this layout must be a Button or
   * subclass.
   */
  @NonNull
  public final Button completeOrderBtnOk;

  @NonNull
  public final TextView completeOrderDelivery;

  @NonNull
  public final TextView completeOrderDescribe;

  @NonNull
  public final TextView completeOrderNum;

  @NonNull
  public final TextView completeOrderPay;

  @NonNull
  public final TextView completeOrderPrice;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivImgLoc;

  @NonNull
  public final RelativeLayout rlLoc;

  /**
   * Typed as MDToolbar from com.ch999.View rather than the androidx Toolbar; the assignment in
   * bind throws ClassCastException if R.id.toolbar is another class.
   */
  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopAddr;

  @NonNull
  public final TextView tvShopInfo;

  private ActivityCompleteOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button completeOrderBtnOk, @NonNull TextView completeOrderDelivery,
      @NonNull TextView completeOrderDescribe, @NonNull TextView completeOrderNum,
      @NonNull TextView completeOrderPay, @NonNull TextView completeOrderPrice,
      @NonNull View fakeStatusBar, @NonNull ImageView ivImgLoc, @NonNull RelativeLayout rlLoc,
      @NonNull MDToolbar toolbar, @NonNull TextView tvShop, @NonNull TextView tvShopAddr,
      @NonNull TextView tvShopInfo) {
    this.rootView = rootView;
    this.completeOrderBtnOk = completeOrderBtnOk;
    this.completeOrderDelivery = completeOrderDelivery;
    this.completeOrderDescribe = completeOrderDescribe;
    this.completeOrderNum = completeOrderNum;
    this.completeOrderPay = completeOrderPay;
    this.completeOrderPrice = completeOrderPrice;
    this.fakeStatusBar = fakeStatusBar;
    this.ivImgLoc = ivImgLoc;
    this.rlLoc = rlLoc;
    this.toolbar = toolbar;
    this.tvShop = tvShop;
    this.tvShopAddr = tvShopAddr;
    this.tvShopInfo = tvShopInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent with no attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself, which bind needs. The parent,
    // if given, only sets its layout params, and when attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_complete_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id, then breaks on null, so id is left on the first missing view. For
    // example, if only tv_shop_addr is absent, the lookups before it succeed, tv_shop_info is
    // never searched, and the message names tv_shop_addr.
    missingId: {
      id = R.id.complete_order_btn_ok;
      Button completeOrderBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (completeOrderBtnOk == null) {
        break missingId;
      }

      id = R.id.complete_order_delivery;
      TextView completeOrderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (completeOrderDelivery == null) {
        break missingId;
      }

      id = R.id.complete_order_describe;
      TextView completeOrderDescribe = ViewBindings.findChildViewById(rootView, id);
      if (completeOrderDescribe == null) {
        break missingId;
      }

      id = R.id.complete_order_num;
      TextView completeOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (completeOrderNum == null) {
        break missingId;
      }

      id = R.id.complete_order_pay;
      TextView completeOrderPay = ViewBindings.findChildViewById(rootView, id);
      if (completeOrderPay == null) {
        break missingId;
      }

      // The id uses a capital P, complete_order_Price, unlike the field name.
      id = R.id.complete_order_Price;
      TextView completeOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (completeOrderPrice == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_img_loc;
      ImageView ivImgLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivImgLoc == null) {
        break missingId;
      }

      id = R.id.rl_loc;
      RelativeLayout rlLoc = ViewBindings.findChildViewById(rootView, id);
      if (rlLoc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_shop_addr;
      TextView tvShopAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddr == null) {
        break missingId;
      }

      id = R.id.tv_shop_info;
      TextView tvShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShopInfo == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed; the root must be a LinearLayout or this
      // cast throws.
      return new ActivityCompleteOrderBinding((LinearLayout) rootView, completeOrderBtnOk,
          completeOrderDelivery, completeOrderDescribe, completeOrderNum, completeOrderPay,
          completeOrderPrice, fakeStatusBar, ivImgLoc, rlLoc, toolbar, tvShop, tvShopAddr,
          tvShopInfo);
    }
    // Converts the saved id to its resource name, so the NullPointerException message identifies
    // the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
