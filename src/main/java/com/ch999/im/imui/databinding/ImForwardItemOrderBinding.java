/*
 * Binds the im_forward_item_order layout, holding its ConstraintLayout root plus six required
 * children: one ImageView, one LinearLayout and four TextViews. The two inflate overloads share
 * one path: they inflate against the optional parent and then call bind. bind checks the ids in a
 * fixed order and stops at the first missing one, reporting it as a NullPointerException with the
 * resource name, so it never builds a partly filled instance.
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

public final class ImForwardItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOrderPicRight;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvOrderDateRight;

  @NonNull
  public final TextView tvOrderNumberRight;

  @NonNull
  public final TextView tvOrderPriceRight;

  @NonNull
  public final TextView tvOrderTypeRight;

  private ImForwardItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOrderPicRight, @NonNull LinearLayout llOrder,
      @NonNull TextView tvOrderDateRight, @NonNull TextView tvOrderNumberRight,
      @NonNull TextView tvOrderPriceRight, @NonNull TextView tvOrderTypeRight) {
    this.rootView = rootView;
    this.imgOrderPicRight = imgOrderPicRight;
    this.llOrder = llOrder;
    this.tvOrderDateRight = tvOrderDateRight;
    this.tvOrderNumberRight = tvOrderNumberRight;
    this.tvOrderPriceRight = tvOrderPriceRight;
    this.tvOrderTypeRight = tvOrderTypeRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImForwardItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below. The parent passed here just shapes the
    // root's LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.im_forward_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardItemOrderBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so the throw can read the last id assigned.
    int id;
    // Lookups run in field declaration order. For example, with img_order_pic_right and ll_order
    // present but tv_order_date_right absent, the third break fires and the three remaining ids
    // are not checked.
    missingId: {
      id = R.id.img_order_pic_right;
      ImageView imgOrderPicRight = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderPicRight == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_date_right;
      TextView tvOrderDateRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateRight == null) {
        break missingId;
      }

      id = R.id.tv_order_number_right;
      TextView tvOrderNumberRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberRight == null) {
        break missingId;
      }

      id = R.id.tv_order_price_right;
      TextView tvOrderPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPriceRight == null) {
        break missingId;
      }

      id = R.id.tv_order_type_right;
      TextView tvOrderTypeRight = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTypeRight == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must be a ConstraintLayout for the
      // cast.
      return new ImForwardItemOrderBinding((ConstraintLayout) rootView, imgOrderPicRight, llOrder,
          tvOrderDateRight, tvOrderNumberRight, tvOrderPriceRight, tvOrderTypeRight);
    }
    // Builds the message from the resource name of id, such as the full name of
    // tv_order_date_right in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
