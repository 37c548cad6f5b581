/*
 * Binds the im_forward_item_video layout, exposing a FrameLayout, an RCImageView and a TextView
 * under a ConstraintLayout root. Both inflate overloads hand the tree to bind, which checks the
 * three ids in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;
import com.gcssloop.widget.RCImageView;

public final class ImForwardItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout jmuiMsgFl;

  @NonNull
  public final RCImageView jmuiVideoIv;

  @NonNull
  public final TextView jmuiVideoTvDuration;

  private ImForwardItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout jmuiMsgFl, @NonNull RCImageView jmuiVideoIv,
      @NonNull TextView jmuiVideoTvDuration) {
    this.rootView = rootView;
    this.jmuiMsgFl = jmuiMsgFl;
    this.jmuiVideoIv = jmuiVideoIv;
    this.jmuiVideoTvDuration = jmuiVideoTvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImForwardItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching waits for addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_forward_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id still set to the failed lookup. For example, if jmui_msg_fl exists
    // but jmui_video_iv does not, id is the image id and jmui_video_tvDuration is never looked up.
    missingId: {
      id = R.id.jmui_msg_fl;
      FrameLayout jmuiMsgFl = ViewBindings.findChildViewById(rootView, id);
      if (jmuiMsgFl == null) {
        break missingId;
      }

      id = R.id.jmui_video_iv;
      RCImageView jmuiVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (jmuiVideoIv == null) {
        break missingId;
      }

      id = R.id.jmui_video_tvDuration;
      TextView jmuiVideoTvDuration = ViewBindings.findChildViewById(rootView, id);
      if (jmuiVideoTvDuration == null) {
        break missingId;
      }

      // All three children were found; the cast requires rootView to be a ConstraintLayout.
      return new ImForwardItemVideoBinding((ConstraintLayout) rootView, jmuiMsgFl, jmuiVideoIv,
          jmuiVideoTvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
