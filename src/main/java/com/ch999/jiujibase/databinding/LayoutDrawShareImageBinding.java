/*
 * Binds the share-image layout to typed fields: a LinearLayout root holding three image views, a
 * tag row and six text views. Both inflate overloads end in bind. bind looks up every child by id
 * in a fixed order and passes the results to the private constructor, or throws naming the first
 * id it could not find. After one successful call, callers read the public final fields directly
 * and no view is looked up again.
 */
package com.ch999.jiujibase.databinding;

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

import com.ch999.jiujibase.R;

public final class LayoutDrawShareImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductImg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivVipBlackImg;

  @NonNull
  public final LinearLayout llProductTag;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductOriginalPrice;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvTagContent;

  @NonNull
  public final TextView tvTagPrefix;

  /**
   * Only bind calls this. Arguments are matched by position, so swapping two of the same type,
   * such as productPrice and productOriginalPrice, would still compile but bind each field to the
   * wrong view.
   */
  private LayoutDrawShareImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImage,
      @NonNull ImageView qrCode, @NonNull ImageView vipBlackImage,
      @NonNull LinearLayout productTagLayout, @NonNull TextView productDesc,
      @NonNull TextView productName, @NonNull TextView productOriginalPrice,
      @NonNull TextView productPrice, @NonNull TextView tagContent, @NonNull TextView tagPrefix) {
    this.rootView = rootView;
    this.ivProductImg = productImage;
    this.ivQrcode = qrCode;
    this.ivVipBlackImg = vipBlackImage;
    this.llProductTag = productTagLayout;
    this.tvProductDesc = productDesc;
    this.tvProductName = productName;
    this.tvProductOriginalPrice = productOriginalPrice;
    this.tvProductPrice = productPrice;
    this.tvTagContent = tagContent;
    this.tvTagPrefix = tagPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to build LayoutParams from, and
    // there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its LayoutParams apply to the root. Attaching is done below
    // instead, because inflating with attach set to true would return the parent rather than the
    // layout's own root.
    View root = inflater.inflate(R.layout.layout_draw_share_image, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException. A
      // null parent is only valid when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawShareImageBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both tv_product_name and
      // tv_tag_prefix are absent, only tv_product_name appears in the message.
      id = R.id.iv_product_img;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.iv_vip_black_img;
      ImageView vipBlackImage = ViewBindings.findChildViewById(rootView, id);
      if (vipBlackImage == null) {
        break missingId;
      }

      id = R.id.ll_product_tag;
      LinearLayout productTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (productTagLayout == null) {
        break missingId;
      }

      id = R.id.tv_product_desc;
      TextView productDesc = ViewBindings.findChildViewById(rootView, id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tv_product_original_price;
      TextView productOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag_content;
      TextView tagContent = ViewBindings.findChildViewById(rootView, id);
      if (tagContent == null) {
        break missingId;
      }

      id = R.id.tv_tag_prefix;
      TextView tagPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tagPrefix == null) {
        break missingId;
      }

      return new LayoutDrawShareImageBinding((LinearLayout) rootView, productImage, qrCode,
          vipBlackImage, productTagLayout, productDesc, productName, productOriginalPrice,
          productPrice, tagContent, tagPrefix);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a layout missing a view fails at bind
    // time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
