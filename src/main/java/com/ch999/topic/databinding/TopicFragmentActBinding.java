/*
 * Wraps the topic_fragment_act layout and exposes its four required child views as public final
 * fields, with the LinearLayout root returned by getRoot. Both inflate overloads end in bind. bind
 * looks up each child by id and then either builds the binding or throws, naming the first view it
 * could not find. The constructor is private, so instances come only from inflate or bind, and
 * each field is set once.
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
import com.ch999.commonUI.DefaultRefreshFooter;
import com.ch999.commonUI.DefaultRefreshHeader;
import com.ch999.topic.R;

public final class TopicFragmentActBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed through getRoot, so callers attach
   * or display the layout as a whole.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeToLoadLayout swipeLoadLayout;

  @NonNull
  public final DefaultRefreshFooter swipeLoadMoreFooter;

  @NonNull
  public final DefaultRefreshHeader swipeRefreshHeader;

  @NonNull
  public final RecyclerView swipeTarget;

  private TopicFragmentActBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeToLoadLayout swipeLoadLayout, @NonNull DefaultRefreshFooter swipeLoadMoreFooter,
      @NonNull DefaultRefreshHeader swipeRefreshHeader, @NonNull RecyclerView swipeTarget) {
    this.rootView = rootView;
    this.swipeLoadLayout = swipeLoadLayout;
    this.swipeLoadMoreFooter = swipeLoadMoreFooter;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicFragmentActBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicFragmentActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching
    // is done below by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.topic_fragment_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicFragmentActBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.swipe_load_layout;
      SwipeToLoadLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new TopicFragmentActBinding((LinearLayout) rootView, swipeLoadLayout,
          swipeLoadMoreFooter, swipeRefreshHeader, swipeTarget);
    }
    // id still holds the first lookup that failed, because lookups run in field order and stop at
    // the first null. getResourceName therefore reports that view, in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
