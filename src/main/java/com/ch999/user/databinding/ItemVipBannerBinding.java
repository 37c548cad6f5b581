/*
 * Binds a banner item layout whose ConstraintLayout root holds a rounded background image, an icon
 * and three text views. The inflate overloads inflate without attaching, optionally add the root
 * to the parent, and call bind. bind looks up five children by id in order, stopping at the first
 * absent one and throwing with its name, and also exposes the root itself as llIVipCon, so getRoot
 * and llIVipCon return the same view.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

/**
 * {@link ViewBinding} for {@link R.layout#item_vip_banner}.
 */
public final class ItemVipBannerBinding implements ViewBinding {
  /**
   * Shares its object with llIVipCon; both are set from the same rootView in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivIVipBg;

  @NonNull
  public final AppCompatImageView ivIVipIcon;

  /**
   * Not a separate child: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout llIVipCon;

  @NonNull
  public final AppCompatTextView tvIVipBtn;

  @NonNull
  public final AppCompatTextView tvIVipPrompt;

  @NonNull
  public final AppCompatTextView tvIVipTitle;

  private ItemVipBannerBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivIVipBg,
      @NonNull AppCompatImageView ivIVipIcon, @NonNull ConstraintLayout llIVipCon,
      @NonNull AppCompatTextView tvIVipBtn, @NonNull AppCompatTextView tvIVipPrompt,
      @NonNull AppCompatTextView tvIVipTitle) {
    this.rootView = rootView;
    this.ivIVipBg = ivIVipBg;
    this.ivIVipIcon = ivIVipIcon;
    this.llIVipCon = llIVipCon;
    this.tvIVipBtn = tvIVipBtn;
    this.tvIVipPrompt = tvIVipPrompt;
    this.tvIVipTitle = tvIVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the new root, which bind then searches;
    // the parent only provides layout params.
    View root = inflater.inflate(R.layout.item_vip_banner, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each failure breaks out with id still set to the failed
    // lookup; for example, if iv_i_vip_icon is missing, tv_i_vip_btn is never searched and the
    // message names iv_i_vip_icon.
    missingId: {
      id = R.id.iv_i_vip_bg;
      RCImageView ivIVipBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIVipBg == null) {
        break missingId;
      }

      id = R.id.iv_i_vip_icon;
      AppCompatImageView ivIVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIVipIcon == null) {
        break missingId;
      }

      // Cast from the root rather than found by id, since findChildViewById searches only
      // descendants; this step leaves id unchanged and cannot fail with the missing-view
      // exception.
      ConstraintLayout llIVipCon = (ConstraintLayout) rootView;

      id = R.id.tv_i_vip_btn;
      AppCompatTextView tvIVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvIVipBtn == null) {
        break missingId;
      }

      id = R.id.tv_i_vip_prompt;
      AppCompatTextView tvIVipPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvIVipPrompt == null) {
        break missingId;
      }

      id = R.id.tv_i_vip_title;
      AppCompatTextView tvIVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIVipTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llIVipCon.
      return new ItemVipBannerBinding((ConstraintLayout) rootView, ivIVipBg, ivIVipIcon,
          llIVipCon, tvIVipBtn, tvIVipPrompt, tvIVipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
