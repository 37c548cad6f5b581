/*
 * Binds the cart's product-sharing layout: a FrameLayout root holding 21 required child views,
 * including share buttons, a QR image, avatar and logo images, text labels, a product RecyclerView
 * and option and action containers. inflate builds the tree and calls bind. bind resolves every
 * child by id in one fixed order, then passes all 21 references plus the root to the private
 * constructor. The references stay fixed for the binding's lifetime. A single missing id fails the
 * whole bind with a NullPointerException naming that id, so no partly filled binding is ever
 * returned.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.TextImageView;
import com.gcssloop.widget.RCImageView;

public final class LayoutCartShareProductBinding implements ViewBinding {
  /**
   * The outermost FrameLayout, returned by getRoot. bind's cast requires the inflated root to be
   * of this class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avatorNameTv;

  @NonNull
  public final LinearLayout bottomActionLayout;

  @NonNull
  public final TextView bottomCloseBt;

  @NonNull
  public final RCImageView bottomLogoIv;

  @NonNull
  public final TextView bottomShareHint;

  /**
   * Typed as plain View, so any view class under bottom_share_qa satisfies the lookup.
   */
  @NonNull
  public final View bottomShareQa;

  @NonNull
  public final ImageView cartShareTopIv;

  @NonNull
  public final TextImageView copyLinkBt;

  @NonNull
  public final TextImageView downImgBt;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView pririlixSingleTv;

  @NonNull
  public final TextView pririlixTv;

  @NonNull
  public final TextImageView qqShareTv;

  @NonNull
  public final RCImageView shareAvatorIv;

  /**
   * A ConstraintLayout nested inside the root; its own children, such as the QR and avatar images,
   * are also fetched separately by id.
   */
  @NonNull
  public final ConstraintLayout shareImgLayout;

  @NonNull
  public final TextView shareNumberTv;

  @NonNull
  public final LinearLayout shareOptionLayout;

  /**
   * The product list view. This binding only finds it; adapters and layout managers are not set
   * here.
   */
  @NonNull
  public final RecyclerView shareProductRv;

  @NonNull
  public final TextImageView shopInfoTv;

  @NonNull
  public final TextView wxPromptTv;

  @NonNull
  public final TextImageView wxShareBt;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null. The
   * constructor only stores them and checks nothing itself.
   */
  private LayoutCartShareProductBinding(@NonNull FrameLayout rootView,
      @NonNull TextView avatorNameTv, @NonNull LinearLayout bottomActionLayout,
      @NonNull TextView bottomCloseBt, @NonNull RCImageView bottomLogoIv,
      @NonNull TextView bottomShareHint, @NonNull View bottomShareQa,
      @NonNull ImageView cartShareTopIv, @NonNull TextImageView copyLinkBt,
      @NonNull TextImageView downImgBt, @NonNull ImageView ivQrcode,
      @NonNull TextView pririlixSingleTv, @NonNull TextView pririlixTv,
      @NonNull TextImageView qqShareTv, @NonNull RCImageView shareAvatorIv,
      @NonNull ConstraintLayout shareImgLayout, @NonNull TextView shareNumberTv,
      @NonNull LinearLayout shareOptionLayout, @NonNull RecyclerView shareProductRv,
      @NonNull TextImageView shopInfoTv, @NonNull TextView wxPromptTv,
      @NonNull TextImageView wxShareBt) {
    this.rootView = rootView;
    this.avatorNameTv = avatorNameTv;
    this.bottomActionLayout = bottomActionLayout;
    this.bottomCloseBt = bottomCloseBt;
    this.bottomLogoIv = bottomLogoIv;
    this.bottomShareHint = bottomShareHint;
    this.bottomShareQa = bottomShareQa;
    this.cartShareTopIv = cartShareTopIv;
    this.copyLinkBt = copyLinkBt;
    this.downImgBt = downImgBt;
    this.ivQrcode = ivQrcode;
    this.pririlixSingleTv = pririlixSingleTv;
    this.pririlixTv = pririlixTv;
    this.qqShareTv = qqShareTv;
    this.shareAvatorIv = shareAvatorIv;
    this.shareImgLayout = shareImgLayout;
    this.shareNumberTv = shareNumberTv;
    this.shareOptionLayout = shareOptionLayout;
    this.shareProductRv = shareProductRv;
    this.shopInfoTv = shopInfoTv;
    this.wxPromptTv = wxPromptTv;
    this.wxShareBt = wxShareBt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes take no effect until the caller
    // adds it to a container with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root receive layout params from parent without being
    // attached by the inflater. The explicit addView below attaches it only on request.
    View root = inflater.inflate(R.layout.layout_cart_share_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartShareProductBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so breaking out of this labeled block leaves id naming the
    // first view not found. With 21 lookups, a layout missing both copy_link_bt and wx_share_bt
    // reports copy_link_bt, because it comes earlier.
    missingId: {
      id = R.id.avator_name_tv;
      TextView avatorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (avatorNameTv == null) {
        break missingId;
      }

      id = R.id.bottom_action_layout;
      LinearLayout bottomActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionLayout == null) {
        break missingId;
      }

      id = R.id.bottom_close_bt;
      TextView bottomCloseBt = ViewBindings.findChildViewById(rootView, id);
      if (bottomCloseBt == null) {
        break missingId;
      }

      id = R.id.bottom_logo_iv;
      RCImageView bottomLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLogoIv == null) {
        break missingId;
      }

      id = R.id.bottom_share_hint;
      TextView bottomShareHint = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareHint == null) {
        break missingId;
      }

      id = R.id.bottom_share_qa;
      // The plain View target performs no subclass check, unlike the other lookups, whose
      // assignments throw ClassCastException on a view of the wrong class.
      View bottomShareQa = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareQa == null) {
        break missingId;
      }

      id = R.id.cart_share_top_iv;
      ImageView cartShareTopIv = ViewBindings.findChildViewById(rootView, id);
      if (cartShareTopIv == null) {
        break missingId;
      }

      id = R.id.copy_link_bt;
      TextImageView copyLinkBt = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkBt == null) {
        break missingId;
      }

      id = R.id.down_img_bt;
      TextImageView downImgBt = ViewBindings.findChildViewById(rootView, id);
      if (downImgBt == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.pririlix_single_tv;
      TextView pririlixSingleTv = ViewBindings.findChildViewById(rootView, id);
      if (pririlixSingleTv == null) {
        break missingId;
      }

      id = R.id.pririlix_tv;
      TextView pririlixTv = ViewBindings.findChildViewById(rootView, id);
      if (pririlixTv == null) {
        break missingId;
      }

      id = R.id.qq_share_tv;
      TextImageView qqShareTv = ViewBindings.findChildViewById(rootView, id);
      if (qqShareTv == null) {
        break missingId;
      }

      id = R.id.share_avator_iv;
      RCImageView shareAvatorIv = ViewBindings.findChildViewById(rootView, id);
      if (shareAvatorIv == null) {
        break missingId;
      }

      id = R.id.share_img_layout;
      // The ConstraintLayout assignment fails with ClassCastException if share_img_layout is
      // inflated as a different container class.
      ConstraintLayout shareImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareImgLayout == null) {
        break missingId;
      }

      id = R.id.share_number_tv;
      TextView shareNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (shareNumberTv == null) {
        break missingId;
      }

      id = R.id.share_option_layout;
      LinearLayout shareOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareOptionLayout == null) {
        break missingId;
      }

      id = R.id.share_product_rv;
      // A view under share_product_rv that is not a RecyclerView fails at this assignment with a
      // cast error, not the missing-view error.
      RecyclerView shareProductRv = ViewBindings.findChildViewById(rootView, id);
      if (shareProductRv == null) {
        break missingId;
      }

      id = R.id.shop_info_tv;
      TextImageView shopInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (shopInfoTv == null) {
        break missingId;
      }

      id = R.id.wx_prompt_tv;
      TextView wxPromptTv = ViewBindings.findChildViewById(rootView, id);
      if (wxPromptTv == null) {
        break missingId;
      }

      id = R.id.wx_share_bt;
      TextImageView wxShareBt = ViewBindings.findChildViewById(rootView, id);
      if (wxShareBt == null) {
        break missingId;
      }

      // All lookups succeeded here. The FrameLayout cast is the last check and throws if the root
      // has another class.
      return new LayoutCartShareProductBinding((FrameLayout) rootView, avatorNameTv,
          bottomActionLayout, bottomCloseBt, bottomLogoIv, bottomShareHint, bottomShareQa,
          cartShareTopIv, copyLinkBt, downImgBt, ivQrcode, pririlixSingleTv, pririlixTv, qqShareTv,
          shareAvatorIv, shareImgLayout, shareNumberTv, shareOptionLayout, shareProductRv,
          shopInfoTv, wxPromptTv, wxShareBt);
    }
    // Reached only by a break. id still holds the failed lookup's value, and getResourceName
    // renders it as a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
