/*
 * Binds the search_add_item layout, a LinearLayout root with three TextViews and one ImageView
 * exposed as addr, mapLoc, shap and zwf. inflate produces the tree, attaches it to the parent only
 * on request and passes the inflated root to bind. bind fetches the four children by id in order
 * and throws naming the first absent one.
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

public final class SearchAddItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addr;

  @NonNull
  public final ImageView mapLoc;

  @NonNull
  public final TextView shap;

  @NonNull
  public final TextView zwf;

  private SearchAddItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull ImageView mapLoc, @NonNull TextView shap, @NonNull TextView zwf) {
    this.rootView = rootView;
    this.addr = addr;
    this.mapLoc = mapLoc;
    this.shap = shap;
    this.zwf = zwf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the inflated root rather than parent,
    // which is what bind needs to cast.
    View root = inflater.inflate(R.layout.search_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAddItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    // Each failed lookup leaves id set to the id just tried and jumps past the return. For
    // example, with addr and map_loc present but shap missing, the message names shap and zwf is
    // not looked up.
    missingId: {
      id = R.id.addr;
      TextView addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.map_loc;
      ImageView mapLoc = ViewBindings.findChildViewById(rootView, id);
      if (mapLoc == null) {
        break missingId;
      }

      id = R.id.shap;
      TextView shap = ViewBindings.findChildViewById(rootView, id);
      if (shap == null) {
        break missingId;
      }

      id = R.id.zwf;
      TextView zwf = ViewBindings.findChildViewById(rootView, id);
      if (zwf == null) {
        break missingId;
      }

      return new SearchAddItemBinding((LinearLayout) rootView, addr, mapLoc, shap, zwf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
