/*
 * Binds the im_forward_item_image layout, exposing its one RCImageView alongside the
 * ConstraintLayout root; both inflate overloads end in bind.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;
import com.gcssloop.widget.RCImageView;

public final class ImForwardItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView pictureIv;

  private ImForwardItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView pictureIv) {
    this.rootView = rootView;
    this.pictureIv = pictureIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImForwardItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given only supplies LayoutParams here. Attaching happens through addView alone,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.im_forward_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardItemImageBinding bind(@NonNull View rootView) {
    // With a single child there is no labelled block: the lookup, null check and throw sit inline,
    // and the message names picture_iv when it is absent.
    int id = R.id.picture_iv;
    RCImageView pictureIv = ViewBindings.findChildViewById(rootView, id);
    if (pictureIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException unless the root is a ConstraintLayout.
    return new ImForwardItemImageBinding((ConstraintLayout) rootView, pictureIv);
  }
}
