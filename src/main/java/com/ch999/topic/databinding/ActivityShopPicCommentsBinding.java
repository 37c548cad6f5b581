/*
 * Binds the activity_shop_pic_comments layout to typed, non-null fields. Its LinearLayout root
 * holds a status bar view, a LoadingLayout, a SmartRefreshLayout, a RecyclerView and a toolbar.
 * inflate builds the tree and passes it to bind. bind finds the five children by id in a fixed
 * order and returns a binding only if all of them exist; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.topic.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityShopPicCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Found under the swipe_load_layout id, while recyclerView comes from swipe_target. Both are
   * looked up from the root, not from each other.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MDToolbar toolbar;

  /**
   * Private, and only bind calls it, after every lookup has succeeded.
   */
  private ActivityShopPicCommentsBinding(@NonNull LinearLayout rootLayout,
      @NonNull View statusBarView, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull MDToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.statusBarView = statusBarView;
    this.loadingLayout = loadingLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityShopPicCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopPicCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching is done below when asked for, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_shop_pic_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopPicCommentsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // On a break, id holds the id that was being searched. For example, if both loading_layout and
    // toolbar are absent, the message names loading_layout.
    missingId: {
      id = R.id.fake_status_bar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout;
      SmartRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type passes all five lookups and then throws
      // ClassCastException here.
      return new ActivityShopPicCommentsBinding((LinearLayout) rootView, statusBarView,
          loadingLayout, swipeRefreshLayout, recyclerView, toolbar);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
