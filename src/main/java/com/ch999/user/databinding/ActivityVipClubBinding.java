/*
 * Connects the activity_vip_club layout, a screen built from a RelativeLayout root, to typed
 * fields. The layout holds a refresh container, a loading layout, a RecyclerView, a TabLayout and
 * a toolbar. inflate builds the tree and delegates to bind, which looks up the nine required
 * children in a fixed order and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fields are final and assigned once in the private constructor, so a binding always refers to the
 * views of one inflated tree.
 */
public final class ActivityVipClubBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the object that inflate attached to parent, if it attached it at
   * all.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final RelativeLayout layoutSignin;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tlSaleTab;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final View toolbarLine;

  private ActivityVipClubBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgTop,
      @NonNull View fakeStatusBar, @NonNull RelativeLayout layoutSignin,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tlSaleTab,
      @NonNull MDToolbar toolbar, @NonNull View toolbarLine) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.fakeStatusBar = fakeStatusBar;
    this.layoutSignin = layoutSignin;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tlSaleTab = tlSaleTab;
    this.toolbar = toolbar;
    this.toolbarLine = toolbarLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching happens below, so the value returned here
    // is the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_vip_club, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout with all nine ids below it. A child whose class does not
   * match its declared local type throws ClassCastException at assignment.
   */
  @NonNull
  public static ActivityVipClubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so the code after this block can report exactly which view
    // was absent.
    missingId: {
      id = R.id.bg_top;
      // The first id checked. If bg_top and toolbar_line were both missing, the message would name
      // bg_top only.
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_signin;
      RelativeLayout layoutSignin = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignin == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tl_sale_tab;
      TabLayout tlSaleTab = ViewBindings.findChildViewById(rootView, id);
      if (tlSaleTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_line;
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null views.
      return new ActivityVipClubBinding((RelativeLayout) rootView, bgTop, fakeStatusBar,
          layoutSignin, loadingLayout, recyclerView, refreshLayout, tlSaleTab, toolbar,
          toolbarLine);
    }
    // Resolves the id to a readable name such as one ending in id/refresh_layout before building
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
