/*
 * Binds the item_homestyle_new_product layout, a RelativeLayout root with two RecyclerViews, a
 * LinearLayout indicator container and a plain bottom indicator view. bind looks the four children
 * up by id in declaration order and passes them with the root to the private constructor. Any
 * lookup that returns null ends in a NullPointerException naming that id.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

public final class ItemHomestyleNewProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final RecyclerView rvHomeNewProduct;

  @NonNull
  public final RecyclerView rvHomeNewProductTab;

  /**
   * Typed as plain View, so any View subclass with this id satisfies the lookup, and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View viewBottomIndicator;

  private ItemHomestyleNewProductBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull RecyclerView rvHomeNewProduct,
      @NonNull RecyclerView rvHomeNewProductTab, @NonNull View viewBottomIndicator) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.rvHomeNewProduct = rvHomeNewProduct;
    this.rvHomeNewProductTab = rvHomeNewProductTab;
    this.viewBottomIndicator = viewBottomIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestyleNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because addView is called on it after
    // inflating without attaching.
    View root = inflater.inflate(R.layout.item_homestyle_new_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleNewProductBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.rv_home_new_product;
      RecyclerView rvHomeNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeNewProduct == null) {
        break missingId;
      }

      id = R.id.rv_home_new_product_tab;
      RecyclerView rvHomeNewProductTab = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeNewProductTab == null) {
        break missingId;
      }

      id = R.id.view_bottom_indicator;
      View viewBottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomIndicator == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; e.g. binding a LinearLayout that happens to contain all
      // four ids passes every lookup and then fails here with ClassCastException.
      return new ItemHomestyleNewProductBinding((RelativeLayout) rootView, indicatorContainer,
          rvHomeNewProduct, rvHomeNewProductTab, viewBottomIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
