/*
 * Binds the eight child views of cart_select_store_new to typed fields. The layout has a search
 * row, a city view, a close icon and a RecyclerView named rv_store inside a content container.
 * inflate builds the tree and passes its root to bind. bind checks the children in declaration
 * order and returns a fully populated instance, or throws a NullPointerException naming the first
 * absent ID. Nothing is mutable after construction.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.TextImageView;

public final class CartSelectStoreNewBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; bind casts the inflated view to this type, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout llCityView;

  @NonNull
  public final RelativeLayout llContentView;

  /**
   * Must be a RecyclerView in the layout; a view with the ID rv_store but of another class fails
   * with a ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * TextImageView is a project view class, so the layout must declare it, or a subclass, for
   * tv_city_name.
   */
  @NonNull
  public final TextImageView tvCityName;

  private CartSelectStoreNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull FrameLayout llCityView,
      @NonNull RelativeLayout llContentView, @NonNull RecyclerView rvStore,
      @NonNull LinearLayout searchLayout, @NonNull TextImageView tvCityName) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.llCityView = llCityView;
    this.llContentView = llContentView;
    this.rvStore = rvStore;
    this.searchLayout = searchLayout;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSelectStoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the result is a detached root whose XML layout
    // parameters have not been resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSelectStoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; attaching is done
    // separately and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cart_select_store_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSelectStoreNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_clear;
      // Lookups run from btn_clear to tv_city_name, and each one overwrites id before it runs, so
      // a break always leaves id naming the view that just failed.
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_city_view;
      FrameLayout llCityView = ViewBindings.findChildViewById(rootView, id);
      if (llCityView == null) {
        break missingId;
      }

      id = R.id.ll_content_view;
      RelativeLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.rv_store;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextImageView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // Only reached when all eight lookups return non-null views, which keeps every @NonNull
      // field valid for callers.
      return new CartSelectStoreNewBinding((LinearLayout) rootView, btnClear, etSearch, ivClose,
          llCityView, llContentView, rvStore, searchLayout, tvCityName);
    }
    // With btn_clear, et_search and iv_close present but ll_city_view absent, getResourceName
    // resolves the ll_city_view ID, and the message reports that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
