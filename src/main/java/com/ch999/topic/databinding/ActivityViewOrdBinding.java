/*
 * Binds the activity_view_ord layout, giving typed access to a content LinearLayout, a close
 * ImageView and a tryAgain TextView. Unlike the other activity bindings here, it has no rootLayout
 * field, so the root is reachable only through getRoot(). inflate builds the tree and passes it to
 * bind, which checks the three ids in order and throws for the first one that is absent.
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

public final class ActivityViewOrdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tryAgain;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityViewOrdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView ivClose, @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewOrdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewOrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view_ord, parent, false);
    if (attachToParent) {
      // Because inflation used attachToRoot false, this addView places the root at the end of the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewOrdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tryAgain;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise, but only after all three child lookups have passed.
      return new ActivityViewOrdBinding((LinearLayout) rootView, content, ivClose, tryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
