/*
 * Binds the topic_ll_comment layout, a LinearLayout root with a CircleImageView, a LinearLayout, a
 * TextView and an ImageView, to public final fields. A binding is created either through inflate,
 * which delegates to bind, or by calling bind on an existing view. bind either finds all four
 * children or throws, naming the first one that is absent.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TopicLlCommentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. Unlike the children it is never looked up, only cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llCommentText;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final ImageView tvTop;

  private TopicLlCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull LinearLayout llCommentText,
      @NonNull TextView tvComment, @NonNull ImageView tvTop) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llCommentText = llCommentText;
    this.tvComment = tvComment;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicLlCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicLlCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is left to addView,
    // so the binding is built from the same inflated root either way.
    View root = inflater.inflate(R.layout.topic_ll_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicLlCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    // Each lookup must succeed before the next runs. A null at any step breaks out with id set to
    // that step's resource, and construction is skipped.
    missingId: {
      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_comment_text;
      LinearLayout llCommentText = ViewBindings.findChildViewById(rootView, id);
      if (llCommentText == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_top;
      ImageView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout. A different root type throws ClassCastException here,
      // after all lookups have passed.
      return new TopicLlCommentBinding((LinearLayout) rootView, ivHeader, llCommentText, tvComment,
          tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
