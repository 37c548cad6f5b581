/*
 * Binds the topic_store_comment layout, whose LinearLayout root holds a LoadingLayout, a
 * SmartRefreshLayout, a RecyclerView and a TextView, and exposes each one as a final public field.
 * Both inflate methods inflate the layout without letting the inflater attach it, then pass the
 * root to bind. bind checks the ids in the order loading_layout, swipe_load_layout, swipe_target,
 * tv_tips and stops at the first one missing. A layout lacking several of them therefore reports
 * only the earliest.
 */
package com.ch999.topic.databinding;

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

import com.ch999.topic.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TopicStoreCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout swipeLoadLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvTips;

  private TopicStoreCommentBinding(@NonNull LinearLayout root,
      @NonNull LoadingLayout loadingLayout, @NonNull SmartRefreshLayout swipeLoadLayout,
      @NonNull RecyclerView swipeTarget, @NonNull TextView tvTips) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.swipeLoadLayout = swipeLoadLayout;
    this.swipeTarget = swipeTarget;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopicStoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicStoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. Attachment is done separately,
    // so the value passed to bind is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.topic_store_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicStoreCommentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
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

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The four views found above and the root, cast to LinearLayout, become the binding's
      // fields. Nothing is configured on them here, so refresh behaviour, adapters and tips text
      // are left to the caller.
      return new TopicStoreCommentBinding((LinearLayout) rootView, loadingLayout, swipeLoadLayout,
          swipeTarget, tvTips);
    }
    // Example: if loading_layout and swipe_load_layout exist but swipe_target does not, id is
    // R.id.swipe_target and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
