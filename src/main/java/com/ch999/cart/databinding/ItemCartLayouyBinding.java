/*
 * Wraps the item_cart_layouy layout. inflate builds the view tree and passes its root to bind,
 * which needs a ShadowLayout root holding a RecyclerView with id ll_product_list and stores both.
 * If that child is absent, bind throws a NullPointerException carrying the child's resource name
 * instead of returning.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.dd.ShadowLayout;

public final class ItemCartLayouyBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RecyclerView llProductList;

  private ItemCartLayouyBinding(@NonNull ShadowLayout rootView,
      @NonNull RecyclerView llProductList) {
    this.rootView = rootView;
    this.llProductList = llProductList;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartLayouyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartLayouyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the root is added afterwards when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_layouy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartLayouyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // This is the single-lookup form of the labeled-block pattern. The break skips construction
    // and falls through to the error path with id still set to R.id.ll_product_list.
    missingId: {
      id = R.id.ll_product_list;
      RecyclerView llProductList = ViewBindings.findChildViewById(rootView, id);
      if (llProductList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShadowLayout.
      return new ItemCartLayouyBinding((ShadowLayout) rootView, llProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
