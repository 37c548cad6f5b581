/*
 * Connects the bd_switch_layout layout, a LinearLayout root with one ImageView and one TextView,
 * to typed fields. inflate builds the tree and passes it to bind. bind requires both children and
 * throws a NullPointerException naming the first missing id.
 */
package com.ch999.user.databinding;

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

import com.ch999.user.R;

/**
 * Built only through inflate or bind. The two child fields and the root are fixed for the life of
 * the object.
 */
public final class BdSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBd;

  @NonNull
  public final TextView tvBg;

  private BdSwitchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBd,
      @NonNull TextView tvBg) {
    this.rootView = rootView;
    this.imgBd = imgBd;
    this.tvBg = tvBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root is returned. Attaching to parent is a
    // separate step below, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.bd_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdSwitchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // img_bd is checked before tv_bg, so if both are absent the message names img_bd.
    missingId: {
      id = R.id.img_bd;
      ImageView imgBd = ViewBindings.findChildViewById(rootView, id);
      if (imgBd == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root class throws
      // ClassCastException here, even after both children were found.
      return new BdSwitchLayoutBinding((LinearLayout) rootView, imgBd, tvBg);
    }
    // Converts the stored id into its resource name so the exception text identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
