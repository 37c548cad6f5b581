/*
 * Collects the views of the dialog_select_store_addr layout into typed fields: an ImageView, two
 * LinearLayouts, a LoadingLayout from the ricky loadinglayout library, and two TextViews, under a
 * LinearLayout root. The inflate overloads create the view tree and pass its root to bind. bind
 * searches for all six children by id and builds the binding only if none is missing.
 */
package com.ch999.order.databinding;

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

import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class DialogSelectStoreAddrBinding implements ViewBinding {
  /**
   * This is the inflated root itself, returned by getRoot. It is separate from llRoot, which is a
   * descendant found by the ll_root id.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imgSwitchLocation;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LoadingLayout loadingLayoutStore;

  @NonNull
  public final TextView tvChangeCity;

  @NonNull
  public final TextView tvCityName;

  private DialogSelectStoreAddrBinding(@NonNull LinearLayout root,
      @NonNull ImageView imgSwitchLocation, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRoot, @NonNull LoadingLayout loadingLayoutStore,
      @NonNull TextView tvChangeCity, @NonNull TextView tvCityName) {
    this.root = root;
    this.imgSwitchLocation = imgSwitchLocation;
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
    // attachToRoot is false here in every case, so the result is the layout root, not parent. The
    // optional addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_store_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectStoreAddrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, and the first null breaks out with id naming the failed
    // view. Example: if ll_content and ll_root are found but loading_layout_store is absent, the
    // three views already found are dropped, tv_change_city and tv_city_name are never searched,
    // and the message names loading_layout_store.
    missingId: {
      id = R.id.img_switch_location;
      ImageView imgSwitchLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchLocation == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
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

      // Casts the root to LinearLayout. A layout with a different root type makes this throw
      // ClassCastException rather than the missing-view error.
      return new DialogSelectStoreAddrBinding((LinearLayout) rootView, imgSwitchLocation, llContent,
          llRoot, loadingLayoutStore, tvChangeCity, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
