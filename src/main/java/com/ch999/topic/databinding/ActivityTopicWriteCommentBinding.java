/*
 * Binds the activity_topic_write_comment layout, exposing its comment EditText, its MDToolbar and
 * the LinearLayout root. The root is reachable both as getRoot() and as rootLayout. The static
 * inflate overloads build the view tree and hand it to bind, which finds both children by id and
 * throws, naming the first one that is absent.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.topic.R;

public final class ActivityTopicWriteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final LinearLayout rootLayout;

  private ActivityTopicWriteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment, @NonNull MDToolbar toolbar, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.toolbar = toolbar;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params derived from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_write_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicWriteCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // The toolbar is looked up only after the comment field was found, so if both are absent the
      // error names et_comment.
      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the same object as rootView, so two constructor arguments refer to one view.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityTopicWriteCommentBinding((LinearLayout) rootView, etComment, toolbar,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
