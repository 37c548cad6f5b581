/*
 * Maps the activity_my_order_all_list layout onto typed fields for an order list screen with a
 * refresh container, a loading layout, a recycler and a toolbar. inflate produces the view tree
 * and forwards it to bind. bind resolves seven children in alphabetical order of id name and
 * returns a new instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyOrderAllListBinding implements ViewBinding {
  /**
   * The layout's root, which must be a RelativeLayout, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout swipeLoadLayout;

  /**
   * Bound to R.id.swipe_target rather than an id named after the field.
   */
  @NonNull
  public final RecyclerView swipeTargetRecyclerView;

  @NonNull
  public final MDToolbar toolbar;

  /**
   * Bound to R.id.top_layout.
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * Bound to R.id.tv_go_main.
   */
  @NonNull
  public final TextView goMainText;

  /**
   * Only bind calls this, so each field it sets is known to be non-null.
   */
  private ActivityMyOrderAllListBinding(@NonNull RelativeLayout rootLayout,
      @NonNull View fakeStatusBar, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout swipeLoadLayout, @NonNull RecyclerView swipeTargetRecyclerView,
      @NonNull MDToolbar toolbar, @NonNull LinearLayout topLayout, @NonNull TextView goMainText) {
    this.rootLayout = rootLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.loadingLayout = loadingLayout;
    this.swipeLoadLayout = swipeLoadLayout;
    this.swipeTargetRecyclerView = swipeTargetRecyclerView;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.goMainText = goMainText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyOrderAllListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the returned root is always the layout's own root view
   * and never the parent. When attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityMyOrderAllListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_order_all_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderAllListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block turns each null check into a jump to the error path while keeping id at
    // the failing lookup.
    missingId: {
      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout;
      SmartRefreshLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      // Declared as a RecyclerView. The view under swipe_target must be a RecyclerView or a
      // subclass of it.
      id = R.id.swipe_target;
      RecyclerView swipeTargetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (swipeTargetRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_go_main;
      TextView goMainText = ViewBindings.findChildViewById(rootView, id);
      if (goMainText == null) {
        break missingId;
      }

      // This cast fails if the layout's root is changed from RelativeLayout.
      return new ActivityMyOrderAllListBinding((RelativeLayout) rootView, fakeStatusBar,
          loadingLayout, swipeLoadLayout, swipeTargetRecyclerView, toolbar, topLayout, goMainText);
    }
    // Example: with top_layout and tv_go_main both removed, the break happens at top_layout, which
    // is checked sixth, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
