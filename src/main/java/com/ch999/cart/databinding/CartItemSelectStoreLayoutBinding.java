/*
 * Gives typed references to the views of the cart_item_select_store_layout resource: a FrameLayout
 * root with one ImageView and five TextViews. Both inflate overloads build the view tree and end
 * in bind, and bind can also wrap a view inflated elsewhere. bind finds each child by id and hands
 * them to the private constructor, so every public field of a built instance is non-null. A
 * missing child ends bind with an exception naming the first id that was absent.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class CartItemSelectStoreLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView storetype;

  @NonNull
  public final TextView tvCityDetails;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  private CartItemSelectStoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSelect, @NonNull TextView storetype, @NonNull TextView tvCityDetails,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.storetype = storetype;
    this.tvCityDetails = tvCityDetails;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params and returns
    // the layout's own root; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.cart_item_select_store_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemSelectStoreLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id is reassigned before each one, so a break leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.storetype;
      TextView storetype = ViewBindings.findChildViewById(rootView, id);
      if (storetype == null) {
        break missingId;
      }

      id = R.id.tv_city_details;
      TextView tvCityDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCityDetails == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new CartItemSelectStoreLayoutBinding((FrameLayout) rootView, imgSelect, storetype,
          tvCityDetails, tvDistance, tvName, tvStatus);
    }
    // For example, if tv_distance is absent, the first three lookups succeed and the block breaks
    // with id equal to R.id.tv_distance, so the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
