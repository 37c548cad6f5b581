/*
 * Binds the topic_view_act layout, exposing a FrameLayout, an ImageView, a RecyclerView and a
 * TextView found by id. It also exposes the LinearLayout root a second time as contentLayout.
 * Callers go through inflate, which ends in bind, or call bind on an existing tree. Three lookups
 * run before contentLayout is taken and one after; a missing child stops bind with an exception
 * that names its id.
 */
package com.ch999.topic.databinding;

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

import com.ch999.topic.R;

public final class TopicViewActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Refers to the same view as getRoot(), so a change made through either reference affects one
   * view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tvTitle;

  private TopicViewActBinding(@NonNull LinearLayout root, @NonNull FrameLayout frame,
      @NonNull ImageView ivPic, @NonNull RecyclerView recycle,
      @NonNull LinearLayout contentLayout, @NonNull TextView tvTitle) {
    this.root = root;
    this.frame = frame;
    this.ivPic = ivPic;
    this.recycle = recycle;
    this.contentLayout = contentLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopicViewActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicViewActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own LinearLayout. Attaching happens
    // next, only on request, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_view_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicViewActBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      // contentLayout is the root itself, so this step needs no lookup, leaves id unchanged and
      // cannot break out. If the root is not a LinearLayout, the cast throws ClassCastException
      // here instead of the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // root and contentLayout receive the same object, so getRoot() == contentLayout holds for
      // every instance.
      return new TopicViewActBinding((LinearLayout) rootView, frame, ivPic, recycle, contentLayout,
          tvTitle);
    }
    // Only frame, iv_pic, recycle or tv_title can be named here, since contentLayout never sets
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
