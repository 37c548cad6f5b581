/*
 * Binds the topic_unusual_tocamp layout, a LinearLayout root holding an MDToolbar, a
 * LoadingLayout, a SwipeToLoadLayout, a DefaultRefreshHeader, a DefaultRefreshFooter and a
 * RecyclerView, to six public final fields. inflate creates the tree and passes it to bind. bind
 * finds each child by id in a fixed order and builds the binding only when all six are present. If
 * any is absent, it throws, naming the first missing id.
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ch999.View.MDToolbar;
import com.ch999.commonUI.DefaultRefreshFooter;
import com.ch999.commonUI.DefaultRefreshHeader;
import com.ch999.topic.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class TopicUnusualTocampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SwipeToLoadLayout swipeLoadLayout;

  @NonNull
  public final DefaultRefreshFooter swipeLoadMoreFooter;

  @NonNull
  public final DefaultRefreshHeader swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final MDToolbar toolbar;

  /**
   * Stores the views exactly as bind found them and configures none of them, so listeners,
   * adapters and refresh settings are left to the caller.
   */
  private TopicUnusualTocampBinding(@NonNull LinearLayout root,
      @NonNull LoadingLayout loadingLayout, @NonNull SwipeToLoadLayout swipeLoadLayout,
      @NonNull DefaultRefreshFooter swipeLoadMoreFooter,
      @NonNull DefaultRefreshHeader swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
      @NonNull MDToolbar toolbar) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.swipeLoadLayout = swipeLoadLayout;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopicUnusualTocampBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicUnusualTocampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag set would return parent rather than the layout root, so
    // attachment is deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.topic_unusual_tocamp, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicUnusualTocampBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout;
      SwipeToLoadLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      // The footer and header are looked up from rootView like every other child, not from
      // swipeLoadLayout, so binding depends only on their ids being somewhere under the root.
      id = R.id.swipe_load_more_footer;
      DefaultRefreshFooter swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadMoreFooter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      DefaultRefreshHeader swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout root to be a
      // LinearLayout, matching getRoot's return type.
      return new TopicUnusualTocampBinding((LinearLayout) rootView, loadingLayout, swipeLoadLayout,
          swipeLoadMoreFooter, swipeRefreshHeader, swipeTarget, toolbar);
    }
    // Example: if the toolbar is the only view missing, the five earlier lookups pass and id is
    // R.id.toolbar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
