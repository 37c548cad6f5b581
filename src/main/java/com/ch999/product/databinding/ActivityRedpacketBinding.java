/*
 * Binds the red packet layout, activity_redpacket, to twelve typed child views under a
 * RelativeLayout root. Control runs from inflate to bind to the private constructor. bind looks up
 * the twelve children in a fixed order and returns a holder only when all of them exist. The first
 * missing ID is turned into its resource name and thrown as a NullPointerException.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/**
 * Instances come only from bind, which guarantees every public field is non-null.
 */
public final class ActivityRedpacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCk;

  @NonNull
  public final FrameLayout flRedContent;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final ImageView ivRedpacketLogo;

  @NonNull
  public final ImageView ivRedpacketTopBg;

  @NonNull
  public final RelativeLayout rlRedPacket;

  @NonNull
  public final RelativeLayout rlRedPacketDes;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRedpacketTips;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseLimit;

  /**
   * Private and only assigns. Null checks and type casts happen in bind before this runs.
   */
  private ActivityRedpacketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCk,
      @NonNull FrameLayout flRedContent, @NonNull ImageView ivRedPacket,
      @NonNull ImageView ivRedpacketLogo, @NonNull ImageView ivRedpacketTopBg,
      @NonNull RelativeLayout rlRedPacket, @NonNull RelativeLayout rlRedPacketDes,
      @NonNull TextView tvDesc, @NonNull TextView tvPrice, @NonNull TextView tvRedpacketTips,
      @NonNull TextView tvTime, @NonNull TextView tvUseLimit) {
    this.rootView = rootView;
    this.btnCk = btnCk;
    this.flRedContent = flRedContent;
    this.ivRedPacket = ivRedPacket;
    this.ivRedpacketLogo = ivRedpacketLogo;
    this.ivRedpacketTopBg = ivRedpacketTopBg;
    this.rlRedPacket = rlRedPacket;
    this.rlRedPacketDes = rlRedPacketDes;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvRedpacketTips = tvRedpacketTips;
    this.tvTime = tvTime;
    this.tvUseLimit = tvUseLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so no parent-derived layout params
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the layout's own top view. Attaching is then
    // done separately below.
    View root = inflater.inflate(R.layout.activity_redpacket, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedpacketBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view ID.
    int id;
    // Each lookup writes its ID into id first. On a break, id names the failing view, and the
    // earliest missing one in this order wins.
    missingId: {
      id = R.id.btn_ck;
      // Searches rootView's descendants for the ID. A view of a different class under that ID
      // throws ClassCastException here instead of breaking out.
      ImageView btnCk = ViewBindings.findChildViewById(rootView, id);
      if (btnCk == null) {
        break missingId;
      }

      id = R.id.fl_red_content;
      FrameLayout flRedContent = ViewBindings.findChildViewById(rootView, id);
      if (flRedContent == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.iv_redpacket_logo;
      ImageView ivRedpacketLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpacketLogo == null) {
        break missingId;
      }

      id = R.id.iv_redpacket_top_bg;
      ImageView ivRedpacketTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpacketTopBg == null) {
        break missingId;
      }

      id = R.id.rl_red_packet;
      RelativeLayout rlRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacket == null) {
        break missingId;
      }

      id = R.id.rl_red_packet_des;
      RelativeLayout rlRedPacketDes = ViewBindings.findChildViewById(rootView, id);
      if (rlRedPacketDes == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_redpacket_tips;
      TextView tvRedpacketTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpacketTips == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use_limit;
      TextView tvUseLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLimit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The RelativeLayout cast of the root happens
      // here, last.
      return new ActivityRedpacketBinding((RelativeLayout) rootView, btnCk, flRedContent,
          ivRedPacket, ivRedpacketLogo, ivRedpacketTopBg, rlRedPacket, rlRedPacketDes, tvDesc,
          tvPrice, tvRedpacketTips, tvTime, tvUseLimit);
    }
    // Turns the numeric ID into its full resource name, for example one ending in ":id/tv_price"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning keeps callers from holding a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
