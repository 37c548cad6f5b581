/*
 * Wraps the R.layout.item_homestyle_product_list layout, whose root is itself a RecyclerView, so
 * there is no child to look up. bind only checks for null and casts, so rootView and productList
 * both refer to the one RecyclerView.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.home.R;

public final class ItemHomestyleProductListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object that getRoot returns, so configuring one configures the other.
   */
  @NonNull
  public final RecyclerView productList;

  private ItemHomestyleProductListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView productList) {
    this.rootView = rootView;
    this.productList = productList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestyleProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homestyle_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleProductListBinding bind(@NonNull View rootView) {
    // With no child lookups this is the only failure check; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView productList = (RecyclerView) rootView;

    return new ItemHomestyleProductListBinding((RecyclerView) rootView, productList);
  }
}
