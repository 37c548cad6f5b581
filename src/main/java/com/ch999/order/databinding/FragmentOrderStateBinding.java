/*
 * Gives typed access to the 28 required child views of the order-state fragment layout, whose root
 * is a FrameLayout. Among them are a map view, three RecyclerViews, a NestedScrollView and a
 * LoadingLayout. Control runs one way: an inflate overload builds the tree from
 * R.layout.fragment_order_state and hands it to bind. bind looks up every child in a fixed order
 * and then either builds the instance through the private constructor or throws. Because every
 * field is final and is filled only after all 28 lookups succeed, a caller holding an instance can
 * use any field without a null check. Each call to bind returns a new wrapper around the views it
 * was given.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.lib.map.widget.PririlixMapView;
import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class FragmentOrderStateBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot to meet the ViewBinding contract, with the FrameLayout
   * type narrowing the interface's View return.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountCounting;

  @NonNull
  public final AppCompatImageView backBlackIv;

  @NonNull
  public final AppCompatImageView backBt;

  @NonNull
  public final TextView callPhoneTv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView copyCourierInfoTv;

  @NonNull
  public final TextView courierInfomationTv;

  @NonNull
  public final AppCompatImageView customerBlackIv;

  @NonNull
  public final AppCompatImageView customerServiceTv;

  @NonNull
  public final LinearLayout deliverCompanyArea;

  @NonNull
  public final RecyclerView deliverMessageLinks;

  /**
   * Declared as plain View, so the lookup accepts a child of any view class under fake_status_bar;
   * the same holds for topBgV.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final LinearLayout llTitleArea;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final PririlixMapView mpvOrderstate;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView productId;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView serviceStatus;

  @NonNull
  public final TextImageView serviceTitle;

  @NonNull
  public final LinearLayout swipeTarget;

  @NonNull
  public final TextView titleTv;

  /**
   * Bound here as a ConstraintLayout, while the staff-charts binding binds the same R.id.toolbar
   * constant as an MDToolbar. Each lookup is confined to its own root, so the shared id does not
   * cross layouts.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final LinearLayout topArea;

  @NonNull
  public final View topBgV;

  /**
   * Private, so the only instances are those bind builds once every lookup has returned non-null.
   * The argument order must match bind's call exactly, since neighbouring parameters share types,
   * such as backBlackIv and backBt, and a swap would still compile.
   */
  private FragmentOrderStateBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amountCounting, @NonNull AppCompatImageView backBlackIv,
      @NonNull AppCompatImageView backBt, @NonNull TextView callPhoneTv,
      @NonNull LinearLayout contentLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView copyCourierInfoTv, @NonNull TextView courierInfomationTv,
      @NonNull AppCompatImageView customerBlackIv, @NonNull AppCompatImageView customerServiceTv,
      @NonNull LinearLayout deliverCompanyArea, @NonNull RecyclerView deliverMessageLinks,
      @NonNull View fakeStatusBar, @NonNull FrameLayout infoLayout,
      @NonNull LinearLayout llTitleArea, @NonNull LoadingLayout loadingLayout,
      @NonNull PririlixMapView mpvOrderstate, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView photoList, @NonNull TextView productId,
      @NonNull RecyclerView recyclerView, @NonNull TextView serviceStatus,
      @NonNull TextImageView serviceTitle, @NonNull LinearLayout swipeTarget,
      @NonNull TextView titleTv, @NonNull ConstraintLayout toolbar, @NonNull LinearLayout topArea,
      @NonNull View topBgV) {
    this.rootView = rootView;
    this.amountCounting = amountCounting;
    this.backBlackIv = backBlackIv;
    this.backBt = backBt;
    this.callPhoneTv = callPhoneTv;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.copyCourierInfoTv = copyCourierInfoTv;
    this.courierInfomationTv = courierInfomationTv;
    this.customerBlackIv = customerBlackIv;
    this.customerServiceTv = customerServiceTv;
    this.deliverCompanyArea = deliverCompanyArea;
    this.deliverMessageLinks = deliverMessageLinks;
    this.fakeStatusBar = fakeStatusBar;
    this.infoLayout = infoLayout;
    this.llTitleArea = llTitleArea;
    this.loadingLayout = loadingLayout;
    this.mpvOrderstate = mpvOrderstate;
    this.nestedScrollView = nestedScrollView;
    this.photoList = photoList;
    this.productId = productId;
    this.recyclerView = recyclerView;
    this.serviceStatus = serviceStatus;
    this.serviceTitle = serviceTitle;
    this.swipeTarget = swipeTarget;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topArea = topArea;
    this.topBgV = topBgV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from it without attaching. Attachment happens
    // only in the branch below, which dereferences parent, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so no partly filled object ever reaches
    // the caller.
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several ids are absent only the earliest in this
    // sequence is reported. If amount_counting and top_bg_v are both missing, the message names
    // amount_counting.
    missingId: {
      id = R.id.amount_counting;
      // findChildViewById is generic, so the cast to TextView happens at this assignment. A child
      // of an incompatible class under this id throws ClassCastException instead of breaking out
      // of the block.
      TextView amountCounting = ViewBindings.findChildViewById(rootView, id);
      if (amountCounting == null) {
        break missingId;
      }

      id = R.id.back_black_iv;
      // The search covers only the root's children, so an id placed on the root view itself would
      // count as missing here.
      AppCompatImageView backBlackIv = ViewBindings.findChildViewById(rootView, id);
      if (backBlackIv == null) {
        break missingId;
      }

      id = R.id.back_bt;
      AppCompatImageView backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.call_phone_tv;
      TextView callPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneTv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.copy_courier_info_tv;
      TextView copyCourierInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (copyCourierInfoTv == null) {
        break missingId;
      }

      id = R.id.courier_infomation_tv;
      TextView courierInfomationTv = ViewBindings.findChildViewById(rootView, id);
      if (courierInfomationTv == null) {
        break missingId;
      }

      id = R.id.customer_black_iv;
      AppCompatImageView customerBlackIv = ViewBindings.findChildViewById(rootView, id);
      if (customerBlackIv == null) {
        break missingId;
      }

      id = R.id.customer_service_tv;
      AppCompatImageView customerServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceTv == null) {
        break missingId;
      }

      id = R.id.deliver_company_area;
      LinearLayout deliverCompanyArea = ViewBindings.findChildViewById(rootView, id);
      if (deliverCompanyArea == null) {
        break missingId;
      }

      id = R.id.deliver_message_links;
      RecyclerView deliverMessageLinks = ViewBindings.findChildViewById(rootView, id);
      if (deliverMessageLinks == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.info_layout;
      FrameLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ll_title_area;
      LinearLayout llTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (llTitleArea == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mpv_orderstate;
      PririlixMapView mpvOrderstate = ViewBindings.findChildViewById(rootView, id);
      if (mpvOrderstate == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.photo_list;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.product_id;
      TextView productId = ViewBindings.findChildViewById(rootView, id);
      if (productId == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // This is the third RecyclerView, after deliverMessageLinks and photoList, each found under
      // its own id. The binding sets no adapter on any of them, so items appear only once the
      // caller attaches one.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.service_status;
      TextView serviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (serviceStatus == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextImageView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      LinearLayout swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_area;
      LinearLayout topArea = ViewBindings.findChildViewById(rootView, id);
      if (topArea == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 28 children were found.
      id = R.id.top_bg_v;
      View topBgV = ViewBindings.findChildViewById(rootView, id);
      if (topBgV == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup. A root of the wrong class therefore
      // surfaces as a ClassCastException, not as the missing-view message.
      return new FragmentOrderStateBinding((FrameLayout) rootView, amountCounting, backBlackIv,
          backBt, callPhoneTv, contentLayout, coordinatorLayout, copyCourierInfoTv,
          courierInfomationTv, customerBlackIv, customerServiceTv, deliverCompanyArea,
          deliverMessageLinks, fakeStatusBar, infoLayout, llTitleArea, loadingLayout, mpvOrderstate,
          nestedScrollView, photoList, productId, recyclerView, serviceStatus, serviceTitle,
          swipeTarget, titleTv, toolbar, topArea, topBgV);
    }
    // getResourceName turns the int id back into a package:type/entry string. For example, a
    // missing photo_list yields a message ending in package:id/photo_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
