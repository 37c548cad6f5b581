/*
 * Gives typed, non-null references to every required child view of the
 * R.layout.fragmen_new_order_detail layout, so callers can reach views through fields instead of
 * repeated findViewById lookups. Callers get an instance from inflate, which inflates the layout,
 * optionally adds it to a parent and then hands the root to bind, or they call bind directly on a
 * view tree that is already inflated. bind looks up each id in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that id's resource name.
 * When every lookup succeeds, it passes all the views to the private constructor, which only
 * stores them. getRoot returns the outermost RelativeLayout, which is also exposed as mainLayout.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.MyRecyclerView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gcssloop.widget.RCImageView;
import com.kyleduo.switchbutton.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Every view field is public and final and is set once in the constructor, so an instance stays
 * tied to the single view tree that bind was given. A new inflation of the layout needs a new
 * binding, not reassigned fields. Each field holds a strong reference, so keeping a binding alive
 * also keeps its whole view tree alive.
 */
public final class FragmenNewOrderDetailBinding implements ViewBinding {
  /**
   * The outermost RelativeLayout of the layout, kept private and returned by getRoot. bind stores
   * the same object here and in mainLayout, so a change made through one is seen through the
   * other.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatImageView, while most image fields here are plain ImageView. The declared
   * type must match the class the layout creates under R.id.address_iv, or bind fails with a
   * ClassCastException at that lookup instead of reporting a missing view.
   */
  @NonNull
  public final AppCompatImageView addressIv;

  /**
   * Read from R.id.bg_img_top and typed as the library's RCImageView, so that class's own methods
   * are reachable without a cast.
   */
  @NonNull
  public final RCImageView bgImgTop;

  @NonNull
  public final ConstraintLayout cargoInfoLayout;

  @NonNull
  public final ConstraintLayout clReceiveCredentials;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Declared as plain View, so only View methods are available on it without a cast. bind still
   * requires a child with R.id.fake_status_bar to be present.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivCustomerService;

  /**
   * Read from the mixed-case id R.id.iv_LogisticsStatus. Renaming that id in the layout also needs
   * the matching change in bind, or the build fails on the unknown R field.
   */
  @NonNull
  public final ImageView ivLogisticsStatus;

  @NonNull
  public final ImageView ivReceiveCredentials;

  @NonNull
  public final ImageView ivRepairTip;

  @NonNull
  public final ImageView ivShowWindow;

  @NonNull
  public final LinearLayout layoutButtonItem;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutHint;

  @NonNull
  public final LinearLayout layoutLogistics;

  @NonNull
  public final LinearLayout layoutLookMore;

  /**
   * Read from R.id.layout_orderRecord, whose casing differs from the field name.
   */
  @NonNull
  public final LinearLayout layoutOrderRecord;

  @NonNull
  public final LinearLayout llAddWechatCard;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llOrderLinkInfo;

  @NonNull
  public final LinearLayout llOrderRepairTip;

  @NonNull
  public final LinearLayout llReceiptContent;

  @NonNull
  public final LinearLayout llReceiptName;

  @NonNull
  public final LinearLayout llReceiptStatus;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRepairTip;

  /**
   * Typed as RelativeLayout, while the neighbouring ll-prefixed fields are LinearLayout. bind
   * reads it under R.id.ll_time_delivery as a RelativeLayout, so code that needs LinearLayout
   * methods on it cannot get them through this field.
   */
  @NonNull
  public final RelativeLayout llTimeDelivery;

  @NonNull
  public final LinearLayout llUnionOrderInfo;

  @NonNull
  public final LinearLayout llUnionPay;

  @NonNull
  public final LinearLayout llWarehouse;

  /**
   * The library LoadingLayout found under R.id.loading_layout. Like every other field, it is
   * guaranteed non-null once bind returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Read from R.id.mLogisticsStatusContent. The field name drops the leading m of the id, and
   * topContent and topRightContent follow the same pattern with R.id.mTopContent and
   * R.id.mTopRightContent.
   */
  @NonNull
  public final LinearLayout logisticsStatusContent;

  @NonNull
  public final LinearLayout topContent;

  @NonNull
  public final LinearLayout topRightContent;

  /**
   * Not looked up by id. bind casts the root view itself into this field, so it is the same object
   * as rootView and as the value getRoot returns.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RoundButton modificationBt;

  /**
   * An AppCompatTextView, like tvAddr, while the other text fields are plain TextView. The layout
   * must create that class, or the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView namePhoneTv;

  @NonNull
  public final RelativeLayout rlDiscountMoney;

  @NonNull
  public final RelativeLayout rlExpressMoney;

  @NonNull
  public final RelativeLayout rlIntegralDiscount;

  /**
   * Read from R.id.rl_pririlixCoin_discount. The matching text fields, tvPririlixCoinDiscount and
   * tvPririlixCoinDiscountHint, use ids with the same mixed casing.
   */
  @NonNull
  public final RelativeLayout rlPririlixCoinDiscount;

  @NonNull
  public final RelativeLayout rlOldDiscount;

  @NonNull
  public final RelativeLayout rlUnionDiscountMoney;

  @NonNull
  public final RelativeLayout rlUnionExpressMoney;

  /**
   * A plain RecyclerView, while rvProductList is a MyRecyclerView. Code that configures both lists
   * has to use each one's own declared type.
   */
  @NonNull
  public final RecyclerView rlvAttachmentList;

  @NonNull
  public final MyRecyclerView rvProductList;

  /**
   * The kyleduo SwitchButton found under R.id.sb_union_pay, so that library's switch methods are
   * reachable without a cast.
   */
  @NonNull
  public final SwitchButton sbUnionPay;

  /**
   * The SmartRefreshLayout under R.id.swipe_load_layout. bind requires both it and swipeTarget
   * (R.id.swipe_target) to be present, and either one being absent aborts the whole binding.
   */
  @NonNull
  public final SmartRefreshLayout swipeLoadLayout;

  @NonNull
  public final ScrollView swipeTarget;

  /**
   * The MDToolbar under R.id.toolbar, typed as that class so that its own API is reachable without
   * a cast.
   */
  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAddr;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvDistributionType;

  @NonNull
  public final TextView tvExpressMoney;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralDiscount;

  @NonNull
  public final TextView tvItemDelivery;

  @NonNull
  public final TextView tvPririlixCoinDiscount;

  @NonNull
  public final TextView tvPririlixCoinDiscountHint;

  /**
   * Read from R.id.tv_LogisticsStatus, which uses the same mixed casing as the id behind
   * ivLogisticsStatus.
   */
  @NonNull
  public final TextView tvLogisticsStatus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldDiscount;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPaidMoney;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPromptCopywriter;

  @NonNull
  public final TextView tvReceiptContent;

  @NonNull
  public final TextView tvReceiptName;

  @NonNull
  public final TextView tvReceiptShow;

  @NonNull
  public final TextView tvReceiptStatus;

  @NonNull
  public final TextView tvReceiveCredentials;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRepairTip;

  @NonNull
  public final TextView tvRepairTipTitle;

  @NonNull
  public final TextView tvSubid;

  @NonNull
  public final TextView tvTimeDelivery;

  @NonNull
  public final TextView tvTimeSubmit;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvUnionDiscountMoney;

  @NonNull
  public final TextView tvUnionExpressMoney;

  @NonNull
  public final TextView tvUnionMoney;

  @NonNull
  public final TextView tvUnionOrderid;

  @NonNull
  public final TextView tvUnionPaidMoney;

  @NonNull
  public final TextView tvUnionTotalMoney;

  /**
   * Tied to R.id.tv_warehouse, the last id that bind checks, so this lookup runs only after every
   * other lookup has succeeded.
   */
  @NonNull
  public final TextView tvWarehouse;

  private FragmenNewOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView addressIv, @NonNull RCImageView bgImgTop,
      @NonNull ConstraintLayout cargoInfoLayout, @NonNull ConstraintLayout clReceiveCredentials,
      @NonNull RelativeLayout contentLayout, @NonNull View fakeStatusBar, @NonNull ImageView imgTag,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivLogisticsStatus,
      @NonNull ImageView ivReceiveCredentials, @NonNull ImageView ivRepairTip,
      @NonNull ImageView ivShowWindow, @NonNull LinearLayout layoutButtonItem,
      @NonNull LinearLayout layoutButtons, @NonNull LinearLayout layoutHint,
      @NonNull LinearLayout layoutLogistics, @NonNull LinearLayout layoutLookMore,
      @NonNull LinearLayout layoutOrderRecord, @NonNull LinearLayout llAddWechatCard,
      @NonNull LinearLayout llAttachment, @NonNull LinearLayout llCustomerService,
      @NonNull LinearLayout llIntegral, @NonNull LinearLayout llOrderLinkInfo,
      @NonNull LinearLayout llOrderRepairTip, @NonNull LinearLayout llReceiptContent,
      @NonNull LinearLayout llReceiptName, @NonNull LinearLayout llReceiptStatus,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llRepairTip,
      @NonNull RelativeLayout llTimeDelivery, @NonNull LinearLayout llUnionOrderInfo,
      @NonNull LinearLayout llUnionPay, @NonNull LinearLayout llWarehouse,
      @NonNull LoadingLayout loadingLayout, @NonNull LinearLayout logisticsStatusContent,
      @NonNull LinearLayout topContent, @NonNull LinearLayout topRightContent,
      @NonNull RelativeLayout mainLayout, @NonNull RoundButton modificationBt,
      @NonNull AppCompatTextView namePhoneTv, @NonNull RelativeLayout rlDiscountMoney,
      @NonNull RelativeLayout rlExpressMoney, @NonNull RelativeLayout rlIntegralDiscount,
      @NonNull RelativeLayout rlPririlixCoinDiscount, @NonNull RelativeLayout rlOldDiscount,
      @NonNull RelativeLayout rlUnionDiscountMoney, @NonNull RelativeLayout rlUnionExpressMoney,
      @NonNull RecyclerView rlvAttachmentList, @NonNull MyRecyclerView rvProductList,
      @NonNull SwitchButton sbUnionPay, @NonNull SmartRefreshLayout swipeLoadLayout,
      @NonNull ScrollView swipeTarget, @NonNull MDToolbar toolbar, @NonNull AppCompatTextView tvAddr,
      @NonNull TextView tvCustomerService, @NonNull TextView tvDiscountMoney,
      @NonNull TextView tvDistributionType, @NonNull TextView tvExpressMoney,
      @NonNull TextView tvIntegral, @NonNull TextView tvIntegralDiscount,
      @NonNull TextView tvItemDelivery, @NonNull TextView tvPririlixCoinDiscount,
      @NonNull TextView tvPririlixCoinDiscountHint, @NonNull TextView tvLogisticsStatus,
      @NonNull TextView tvMoney, @NonNull TextView tvOldDiscount, @NonNull TextView tvOrderState,
      @NonNull TextView tvPaidMoney, @NonNull TextView tvPayType,
      @NonNull TextView tvPromptCopywriter, @NonNull TextView tvReceiptContent,
      @NonNull TextView tvReceiptName, @NonNull TextView tvReceiptShow,
      @NonNull TextView tvReceiptStatus, @NonNull TextView tvReceiveCredentials,
      @NonNull TextView tvRemark, @NonNull TextView tvRepairTip, @NonNull TextView tvRepairTipTitle,
      @NonNull TextView tvSubid, @NonNull TextView tvTimeDelivery, @NonNull TextView tvTimeSubmit,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvUnionDiscountMoney, @NonNull TextView tvUnionExpressMoney,
      @NonNull TextView tvUnionMoney, @NonNull TextView tvUnionOrderid,
      @NonNull TextView tvUnionPaidMoney, @NonNull TextView tvUnionTotalMoney,
      @NonNull TextView tvWarehouse) {
    // Only assigns fields. There is no lookup or validation here, since bind has already done
    // both.
    this.rootView = rootView;
    this.addressIv = addressIv;
    this.bgImgTop = bgImgTop;
    this.cargoInfoLayout = cargoInfoLayout;
    this.clReceiveCredentials = clReceiveCredentials;
    this.contentLayout = contentLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.imgTag = imgTag;
    this.ivCustomerService = ivCustomerService;
    this.ivLogisticsStatus = ivLogisticsStatus;
    this.ivReceiveCredentials = ivReceiveCredentials;
    this.ivRepairTip = ivRepairTip;
    this.ivShowWindow = ivShowWindow;
    this.layoutButtonItem = layoutButtonItem;
    this.layoutButtons = layoutButtons;
    this.layoutHint = layoutHint;
    this.layoutLogistics = layoutLogistics;
    this.layoutLookMore = layoutLookMore;
    this.layoutOrderRecord = layoutOrderRecord;
    this.llAddWechatCard = llAddWechatCard;
    this.llAttachment = llAttachment;
    this.llCustomerService = llCustomerService;
    this.llIntegral = llIntegral;
    this.llOrderLinkInfo = llOrderLinkInfo;
    this.llOrderRepairTip = llOrderRepairTip;
    this.llReceiptContent = llReceiptContent;
    this.llReceiptName = llReceiptName;
    this.llReceiptStatus = llReceiptStatus;
    this.llRemark = llRemark;
    this.llRepairTip = llRepairTip;
    this.llTimeDelivery = llTimeDelivery;
    this.llUnionOrderInfo = llUnionOrderInfo;
    this.llUnionPay = llUnionPay;
    this.llWarehouse = llWarehouse;
    this.loadingLayout = loadingLayout;
    this.logisticsStatusContent = logisticsStatusContent;
    this.topContent = topContent;
    this.topRightContent = topRightContent;
    this.mainLayout = mainLayout;
    this.modificationBt = modificationBt;
    this.namePhoneTv = namePhoneTv;
    this.rlDiscountMoney = rlDiscountMoney;
    this.rlExpressMoney = rlExpressMoney;
    this.rlIntegralDiscount = rlIntegralDiscount;
    this.rlPririlixCoinDiscount = rlPririlixCoinDiscount;
    this.rlOldDiscount = rlOldDiscount;
    this.rlUnionDiscountMoney = rlUnionDiscountMoney;
    this.rlUnionExpressMoney = rlUnionExpressMoney;
    this.rlvAttachmentList = rlvAttachmentList;
    this.rvProductList = rvProductList;
    this.sbUnionPay = sbUnionPay;
    this.swipeLoadLayout = swipeLoadLayout;
    this.swipeTarget = swipeTarget;
    this.toolbar = toolbar;
    this.tvAddr = tvAddr;
    this.tvCustomerService = tvCustomerService;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvDistributionType = tvDistributionType;
    this.tvExpressMoney = tvExpressMoney;
    this.tvIntegral = tvIntegral;
    this.tvIntegralDiscount = tvIntegralDiscount;
    this.tvItemDelivery = tvItemDelivery;
    this.tvPririlixCoinDiscount = tvPririlixCoinDiscount;
    this.tvPririlixCoinDiscountHint = tvPririlixCoinDiscountHint;
    this.tvLogisticsStatus = tvLogisticsStatus;
    this.tvMoney = tvMoney;
    this.tvOldDiscount = tvOldDiscount;
    this.tvOrderState = tvOrderState;
    this.tvPaidMoney = tvPaidMoney;
    this.tvPayType = tvPayType;
    this.tvPromptCopywriter = tvPromptCopywriter;
    this.tvReceiptContent = tvReceiptContent;
    this.tvReceiptName = tvReceiptName;
    this.tvReceiptShow = tvReceiptShow;
    this.tvReceiptStatus = tvReceiptStatus;
    this.tvReceiveCredentials = tvReceiveCredentials;
    this.tvRemark = tvRemark;
    this.tvRepairTip = tvRepairTip;
    this.tvRepairTipTitle = tvRepairTipTitle;
    this.tvSubid = tvSubid;
    this.tvTimeDelivery = tvTimeDelivery;
    this.tvTimeSubmit = tvTimeSubmit;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTotalMoney = tvTotalMoney;
    this.tvUnionDiscountMoney = tvUnionDiscountMoney;
    this.tvUnionExpressMoney = tvUnionExpressMoney;
    this.tvUnionMoney = tvUnionMoney;
    this.tvUnionOrderid = tvUnionOrderid;
    this.tvUnionPaidMoney = tvUnionPaidMoney;
    this.tvUnionTotalMoney = tvUnionTotalMoney;
    this.tvWarehouse = tvWarehouse;
  }

  /**
   * Satisfies the ViewBinding contract with a narrower return type, so callers get the
   * RelativeLayout without casting from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmenNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the
    // layout_* attributes on the root element are not applied. Because attachToParent is false,
    // the addView branch is never reached with the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it. A
   * null parent with true fails with a NullPointerException before any view is bound.
   */
  @NonNull
  public static FragmenNewOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragmen_new_order_detail, parent, false);
    // Attaching is done by hand after inflation, so root stays the layout's own RelativeLayout
    // whichever value the caller passes.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so when attachToParent is true the returned views
    // are already in the parent's hierarchy.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or at least a RelativeLayout whose descendants carry
   * every required id. Otherwise this method throws a NullPointerException for the first absent
   * id, or a ClassCastException when a view has the wrong class or the root is not a
   * RelativeLayout.
   */
  @NonNull
  public static FragmenNewOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block: each failed check uses break to jump past the return to the error code below,
    // and id still holds the id that failed. For example, if address_iv is found but bg_img_top is
    // not, id equals R.id.bg_img_top when control leaves the block, and that is the name reported.
    missingId: {
      id = R.id.address_iv;
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
      // itself, which is why the root is taken by a cast further down rather than by an id lookup.
      // The generic return type means the cast to the local's type happens on this assignment.
      AppCompatImageView addressIv = ViewBindings.findChildViewById(rootView, id);
      if (addressIv == null) {
        break missingId;
      }

      id = R.id.bg_img_top;
      RCImageView bgImgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgImgTop == null) {
        break missingId;
      }

      id = R.id.cargo_info_layout;
      ConstraintLayout cargoInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cargoInfoLayout == null) {
        break missingId;
      }

      id = R.id.cl_receive_credentials;
      ConstraintLayout clReceiveCredentials = ViewBindings.findChildViewById(rootView, id);
      if (clReceiveCredentials == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      // Looks up the mixed-case id R.id.iv_LogisticsStatus. Ids are matched exactly as declared,
      // so this must stay in step with the layout.
      id = R.id.iv_LogisticsStatus;
      ImageView ivLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.iv_receive_credentials;
      ImageView ivReceiveCredentials = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveCredentials == null) {
        break missingId;
      }

      id = R.id.iv_repair_tip;
      ImageView ivRepairTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRepairTip == null) {
        break missingId;
      }

      id = R.id.iv_show_window;
      ImageView ivShowWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivShowWindow == null) {
        break missingId;
      }

      id = R.id.layout_button_item;
      LinearLayout layoutButtonItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonItem == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_hint;
      LinearLayout layoutHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHint == null) {
        break missingId;
      }

      id = R.id.layout_logistics;
      LinearLayout layoutLogistics = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogistics == null) {
        break missingId;
      }

      id = R.id.layout_look_more;
      LinearLayout layoutLookMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutLookMore == null) {
        break missingId;
      }

      id = R.id.layout_orderRecord;
      LinearLayout layoutOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderRecord == null) {
        break missingId;
      }

      id = R.id.ll_add_wechat_card;
      LinearLayout llAddWechatCard = ViewBindings.findChildViewById(rootView, id);
      if (llAddWechatCard == null) {
        break missingId;
      }

      id = R.id.ll_attachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_integral;
      LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llIntegral == null) {
        break missingId;
      }

      id = R.id.ll_order_link_info;
      LinearLayout llOrderLinkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderLinkInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_repair_tip;
      LinearLayout llOrderRepairTip = ViewBindings.findChildViewById(rootView, id);
      if (llOrderRepairTip == null) {
        break missingId;
      }

      id = R.id.ll_receipt_content;
      LinearLayout llReceiptContent = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptContent == null) {
        break missingId;
      }

      id = R.id.ll_receipt_name;
      LinearLayout llReceiptName = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptName == null) {
        break missingId;
      }

      id = R.id.ll_receipt_status;
      LinearLayout llReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (llReceiptStatus == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_repair_tip;
      LinearLayout llRepairTip = ViewBindings.findChildViewById(rootView, id);
      if (llRepairTip == null) {
        break missingId;
      }

      // The local is typed RelativeLayout, so the view under R.id.ll_time_delivery must be a
      // RelativeLayout. A LinearLayout there would throw a ClassCastException on this line instead
      // of taking the missing-view path.
      id = R.id.ll_time_delivery;
      RelativeLayout llTimeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llTimeDelivery == null) {
        break missingId;
      }

      id = R.id.ll_union_order_info;
      LinearLayout llUnionOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUnionOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_union_pay;
      LinearLayout llUnionPay = ViewBindings.findChildViewById(rootView, id);
      if (llUnionPay == null) {
        break missingId;
      }

      id = R.id.ll_warehouse;
      LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The id here is R.id.mLogisticsStatusContent, while the field is logisticsStatusContent.
      // Searching the code for the field name will not find this id.
      id = R.id.mLogisticsStatusContent;
      LinearLayout logisticsStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (logisticsStatusContent == null) {
        break missingId;
      }

      id = R.id.mTopContent;
      LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.mTopRightContent;
      LinearLayout topRightContent = ViewBindings.findChildViewById(rootView, id);
      if (topRightContent == null) {
        break missingId;
      }

      // The root itself becomes mainLayout, with no id lookup and no null check. The cast throws a
      // ClassCastException if the root is not a RelativeLayout, and that happens only when every
      // lookup before it has passed. Because id is not reassigned here, a later failure still
      // reports the id of its own lookup.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      // Lookups continue after the root cast, so all ids from here down are checked only once the
      // root is known to be a RelativeLayout.
      id = R.id.modification_bt;
      RoundButton modificationBt = ViewBindings.findChildViewById(rootView, id);
      if (modificationBt == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      AppCompatTextView namePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (namePhoneTv == null) {
        break missingId;
      }

      id = R.id.rl_discount_money;
      RelativeLayout rlDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscountMoney == null) {
        break missingId;
      }

      id = R.id.rl_express_money;
      RelativeLayout rlExpressMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlExpressMoney == null) {
        break missingId;
      }

      id = R.id.rl_integral_discount;
      RelativeLayout rlIntegralDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegralDiscount == null) {
        break missingId;
      }

      id = R.id.rl_pririlixCoin_discount;
      RelativeLayout rlPririlixCoinDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlPririlixCoinDiscount == null) {
        break missingId;
      }

      id = R.id.rl_old_discount;
      RelativeLayout rlOldDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlOldDiscount == null) {
        break missingId;
      }

      id = R.id.rl_union_discount_money;
      RelativeLayout rlUnionDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlUnionDiscountMoney == null) {
        break missingId;
      }

      id = R.id.rl_union_express_money;
      RelativeLayout rlUnionExpressMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlUnionExpressMoney == null) {
        break missingId;
      }

      // The attachment list is read as a plain RecyclerView, while the next lookup reads the
      // product list as MyRecyclerView. Each local type must match the class the layout creates
      // under that id.
      id = R.id.rlv_attachment_list;
      RecyclerView rlvAttachmentList = ViewBindings.findChildViewById(rootView, id);
      if (rlvAttachmentList == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      MyRecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      // A required SwitchButton. If the layout drops R.id.sb_union_pay, bind fails here even when
      // the surrounding union-pay views are present.
      id = R.id.sb_union_pay;
      SwitchButton sbUnionPay = ViewBindings.findChildViewById(rootView, id);
      if (sbUnionPay == null) {
        break missingId;
      }

      // swipe_load_layout and the following swipe_target are looked up independently from
      // rootView, so both must exist somewhere under the root, whatever their nesting.
      id = R.id.swipe_load_layout;
      SmartRefreshLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      ScrollView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      // Looks up R.id.toolbar as an MDToolbar. A plain Toolbar in the layout would fail the cast
      // here.
      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      AppCompatTextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_distribution_type;
      TextView tvDistributionType = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionType == null) {
        break missingId;
      }

      id = R.id.tv_express_money;
      TextView tvExpressMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressMoney == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_discount;
      TextView tvIntegralDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDiscount == null) {
        break missingId;
      }

      id = R.id.tv_item_delivery;
      TextView tvItemDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDelivery == null) {
        break missingId;
      }

      id = R.id.tv_pririlixCoin_discount;
      TextView tvPririlixCoinDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPririlixCoinDiscount == null) {
        break missingId;
      }

      id = R.id.tv_pririlixCoin_discount_hint;
      TextView tvPririlixCoinDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPririlixCoinDiscountHint == null) {
        break missingId;
      }

      // Looks up the mixed-case id R.id.tv_LogisticsStatus, which pairs with
      // R.id.iv_LogisticsStatus looked up earlier.
      id = R.id.tv_LogisticsStatus;
      TextView tvLogisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsStatus == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_old_discount;
      TextView tvOldDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvOldDiscount == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_paid_money;
      TextView tvPaidMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_prompt_copywriter;
      TextView tvPromptCopywriter = ViewBindings.findChildViewById(rootView, id);
      if (tvPromptCopywriter == null) {
        break missingId;
      }

      id = R.id.tv_receipt_content;
      TextView tvReceiptContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptContent == null) {
        break missingId;
      }

      id = R.id.tv_receipt_name;
      TextView tvReceiptName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptName == null) {
        break missingId;
      }

      id = R.id.tv_receipt_show;
      TextView tvReceiptShow = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptShow == null) {
        break missingId;
      }

      id = R.id.tv_receipt_status;
      TextView tvReceiptStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptStatus == null) {
        break missingId;
      }

      id = R.id.tv_receive_credentials;
      TextView tvReceiveCredentials = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCredentials == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_repair_tip;
      TextView tvRepairTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTip == null) {
        break missingId;
      }

      id = R.id.tv_repair_tip_title;
      TextView tvRepairTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_subid;
      TextView tvSubid = ViewBindings.findChildViewById(rootView, id);
      if (tvSubid == null) {
        break missingId;
      }

      id = R.id.tv_time_delivery;
      TextView tvTimeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDelivery == null) {
        break missingId;
      }

      id = R.id.tv_time_submit;
      TextView tvTimeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_union_discount_money;
      TextView tvUnionDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_union_express_money;
      TextView tvUnionExpressMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionExpressMoney == null) {
        break missingId;
      }

      id = R.id.tv_union_money;
      TextView tvUnionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionMoney == null) {
        break missingId;
      }

      id = R.id.tv_union_orderid;
      TextView tvUnionOrderid = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionOrderid == null) {
        break missingId;
      }

      id = R.id.tv_union_paid_money;
      TextView tvUnionPaidMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionPaidMoney == null) {
        break missingId;
      }

      id = R.id.tv_union_total_money;
      TextView tvUnionTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionTotalMoney == null) {
        break missingId;
      }

      // The last check. Reaching the return below means every required view was found with the
      // expected class.
      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and again as mainLayout, so both fields hold the
      // same object. The argument order mirrors the constructor's parameter list one for one.
      return new FragmenNewOrderDetailBinding((RelativeLayout) rootView, addressIv, bgImgTop,
          cargoInfoLayout, clReceiveCredentials, contentLayout, fakeStatusBar, imgTag,
          ivCustomerService, ivLogisticsStatus, ivReceiveCredentials, ivRepairTip, ivShowWindow,
          layoutButtonItem, layoutButtons, layoutHint, layoutLogistics, layoutLookMore,
          layoutOrderRecord, llAddWechatCard, llAttachment, llCustomerService, llIntegral,
          llOrderLinkInfo, llOrderRepairTip, llReceiptContent, llReceiptName, llReceiptStatus,
          llRemark, llRepairTip, llTimeDelivery, llUnionOrderInfo, llUnionPay, llWarehouse,
          loadingLayout, logisticsStatusContent, topContent, topRightContent, mainLayout,
          modificationBt, namePhoneTv, rlDiscountMoney, rlExpressMoney, rlIntegralDiscount,
          rlPririlixCoinDiscount, rlOldDiscount, rlUnionDiscountMoney, rlUnionExpressMoney,
          rlvAttachmentList, rvProductList, sbUnionPay, swipeLoadLayout, swipeTarget, toolbar,
          tvAddr, tvCustomerService, tvDiscountMoney, tvDistributionType, tvExpressMoney,
          tvIntegral, tvIntegralDiscount, tvItemDelivery, tvPririlixCoinDiscount,
          tvPririlixCoinDiscountHint, tvLogisticsStatus, tvMoney, tvOldDiscount, tvOrderState,
          tvPaidMoney, tvPayType, tvPromptCopywriter, tvReceiptContent, tvReceiptName,
          tvReceiptShow, tvReceiptStatus, tvReceiveCredentials, tvRemark, tvRepairTip,
          tvRepairTipTitle, tvSubid, tvTimeDelivery, tvTimeSubmit, tvTips1, tvTips2, tvTotalMoney,
          tvUnionDiscountMoney, tvUnionExpressMoney, tvUnionMoney, tvUnionOrderid, tvUnionPaidMoney,
          tvUnionTotalMoney, tvWarehouse);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into the package:type/entry form, for example package:id/tv_warehouse, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding and the
    // @NonNull return always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
