/*
 * Binds the view_red_packet layout to typed fields under a LinearLayout root: an ImageView at
 * R.id.iv_redpacket and a TextView at R.id.tv_red_price. The inflate overloads end in bind. bind
 * returns a binding only when both children are found, and otherwise throws with the first missing
 * ID.
 */
package com.ch999.order.databinding;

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

import com.ch999.order.R;

public final class ViewRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedpacket;

  @NonNull
  public final TextView tvRedPrice;

  /**
   * Private, so instances come only from bind, with the image before the price text.
   */
  private ViewRedPacketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRedpacket,
      @NonNull TextView tvRedPrice) {
    this.rootView = rootView;
    this.ivRedpacket = ivRedpacket;
    this.tvRedPrice = tvRedPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it. It is added to the parent below only on request,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.view_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The image lookup runs first. If both children are absent, the error names iv_redpacket.
      id = R.id.iv_redpacket;
      ImageView ivRedpacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpacket == null) {
        break missingId;
      }

      id = R.id.tv_red_price;
      TextView tvRedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPrice == null) {
        break missingId;
      }

      // The LinearLayout cast happens after both lookups and throws ClassCastException for any
      // other root type.
      return new ViewRedPacketBinding((LinearLayout) rootView, ivRedpacket, tvRedPrice);
    }
    // id still holds the failed lookup, so a missing price text reports the resource name of
    // tv_red_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
