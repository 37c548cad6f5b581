/*
 * Holds typed references to the seventeen required views of layout_home_search_bar, whose root is
 * a ConstraintLayout that also contains a nested ConstraintLayout, a TabLayout, a ViewFlipper and
 * several LinearLayout, ImageView and TextView children. Instances come only from bind, reached
 * directly or through either inflate overload, so every public field is non-null once a binding
 * exists. bind checks the ids in the order the fields are declared and stops at the first absent
 * one.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.ch999.jiujibase.view.TextImageView;
import com.google.android.material.tabs.TabLayout;

public final class LayoutHomeSearchBarBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ConstraintLayout type so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnHomeSignIn;

  @NonNull
  public final ConstraintLayout clHomeSearch;

  @NonNull
  public final ImageView icHomeSignIn;

  @NonNull
  public final ImageView ivHomeSearch;

  @NonNull
  public final ImageView ivHomeTopActivity;

  @NonNull
  public final ImageView ivHomeTopLocation;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llHomeArea;

  @NonNull
  public final LinearLayout llHomeScan;

  @NonNull
  public final FrameLayout llSearch;

  @NonNull
  public final LinearLayout llSearchArea;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextImageView tvArea;

  @NonNull
  public final TextView tvHomeSignIn;

  @NonNull
  public final TextView tvSearchArea;

  @NonNull
  public final TextView tvShopDistance;

  @NonNull
  public final ViewFlipper vfSearch;

  /**
   * Private and reached only from bind after every lookup succeeded, so each argument is non-null
   * here; a view added to the layout needs a field, a parameter here and a lookup in bind, in
   * matching order.
   */
  private LayoutHomeSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnHomeSignIn, @NonNull ConstraintLayout clHomeSearch,
      @NonNull ImageView icHomeSignIn, @NonNull ImageView ivHomeSearch,
      @NonNull ImageView ivHomeTopActivity, @NonNull ImageView ivHomeTopLocation,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llHomeArea,
      @NonNull LinearLayout llHomeScan, @NonNull FrameLayout llSearch,
      @NonNull LinearLayout llSearchArea, @NonNull TabLayout tabLayout,
      @NonNull TextImageView tvArea, @NonNull TextView tvHomeSignIn,
      @NonNull TextView tvSearchArea, @NonNull TextView tvShopDistance,
      @NonNull ViewFlipper vfSearch) {
    this.rootView = rootView;
    this.btnHomeSignIn = btnHomeSignIn;
    this.clHomeSearch = clHomeSearch;
    this.icHomeSignIn = icHomeSignIn;
    this.ivHomeSearch = ivHomeSearch;
    this.ivHomeTopActivity = ivHomeTopActivity;
    this.ivHomeTopLocation = ivHomeTopLocation;
    this.llArea = llArea;
    this.llHomeArea = llHomeArea;
    this.llHomeScan = llHomeScan;
    this.llSearch = llSearch;
    this.llSearchArea = llSearchArea;
    this.tabLayout = tabLayout;
    this.tvArea = tvArea;
    this.tvHomeSignIn = tvHomeSignIn;
    this.tvSearchArea = tvSearchArea;
    this.tvShopDistance = tvShopDistance;
    this.vfSearch = vfSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent LayoutParams and is not attached;
    // callers add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so inflate returns this layout's root rather than parent,
    // which bind needs, while parent still shapes the LayoutParams. When attachToParent is true
    // the root is added explicitly below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each step stores the id in the shared variable before the lookup, so after a break id
      // names exactly the view that failed.
      id = R.id.btn_home_sign_in;
      LinearLayout btnHomeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeSignIn == null) {
        break missingId;
      }

      id = R.id.cl_home_search;
      ConstraintLayout clHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (clHomeSearch == null) {
        break missingId;
      }

      id = R.id.ic_home_sign_in;
      ImageView icHomeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (icHomeSignIn == null) {
        break missingId;
      }

      id = R.id.iv_home_search;
      ImageView ivHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSearch == null) {
        break missingId;
      }

      id = R.id.iv_home_top_activity;
      ImageView ivHomeTopActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopActivity == null) {
        break missingId;
      }

      id = R.id.iv_home_top_location;
      ImageView ivHomeTopLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTopLocation == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_home_area;
      LinearLayout llHomeArea = ViewBindings.findChildViewById(rootView, id);
      if (llHomeArea == null) {
        break missingId;
      }

      id = R.id.ll_home_scan;
      LinearLayout llHomeScan = ViewBindings.findChildViewById(rootView, id);
      if (llHomeScan == null) {
        break missingId;
      }

      // This id is spelled llSearch in camel case, unlike the snake_case ids around it, so the
      // constant must match that exact spelling in the layout.
      id = R.id.llSearch;
      FrameLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_area;
      LinearLayout llSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (llSearchArea == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextImageView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_home_sign_in;
      TextView tvHomeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSignIn == null) {
        break missingId;
      }

      id = R.id.tv_search_area;
      TextView tvSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchArea == null) {
        break missingId;
      }

      id = R.id.tv_shop_distance;
      TextView tvShopDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDistance == null) {
        break missingId;
      }

      id = R.id.vf_search;
      ViewFlipper vfSearch = ViewBindings.findChildViewById(rootView, id);
      if (vfSearch == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutHomeSearchBarBinding((ConstraintLayout) rootView, btnHomeSignIn,
          clHomeSearch, icHomeSignIn, ivHomeSearch, ivHomeTopActivity, ivHomeTopLocation, llArea,
          llHomeArea, llHomeScan, llSearch, llSearchArea, tabLayout, tvArea, tvHomeSignIn,
          tvSearchArea, tvShopDistance, vfSearch);
    }
    // Example: with every id up to tab_layout present but tv_area absent, id is R.id.tv_area and
    // the exception reads "Missing required view with ID: <package>:id/tv_area"; later views such
    // as vf_search are not checked. getResourceName yields the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
