/*
 * Gives typed access to the dialog_iphone_vip_success layout: a RelativeLayout root holding a
 * content container, an ArcImageView background, close and icon images, and confirm, content and
 * tips texts. Both inflate overloads inflate the layout detached and then hand the root to bind.
 * bind resolves the seven children one at a time and stops at the first one that is missing. A
 * binding therefore exists only when every view was found.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;
import com.ch999.user.widget.ArcImageView;

public final class DialogIphoneVipSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ArcImageView imageBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  private DialogIphoneVipSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull ArcImageView imageBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivIcon, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.content = content;
    this.imageBg = imageBg;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIphoneVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIphoneVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which is
    // the view bind expects. The parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.dialog_iphone_vip_success, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIphoneVipSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id before searching. Leaving the block through break
    // keeps that ID for the error message built after the block.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_bg;
      // findChildViewById returns whatever type the assignment asks for. If the view with image_bg
      // is not an ArcImageView, the assignment throws ClassCastException instead of reaching the
      // null check.
      ArcImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The block is left through this return only when all seven lookups succeed. Reaching the
      // code after the block therefore always means one view was missing.
      return new DialogIphoneVipSuccessBinding((RelativeLayout) rootView, content, imageBg, ivClose,
          ivIcon, tvConfirm, tvContent, tvTips);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
