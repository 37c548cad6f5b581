/*
 * Binds the im_forward_item_product layout, holding the ConstraintLayout root with one ImageView,
 * one LinearLayout and three TextViews as required children. Inflation, optional attachment and
 * binding form one chain that ends in bind. bind resolves the five ids in declaration order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;

public final class ImForwardItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOrderRecordPicRight;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final TextView tvOrderRecordDetailRight;

  @NonNull
  public final TextView tvOrderRecordPpidRight;

  @NonNull
  public final TextView tvOrderRecordPriceRight;

  private ImForwardItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOrderRecordPicRight, @NonNull LinearLayout llProduct,
      @NonNull TextView tvOrderRecordDetailRight, @NonNull TextView tvOrderRecordPpidRight,
      @NonNull TextView tvOrderRecordPriceRight) {
    this.rootView = rootView;
    this.imgOrderRecordPicRight = imgOrderRecordPicRight;
    this.llProduct = llProduct;
    this.tvOrderRecordDetailRight = tvOrderRecordDetailRight;
    this.tvOrderRecordPpidRight = tvOrderRecordPpidRight;
    this.tvOrderRecordPriceRight = tvOrderRecordPriceRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImForwardItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only shapes LayoutParams here. Attaching is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_forward_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardItemProductBinding bind(@NonNull View rootView) {
    // Stays in scope after the labelled block so the failure path knows which lookup returned
    // null.
    int id;
    // A break skips the constructor call. For example, if only tv_order_record_price_right is
    // missing, the first four lookups succeed, id holds the price id, and the message names it.
    missingId: {
      id = R.id.img_order_record_pic_right;
      ImageView imgOrderRecordPicRight = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderRecordPicRight == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.tv_order_record_detail_right;
      TextView tvOrderRecordDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRecordDetailRight == null) {
        break missingId;
      }

      id = R.id.tv_order_record_ppid_right;
      TextView tvOrderRecordPpidRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRecordPpidRight == null) {
        break missingId;
      }

      id = R.id.tv_order_record_price_right;
      TextView tvOrderRecordPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRecordPriceRight == null) {
        break missingId;
      }

      // All five children were found; the cast needs rootView to be a ConstraintLayout.
      return new ImForwardItemProductBinding((ConstraintLayout) rootView, imgOrderRecordPicRight,
          llProduct, tvOrderRecordDetailRight, tvOrderRecordPpidRight, tvOrderRecordPriceRight);
    }
    // getResourceName yields the full package:type/name text of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
