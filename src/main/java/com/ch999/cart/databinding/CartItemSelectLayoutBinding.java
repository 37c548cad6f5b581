/*
 * Binds the ImageView and two TextViews of the cart_item_select_layout layout, inflating and
 * optionally attaching it before bind checks each required id in order and throws naming the first
 * absent one.
 */
package com.ch999.cart.databinding;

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

import com.ch999.cart.R;

public final class CartItemSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after null checks; tvDetail and tvName are both TextViews, so swapping
   * their arguments would compile and cross the fields.
   */
  private CartItemSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelect, @NonNull TextView tvDetail, @NonNull TextView tvName) {
    this.rootLayout = rootView;
    this.imgSelect = imgSelect;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CartItemSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build LayoutParams, so the root's layout_ attributes
    // are not applied until the caller attaches it with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_item_select_layout, parent, false);
    if (attachToParent) {
      // Added before bind runs, so a missing id throws with the root already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemSelectLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // Checked after tv_detail, so a layout missing both reports tv_detail.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CartItemSelectLayoutBinding((LinearLayout) rootView, imgSelect, tvDetail, tvName);
    }
    // getResourceName yields the package:type/entry form, for example ending in id/tv_detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
