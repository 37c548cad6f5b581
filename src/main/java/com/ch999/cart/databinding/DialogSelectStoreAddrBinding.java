/*
 * Holds typed references to the views of the dialog_select_store_addr layout, including a
 * LoadingLayout from an external library and a RelativeLayout next to LinearLayout fields. Callers
 * inflate through either overload or call bind on an existing view, and both paths end in bind.
 * bind checks seven ids in a fixed order and hands the results to the private constructor, with
 * the root cast to LinearLayout. A missing id stops binding with a NullPointerException naming it.
 */
package com.ch999.cart.databinding;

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

import com.ch999.cart.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class DialogSelectStoreAddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgSwitchLocation;

  @NonNull
  public final ImageView ivImageview;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Found as a child by id and typed RelativeLayout; it is a separate view from root, which
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout llRoot;

  /**
   * Typed as LoadingLayout, so the view with id loading_layout_store must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final LoadingLayout loadingLayoutStore;

  @NonNull
  public final TextView tvChangeCity;

  @NonNull
  public final TextView tvCityName;

  private DialogSelectStoreAddrBinding(@NonNull LinearLayout root,
      @NonNull ImageView imgSwitchLocation, @NonNull ImageView ivImageview,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llRoot,
      @NonNull LoadingLayout loadingLayoutStore, @NonNull TextView tvChangeCity,
      @NonNull TextView tvCityName) {
    this.root = root;
    this.imgSwitchLocation = imgSwitchLocation;
    this.ivImageview = ivImageview;
    this.llContent = llContent;
    this.llRoot = llRoot;
    this.loadingLayoutStore = loadingLayoutStore;
    this.tvChangeCity = tvChangeCity;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectStoreAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectStoreAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching happens below, so the returned binding's root is
    // always the inflated layout.
    View root = inflater.inflate(R.layout.dialog_select_store_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectStoreAddrBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first and then looks it up, so break leaves id pointing at the failed
    // lookup. If img_switch_location and iv_imageview resolve but ll_content does not, the
    // exception names ll_content and later ids are never checked.
    missingId: {
      id = R.id.img_switch_location;
      ImageView imgSwitchLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchLocation == null) {
        break missingId;
      }

      id = R.id.iv_imageview;
      ImageView ivImageview = ViewBindings.findChildViewById(rootView, id);
      if (ivImageview == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_root;
      RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.loading_layout_store;
      LoadingLayout loadingLayoutStore = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutStore == null) {
        break missingId;
      }

      id = R.id.tv_change_city;
      TextView tvChangeCity = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCity == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new DialogSelectStoreAddrBinding((LinearLayout) rootView, imgSwitchLocation,
          ivImageview, llContent, llRoot, loadingLayoutStore, tvChangeCity, tvCityName);
    }
    // Only reached through a break, so id is always the last one assigned and the one whose view
    // was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
