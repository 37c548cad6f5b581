/*
 * Binds the view_pic layout to typed fields. The fields are a RoundButton (bt_play_time), an
 * RCImageView (iv_pic), two ImageViews (iv_play and iv_remove) and a ProgressBar, all under a
 * RelativeLayout root. The inflate overloads end in bind. bind looks up the five children in order
 * and returns a binding only if all exist.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;
import com.gcssloop.widget.RCImageView;

public final class ViewPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundButton btPlayTime;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only way to get an instance. The arguments follow the same order as
   * the lookups in bind.
   */
  private ViewPicBinding(@NonNull RelativeLayout rootView, @NonNull RoundButton btPlayTime,
      @NonNull RCImageView ivPic, @NonNull ImageView ivPlay, @NonNull ImageView ivRemove,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btPlayTime = btPlayTime;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.ivRemove = ivRemove;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that layout params come from the parent. The view joins
    // the parent only through the addView below, which needs parent non-null.
    View root = inflater.inflate(R.layout.view_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Order of checks: play-time button, picture, play icon, remove icon, progress bar. For
      // example, if iv_play and progressBar are both absent, only iv_play is reported.
      id = R.id.bt_play_time;
      RoundButton btPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (btPlayTime == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found.
      return new ViewPicBinding((RelativeLayout) rootView, btPlayTime, ivPic, ivPlay, ivRemove,
          progressBar);
    }
    // The exception message names the resource of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
