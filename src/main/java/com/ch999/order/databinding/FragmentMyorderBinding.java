/*
 * Gives direct field access to the five required child views of the fragment_myorder layout and to
 * its LinearLayout root. inflate inflates the layout detached, optionally adds it to a parent,
 * then calls bind. bind looks up the children in a fixed order and builds the instance only when
 * all are found; otherwise it throws with the name of the first missing id.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.AutoLoadRecyclerView;
import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView floatTabList;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The lookup result in bind is assigned to this type, so a plain RecyclerView under swipe_target
   * would fail there with ClassCastException.
   */
  @NonNull
  public final AutoLoadRecyclerView swipeTarget;

  @NonNull
  public final TextView tvTabHint;

  private FragmentMyorderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView floatTabList, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AutoLoadRecyclerView swipeTarget,
      @NonNull TextView tvTabHint) {
    this.rootView = rootView;
    this.floatTabList = floatTabList;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.swipeTarget = swipeTarget;
    this.tvTabHint = tvTabHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand below, so bind receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_myorder, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block can report a failure. For
      // example, a missing refresh_layout exits with id equal to R.id.refresh_layout, after
      // float_tab_list and loading_layout were found.
      id = R.id.float_tab_list;
      RecyclerView floatTabList = ViewBindings.findChildViewById(rootView, id);
      if (floatTabList == null) {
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

      id = R.id.swipe_target;
      AutoLoadRecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tv_tab_hint;
      TextView tvTabHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHint == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new FragmentMyorderBinding((LinearLayout) rootView, floatTabList, loadingLayout,
          refreshLayout, swipeTarget, tvTabHint);
    }
    // Reached only through a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
