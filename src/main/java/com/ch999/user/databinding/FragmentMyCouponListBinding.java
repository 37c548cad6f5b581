/*
 * Gives typed access to the fragment_my_coupon_list layout: its ConstraintLayout root and ten
 * required children. These include three RecyclerView lists, a LoadingLayout, a SmartRefreshLayout
 * and a nested ConstraintLayout. inflate builds the tree and delegates to bind. bind fetches every
 * child by id, returns a binding only when all ten are present, and otherwise throws naming the
 * first one missing.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMoreTab;

  @NonNull
  public final RecyclerView dialogFilterTabs;

  @NonNull
  public final LinearLayout filterDialog;

  @NonNull
  public final RecyclerView floatTabList;

  /**
   * A ConstraintLayout nested inside the root; it is looked up by id like the other children, not
   * taken from getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutTopFilter;

  @NonNull
  public final LinearLayout llBottomLinks;

  /**
   * Comes from a library view class, so the view under loading_layout must be that exact type or a
   * subclass for the typed assignment in bind to work.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCouponList;

  @NonNull
  public final View viewDialogBottom;

  /**
   * Only bind calls this, passing views already checked non-null and in the same order they were
   * looked up.
   */
  private FragmentMyCouponListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMoreTab, @NonNull RecyclerView dialogFilterTabs,
      @NonNull LinearLayout filterDialog, @NonNull RecyclerView floatTabList,
      @NonNull ConstraintLayout layoutTopFilter, @NonNull LinearLayout llBottomLinks,
      @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvCouponList, @NonNull View viewDialogBottom) {
    this.rootView = rootView;
    this.btnMoreTab = btnMoreTab;
    this.dialogFilterTabs = dialogFilterTabs;
    this.filterDialog = filterDialog;
    this.floatTabList = floatTabList;
    this.layoutTopFilter = layoutTopFilter;
    this.llBottomLinks = llBottomLinks;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.rvCouponList = rvCouponList;
    this.viewDialogBottom = viewDialogBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so nothing is attached and the root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching, if asked for, happens
    // next through addView.
    View root = inflater.inflate(R.layout.fragment_my_coupon_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Children are checked in this fixed order, so a layout missing both float_tab_list and
    // rv_coupon_list fails on float_tab_list, the fourth lookup. rv_coupon_list, the ninth, is
    // never reached.
    missingId: {
      id = R.id.btn_more_tab;
      ImageView btnMoreTab = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreTab == null) {
        break missingId;
      }

      id = R.id.dialog_filter_tabs;
      RecyclerView dialogFilterTabs = ViewBindings.findChildViewById(rootView, id);
      if (dialogFilterTabs == null) {
        break missingId;
      }

      id = R.id.filter_dialog;
      LinearLayout filterDialog = ViewBindings.findChildViewById(rootView, id);
      if (filterDialog == null) {
        break missingId;
      }

      id = R.id.float_tab_list;
      RecyclerView floatTabList = ViewBindings.findChildViewById(rootView, id);
      if (floatTabList == null) {
        break missingId;
      }

      id = R.id.layout_top_filter;
      ConstraintLayout layoutTopFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopFilter == null) {
        break missingId;
      }

      id = R.id.ll_bottom_links;
      LinearLayout llBottomLinks = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLinks == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_coupon_list;
      RecyclerView rvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponList == null) {
        break missingId;
      }

      id = R.id.view_dialog_bottom;
      View viewDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with a different root type throws
      // ClassCastException here.
      return new FragmentMyCouponListBinding((ConstraintLayout) rootView, btnMoreTab,
          dialogFilterTabs, filterDialog, floatTabList, layoutTopFilter, llBottomLinks, loadingLayout,
          refreshLayout, rvCouponList, viewDialogBottom);
    }
    // Only reached after a break, with id naming the child whose lookup returned null.
    // getResourceName converts it to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing child as NullPointerException with that name attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
