/*
 * Wraps the activity_wxpay_other layout so callers get typed, non-null references to its fourteen
 * named child views plus its LinearLayout root. The inflate overloads build the view tree and pass
 * it to bind. bind looks up each view by id in a fixed order and either builds the holder or
 * throws, naming the first id it could not find. Nothing is cached or shared between instances,
 * and each binding holds only the views of the one tree it was built from.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.payment.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWxpayOtherBinding implements ViewBinding {
  /**
   * The root of the inflated tree is kept private and exposed only through getRoot, which returns
   * it as the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so it refers to the view
   * found in this tree for the whole life of the binding.
   */
  @NonNull
  public final RoundButton btnSendPayRequest;

  @NonNull
  public final RoundButton buttonMinutes;

  @NonNull
  public final RoundButton buttonSecond;

  @NonNull
  public final RoundButton buttonTime;

  @NonNull
  public final TextView getGoodsMan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivHeadIcon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView payTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityWxpayOtherBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnSendPayRequest, @NonNull RoundButton buttonMinutes,
      @NonNull RoundButton buttonSecond, @NonNull RoundButton buttonTime,
      @NonNull TextView getGoodsMan, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivHeadIcon, @NonNull LinearLayout layout,
      @NonNull LinearLayout layout2, @NonNull TextView payTips, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout timerLayout, @NonNull MDToolbar toolbar, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnSendPayRequest = btnSendPayRequest;
    this.buttonMinutes = buttonMinutes;
    this.buttonSecond = buttonSecond;
    this.buttonTime = buttonTime;
    this.getGoodsMan = getGoodsMan;
    this.ivBack = ivBack;
    this.ivHeadIcon = ivHeadIcon;
    this.layout = layout;
    this.layout2 = layout2;
    this.payTips = payTips;
    this.recyclerView = recyclerView;
    this.timerLayout = timerLayout;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container
   * until something adds it to one.
   */
  @NonNull
  public static ActivityWxpayOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityWxpayOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater builds the root's layout
    // params from it. Inflating with attach set to true would return the parent instead, which
    // bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.activity_wxpay_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast to one when the binding is built. Each
   * lookup searches beneath rootView for the given id.
   */
  @NonNull
  public static ActivityWxpayOtherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the id last looked up.
    int id;
    // Example: if the tree lacks iv_back but has the five views checked before it, id still holds
    // R.id.iv_back at the break. The exception then names that resource, and the eight later ids
    // are never looked up.
    missingId: {
      id = R.id.btn_send_pay_request;
      RoundButton btnSendPayRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendPayRequest == null) {
        break missingId;
      }

      id = R.id.button_minutes;
      RoundButton buttonMinutes = ViewBindings.findChildViewById(rootView, id);
      if (buttonMinutes == null) {
        break missingId;
      }

      id = R.id.button_second;
      RoundButton buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.button_time;
      RoundButton buttonTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonTime == null) {
        break missingId;
      }

      id = R.id.get_goods_man;
      TextView getGoodsMan = ViewBindings.findChildViewById(rootView, id);
      if (getGoodsMan == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      CircleImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.pay_tips;
      TextView payTips = ViewBindings.findChildViewById(rootView, id);
      if (payTips == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view, so every constructor argument is
      // non-null.
      return new ActivityWxpayOtherBinding((LinearLayout) rootView, btnSendPayRequest,
          buttonMinutes, buttonSecond, buttonTime, getGoodsMan, ivBack, ivHeadIcon, layout, layout2,
          payTips, recyclerView, timerLayout, toolbar, tvPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
