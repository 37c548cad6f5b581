/*
 * Gives typed access to a FrameLayout-rooted row holding one ImageView and four TextViews. inflate
 * creates the tree and passes it to bind, which requires all five ids to be present, checks them
 * in the order of the fields and throws on the first one absent.
 */
package com.ch999.order.databinding;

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

import com.ch999.order.R;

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

  private CartItemSelectStoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSelect, @NonNull TextView storetype, @NonNull TextView tvCityDetails,
      @NonNull TextView tvDistance, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.storetype = storetype;
    this.tvCityDetails = tvCityDetails;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with it set returns the parent, which bind would then
    // search and cast wrongly.
    View root = inflater.inflate(R.layout.cart_item_select_store_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemSelectStoreLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Example: if tv_distance is missing, the first three lookups succeed, id becomes
    // R.id.tv_distance and the break goes to the throw, so tv_distance is named even when tv_name
    // is also absent.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CartItemSelectStoreLayoutBinding((FrameLayout) rootView, imgSelect, storetype,
          tvCityDetails, tvDistance, tvName);
    }
    // The id left from the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
