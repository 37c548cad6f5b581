/*
 * Binds the item_goods_service layout, whose RelativeLayout root contains a LinearLayout and two
 * TextViews. inflate builds the tree and passes its root to bind. bind finds the three children by
 * id in order and stores them with the root in a holder whose fields are never null.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemGoodsServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  private ItemGoodsServiceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llRight,
      @NonNull TextView tvContent, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.llRight = llRight;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the result is detached and its root has no LayoutParams from its layout
   * attributes yet.
   */
  @NonNull
  public static ItemGoodsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned view is the layout root whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.item_goods_service, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsServiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Checks run in the order ll_right, tv_content, tv_detail. With tv_content and tv_detail both
    // missing, the message names tv_content.
    missingId: {
      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different root class throws
      // ClassCastException here.
      return new ItemGoodsServiceBinding((RelativeLayout) rootView, llRight, tvContent, tvDetail);
    }
    // The id of the failed lookup is turned into its resource name, such as package:id/tv_detail,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
