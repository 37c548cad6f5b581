/*
 * Binds the item_product_status layout, a LinearLayout root holding one RCImageView and two
 * TextViews, to typed fields. inflate builds the tree and passes its root to bind. bind checks the
 * icon, name and detail ids in that order and throws on the first one that is missing. As a
 * result, a returned binding never has a null field.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivProductIcon;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStatusDetail;

  /**
   * The constructor is private, so instances come only through bind, after each argument has
   * passed its null check.
   */
  private ItemProductStatusBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivProductIcon, @NonNull TextView tvProductName,
      @NonNull TextView tvStatusDetail) {
    this.rootView = rootView;
    this.ivProductIcon = ivProductIcon;
    this.tvProductName = tvProductName;
    this.tvStatusDetail = tvStatusDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the root is attached solely through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_product_icon;
      RCImageView ivProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProductIcon == null) {
        break missingId;
      }

      // tv_product_name is also bound by the product-information layout, but the search covers
      // only this rootView's children, so the two layouts do not interfere.
      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_status_detail;
      TextView tvStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetail == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; another root type throws a
      // ClassCastException here.
      return new ItemProductStatusBinding((LinearLayout) rootView, ivProductIcon, tvProductName,
          tvStatusDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
