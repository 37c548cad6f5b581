/*
 * Maps R.layout.activity_commit_order_success onto seventeen typed view fields and its
 * RelativeLayout root. Both inflate overloads end in bind, which searches the root for each
 * required id in sequence. It returns a new binding only after every lookup finds a view;
 * otherwise it throws a NullPointerException carrying the resource name of the first id not found.
 * Once built, the fields are final, so the binding is a fixed set of references to one inflated
 * tree.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class ActivityCommitOrderSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view at R.id.btn_check_order need only be a TextView or subclass for
   * bind to accept it.
   */
  @NonNull
  public final TextView btnCheckOrder;

  /**
   * Shares the id cart_blank_area with the pay-success binding, but each binding searches only its
   * own inflated tree.
   */
  @NonNull
  public final FrameLayout cartBlankArea;

  @NonNull
  public final ImageView commitOrderBack;

  @NonNull
  public final ImageView commitOrderImg;

  @NonNull
  public final TextView commitOrderTitle;

  /**
   * The androidx.appcompat Toolbar; a view of another class at R.id.commit_order_toolbar fails the
   * implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar commitOrderToolbar;

  /**
   * Also a TextView here, bound from R.id.complete_order_btn_ok.
   */
  @NonNull
  public final TextView completeOrderBtnOk;

  @NonNull
  public final TextView completeOrderDelivery;

  @NonNull
  public final TextView completeOrderNum;

  @NonNull
  public final TextView completeOrderPay;

  /**
   * Bound from R.id.complete_order_Price, with a capital P.
   */
  @NonNull
  public final TextView completeOrderPrice;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView imgOrderState;

  /**
   * Must be a LoadingLayout or subclass at R.id.loading_layout.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView tvOrderPayState;

  @NonNull
  public final TextView tvRightString;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, so each argument has been checked non-null before it arrives.
   */
  private ActivityCommitOrderSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCheckOrder, @NonNull FrameLayout cartBlankArea,
      @NonNull ImageView commitOrderBack, @NonNull ImageView commitOrderImg,
      @NonNull TextView commitOrderTitle, @NonNull Toolbar commitOrderToolbar,
      @NonNull TextView completeOrderBtnOk, @NonNull TextView completeOrderDelivery,
      @NonNull TextView completeOrderNum, @NonNull TextView completeOrderPay,
      @NonNull TextView completeOrderPrice, @NonNull View fakeStatusBar,
      @NonNull ImageView imgOrderState, @NonNull LoadingLayout loadingLayout,
      @NonNull TextView tvOrderPayState, @NonNull TextView tvRightString, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCheckOrder = btnCheckOrder;
    this.cartBlankArea = cartBlankArea;
    this.commitOrderBack = commitOrderBack;
    this.commitOrderImg = commitOrderImg;
    this.commitOrderTitle = commitOrderTitle;
    this.commitOrderToolbar = commitOrderToolbar;
    this.completeOrderBtnOk = completeOrderBtnOk;
    this.completeOrderDelivery = completeOrderDelivery;
    this.completeOrderNum = completeOrderNum;
    this.completeOrderPay = completeOrderPay;
    this.completeOrderPrice = completeOrderPrice;
    this.fakeStatusBar = fakeStatusBar;
    this.imgOrderState = imgOrderState;
    this.loadingLayout = loadingLayout;
    this.tvOrderPayState = tvOrderPayState;
    this.tvRightString = tvRightString;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind stored, which is the view to add to a container or window.
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false: the root is created without container layout
   * params and left unattached.
   */
  @NonNull
  public static ActivityCommitOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true would make inflate return parent instead of the new view, and bind would then
    // search the parent. Attach therefore stays false and the addView below does it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_commit_order_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitOrderSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so leaving the block by break tells the code after it
    // which view was missing.
    missingId: {
      id = R.id.btn_check_order;
      TextView btnCheckOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOrder == null) {
        break missingId;
      }

      id = R.id.cart_blank_area;
      FrameLayout cartBlankArea = ViewBindings.findChildViewById(rootView, id);
      if (cartBlankArea == null) {
        break missingId;
      }

      id = R.id.commit_order_back;
      ImageView commitOrderBack = ViewBindings.findChildViewById(rootView, id);
      if (commitOrderBack == null) {
        break missingId;
      }

      id = R.id.commit_order_img;
      ImageView commitOrderImg = ViewBindings.findChildViewById(rootView, id);
      if (commitOrderImg == null) {
        break missingId;
      }

      id = R.id.commit_order_title;
      TextView commitOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (commitOrderTitle == null) {
        break missingId;
      }

      id = R.id.commit_order_toolbar;
      Toolbar commitOrderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commitOrderToolbar == null) {
        break missingId;
      }

      id = R.id.complete_order_btn_ok;
      TextView completeOrderBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (completeOrderBtnOk == null) {
        break missingId;
      }

      id = R.id.complete_order_delivery;
      TextView completeOrderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (completeOrderDelivery == null) {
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

      id = R.id.complete_order_Price;
      TextView completeOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (completeOrderPrice == null) {
        break missingId;
      }

      // Lookups stop at the first null: if fake_status_bar is missing, img_order_state and the
      // later ids are never searched.
      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.img_order_state;
      ImageView imgOrderState = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderState == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_state;
      TextView tvOrderPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayState == null) {
        break missingId;
      }

      id = R.id.tv_right_string;
      TextView tvRightString = ViewBindings.findChildViewById(rootView, id);
      if (tvRightString == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All seventeen views were found; the cast assumes the layout's root is a RelativeLayout and
      // throws ClassCastException otherwise.
      return new ActivityCommitOrderSuccessBinding((RelativeLayout) rootView, btnCheckOrder,
          cartBlankArea, commitOrderBack, commitOrderImg, commitOrderTitle, commitOrderToolbar,
          completeOrderBtnOk, completeOrderDelivery, completeOrderNum, completeOrderPay,
          completeOrderPrice, fakeStatusBar, imgOrderState, loadingLayout, tvOrderPayState,
          tvRightString, tvTime);
    }
    // Only reached through a break; turns the saved numeric id into a readable resource name so
    // the exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
