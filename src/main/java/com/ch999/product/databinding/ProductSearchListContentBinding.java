/*
 * Collects typed references to every view of the product_search_list_content layout, a
 * FrameLayout-rooted screen with a refreshable list, toolbar, filter bars, advertisement and
 * contrast areas. The inflate overloads inflate the layout and pass the root to bind. Bind
 * resolves the children by id in a fixed order, and it binds the included cl_secondDiscount
 * section through ProductSearchListContentPreferredRecommendBinding. It builds the object only
 * when every lookup succeeds, so a caller either gets all views or an exception naming the first
 * id missing in that order.
 */
package com.ch999.product.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.AutoLoadRecyclerView;
import com.ch999.commonUI.EmptyFlagView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ProductSearchListContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnUp;

  /**
   * This is not a view but the binding of the included section. Its RecyclerView and title are
   * reached through this object, and its own getRoot returns the included ConstraintLayout.
   */
  @NonNull
  public final ProductSearchListContentPreferredRecommendBinding clSecondDiscount;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyFlagView emptyFlag;

  @NonNull
  public final ImageView footprintBt;

  @NonNull
  public final ImageView imgContrast;

  @NonNull
  public final ImageView ivProductActivityFilter;

  @NonNull
  public final ImageView ivProductActivityFilterChecked;

  @NonNull
  public final RelativeLayout layoutContrast;

  @NonNull
  public final LinearLayout layoutTopSort;

  @NonNull
  public final LinearLayout llAdvertisements;

  @NonNull
  public final LinearLayout llProductActivityFilter;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Holds the same FrameLayout as rootView. Bind takes it from the cast root instead of a child
   * search.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvAdvertisements;

  @NonNull
  public final RecyclerView rvImageScreen;

  @NonNull
  public final FrameLayout sortDialog;

  @NonNull
  public final SmartRefreshLayout swipeLoadLayout;

  /**
   * AutoLoadRecyclerView and EmptyFlagView come from a shared UI module. Bind only checks that
   * views with these ids exist and have these types.
   */
  @NonNull
  public final AutoLoadRecyclerView swipeTarget;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final LinearLayout topFilter;

  @NonNull
  public final FrameLayout topFilterDialog;

  @NonNull
  public final LinearLayout topFilterLayout;

  @NonNull
  public final TextView tvAnalyzer;

  @NonNull
  public final RoundButton tvContrastCount;

  @NonNull
  public final TextView tvProductActivityFilterLeft;

  @NonNull
  public final TextView tvProductActivityFilterRight;

  /**
   * Private, and called only from bind once all thirty lookups have succeeded, so every public
   * field refers to a live view from the same inflated tree.
   */
  private ProductSearchListContentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnUp,
      @NonNull ProductSearchListContentPreferredRecommendBinding clSecondDiscount,
      @NonNull CollapsingToolbarLayout collapseLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EmptyFlagView emptyFlag,
      @NonNull ImageView footprintBt, @NonNull ImageView imgContrast,
      @NonNull ImageView ivProductActivityFilter,
      @NonNull ImageView ivProductActivityFilterChecked,
      @NonNull RelativeLayout layoutContrast, @NonNull LinearLayout layoutTopSort,
      @NonNull LinearLayout llAdvertisements,
      @NonNull LinearLayout llProductActivityFilter,
      @NonNull RelativeLayout relativeLayout, @NonNull FrameLayout root,
      @NonNull RecyclerView rvAdvertisements, @NonNull RecyclerView rvImageScreen,
      @NonNull FrameLayout sortDialog, @NonNull SmartRefreshLayout swipeLoadLayout,
      @NonNull AutoLoadRecyclerView swipeTarget, @NonNull Toolbar toolbar,
      @NonNull AppBarLayout toolbarLayout, @NonNull LinearLayout topFilter,
      @NonNull FrameLayout topFilterDialog, @NonNull LinearLayout topFilterLayout,
      @NonNull TextView tvAnalyzer, @NonNull RoundButton tvContrastCount,
      @NonNull TextView tvProductActivityFilterLeft,
      @NonNull TextView tvProductActivityFilterRight) {
    this.rootView = rootView;
    this.btnUp = btnUp;
    this.clSecondDiscount = clSecondDiscount;
    this.collapseLayout = collapseLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyFlag = emptyFlag;
    this.footprintBt = footprintBt;
    this.imgContrast = imgContrast;
    this.ivProductActivityFilter = ivProductActivityFilter;
    this.ivProductActivityFilterChecked = ivProductActivityFilterChecked;
    this.layoutContrast = layoutContrast;
    this.layoutTopSort = layoutTopSort;
    this.llAdvertisements = llAdvertisements;
    this.llProductActivityFilter = llProductActivityFilter;
    this.relativeLayout = relativeLayout;
    this.root = root;
    this.rvAdvertisements = rvAdvertisements;
    this.rvImageScreen = rvImageScreen;
    this.sortDialog = sortDialog;
    this.swipeLoadLayout = swipeLoadLayout;
    this.swipeTarget = swipeTarget;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.topFilter = topFilter;
    this.topFilterDialog = topFilterDialog;
    this.topFilterLayout = topFilterLayout;
    this.tvAnalyzer = tvAnalyzer;
    this.tvContrastCount = tvContrastCount;
    this.tvProductActivityFilterLeft = tvProductActivityFilterLeft;
    this.tvProductActivityFilterRight = tvProductActivityFilterRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outer FrameLayout, which is the view to put on screen or add to a parent.
    return rootView;
  }

  @NonNull
  public static ProductSearchListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching lets the root's layout params match that parent's
    // type. The manual addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.product_search_list_content, parent, false);
    // AttachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchListContentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the missing view
    // and skips the constructor. Because findChildViewById returns a generic type, a view that
    // exists but has a different class throws a ClassCastException at its assignment rather than
    // breaking out.
    missingId: {
      id = R.id.btn_up;
      ImageView btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.cl_secondDiscount;
      // Looked up as a plain View, because it is only the root handed to the nested binding below.
      View clSecondDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clSecondDiscount == null) {
        break missingId;
      }
      // The nested bind casts this view to ConstraintLayout and needs rv_secondDiscount and title
      // inside it. If one is missing, the exception comes from the nested bind and names the
      // nested id, and the remaining lookups here never run.
      ProductSearchListContentPreferredRecommendBinding binding_clSecondDiscount = ProductSearchListContentPreferredRecommendBinding.bind(clSecondDiscount);

      id = R.id.collapse_layout;
      CollapsingToolbarLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.empty_flag;
      EmptyFlagView emptyFlag = ViewBindings.findChildViewById(rootView, id);
      if (emptyFlag == null) {
        break missingId;
      }

      id = R.id.footprint_bt;
      ImageView footprintBt = ViewBindings.findChildViewById(rootView, id);
      if (footprintBt == null) {
        break missingId;
      }

      id = R.id.img_contrast;
      ImageView imgContrast = ViewBindings.findChildViewById(rootView, id);
      if (imgContrast == null) {
        break missingId;
      }

      id = R.id.iv_product_activity_filter;
      ImageView ivProductActivityFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivProductActivityFilter == null) {
        break missingId;
      }

      id = R.id.iv_product_activity_filter_checked;
      ImageView ivProductActivityFilterChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivProductActivityFilterChecked == null) {
        break missingId;
      }

      id = R.id.layout_contrast;
      RelativeLayout layoutContrast = ViewBindings.findChildViewById(rootView, id);
      if (layoutContrast == null) {
        break missingId;
      }

      id = R.id.layout_top_sort;
      LinearLayout layoutTopSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSort == null) {
        break missingId;
      }

      id = R.id.ll_advertisements;
      LinearLayout llAdvertisements = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertisements == null) {
        break missingId;
      }

      id = R.id.ll_product_activity_filter;
      LinearLayout llProductActivityFilter = ViewBindings.findChildViewById(rootView, id);
      if (llProductActivityFilter == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // No lookup is needed for the root itself, and this cast throws a ClassCastException if the
      // layout root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.rv_advertisements;
      RecyclerView rvAdvertisements = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvertisements == null) {
        break missingId;
      }

      id = R.id.rv_imageScreen;
      RecyclerView rvImageScreen = ViewBindings.findChildViewById(rootView, id);
      if (rvImageScreen == null) {
        break missingId;
      }

      id = R.id.sort_dialog;
      FrameLayout sortDialog = ViewBindings.findChildViewById(rootView, id);
      if (sortDialog == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout;
      SmartRefreshLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      AutoLoadRecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_filter;
      LinearLayout topFilter = ViewBindings.findChildViewById(rootView, id);
      if (topFilter == null) {
        break missingId;
      }

      id = R.id.top_filter_dialog;
      FrameLayout topFilterDialog = ViewBindings.findChildViewById(rootView, id);
      if (topFilterDialog == null) {
        break missingId;
      }

      id = R.id.top_filter_layout;
      LinearLayout topFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (topFilterLayout == null) {
        break missingId;
      }

      id = R.id.tv_analyzer;
      TextView tvAnalyzer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnalyzer == null) {
        break missingId;
      }

      id = R.id.tv_contrast_count;
      RoundButton tvContrastCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContrastCount == null) {
        break missingId;
      }

      id = R.id.tv_product_activity_filter_left;
      TextView tvProductActivityFilterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvProductActivityFilterLeft == null) {
        break missingId;
      }

      id = R.id.tv_product_activity_filter_right;
      TextView tvProductActivityFilterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvProductActivityFilterRight == null) {
        break missingId;
      }

      // The root FrameLayout is passed twice, once as rootView for getRoot and once as the public
      // root field.
      return new ProductSearchListContentBinding((FrameLayout) rootView, btnUp, binding_clSecondDiscount, collapseLayout,
          coordinatorLayout, emptyFlag, footprintBt, imgContrast, ivProductActivityFilter,
          ivProductActivityFilterChecked, layoutContrast, layoutTopSort, llAdvertisements,
          llProductActivityFilter, relativeLayout, root, rvAdvertisements, rvImageScreen,
          sortDialog, swipeLoadLayout, swipeTarget, toolbar, toolbarLayout, topFilter,
          topFilterDialog, topFilterLayout, tvAnalyzer, tvContrastCount,
          tvProductActivityFilterLeft, tvProductActivityFilterRight);
    }
    // Only the first missing id in lookup order is reported. For example, if both btn_up and
    // toolbar are absent, the message ends in id/btn_up, and toolbar is only reported after btn_up
    // is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
