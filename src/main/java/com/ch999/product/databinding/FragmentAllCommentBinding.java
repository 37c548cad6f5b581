/*
 * Binds the fragment_all_comment layout: a LinearLayout root with eleven required views, including
 * a toolbar, a TabLayout, a LoadingLayout, a FrameLayout, two ImageViews, a RecyclerView and two
 * sort TextViews. inflate creates the tree, and bind resolves every id against it. bind builds the
 * binding only when all eleven are found, and otherwise throws naming the first missing id. The
 * lookups follow alphabetical id order, which decides which view gets reported.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.product.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAllCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MDToolbar, so a view with id base_toolbar of any other class fails bind with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MDToolbar baseToolbar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivTagArrow;

  @NonNull
  public final LinearLayout llCommentTag;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerViewTag;

  @NonNull
  public final LinearLayout sortTab;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvSortByDefault;

  @NonNull
  public final TextView tvSortByTime;

  /**
   * Private, and every field is final, so the twelve references, root included, are set once and
   * never replaced.
   */
  private FragmentAllCommentBinding(@NonNull LinearLayout rootView,
      @NonNull MDToolbar baseToolbar, @NonNull FrameLayout frame, @NonNull ImageView ivAd,
      @NonNull ImageView ivTagArrow, @NonNull LinearLayout llCommentTag,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView recyclerViewTag,
      @NonNull LinearLayout sortTab, @NonNull TabLayout tab, @NonNull TextView tvSortByDefault,
      @NonNull TextView tvSortByTime) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.frame = frame;
    this.ivAd = ivAd;
    this.ivTagArrow = ivTagArrow;
    this.llCommentTag = llCommentTag;
    this.loadingLayout = loadingLayout;
    this.recyclerViewTag = recyclerViewTag;
    this.sortTab = sortTab;
    this.tab = tab;
    this.tvSortByDefault = tvSortByDefault;
    this.tvSortByTime = tvSortByTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the root layout params from parent in
    // both cases. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_all_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups begin with base_toolbar. If it and tab are both absent, the message names
      // base_toolbar because the block is left at the first failure.
      id = R.id.base_toolbar;
      MDToolbar baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_tag_arrow;
      ImageView ivTagArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTagArrow == null) {
        break missingId;
      }

      id = R.id.ll_comment_tag;
      LinearLayout llCommentTag = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTag == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view_tag;
      RecyclerView recyclerViewTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTag == null) {
        break missingId;
      }

      id = R.id.sort_tab;
      LinearLayout sortTab = ViewBindings.findChildViewById(rootView, id);
      if (sortTab == null) {
        break missingId;
      }

      // tab is the TabLayout, while sortTab above is a separate LinearLayout, so both ids must
      // exist even though their names are close.
      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_default;
      TextView tvSortByDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByDefault == null) {
        break missingId;
      }

      id = R.id.tv_sort_by_time;
      TextView tvSortByTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByTime == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast needs the root itself to be a
      // LinearLayout.
      return new FragmentAllCommentBinding((LinearLayout) rootView, baseToolbar, frame, ivAd,
          ivTagArrow, llCommentTag, loadingLayout, recyclerViewTag, sortTab, tab, tvSortByDefault,
          tvSortByTime);
    }
    // Turns the int id into its resource name for the message. A missing tv_sort_by_time, the last
    // lookup, means the ten views before it were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
