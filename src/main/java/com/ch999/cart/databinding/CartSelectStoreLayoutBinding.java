/*
 * Binds the twelve child views of cart_select_store_layout to typed fields. Either inflate
 * overload builds the tree and hands its root to bind. bind resolves every child in a fixed order
 * and constructs the binding only once all of them are found; otherwise it throws a
 * NullPointerException naming the first missing ID. The root must be a LinearLayout, because bind
 * casts it. Each instance is an immutable holder whose final fields are set once by the private
 * constructor.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.TextImageView;

public final class CartSelectStoreLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type lets callers skip a
   * cast.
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
  public final ImageView ivNostory;

  @NonNull
  public final FrameLayout llCityView;

  /**
   * Typed as RecyclerView, so ll_content must be a RecyclerView in the layout whatever its prefix
   * suggests; the declared type, not the name, decides what bind accepts.
   */
  @NonNull
  public final RecyclerView llContent;

  @NonNull
  public final RelativeLayout llContentView;

  @NonNull
  public final LinearLayout llNostory;

  @NonNull
  public final LinearLayout llStoreView;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * TextImageView is a project view class, not a platform widget, so the layout must declare that
   * class (or a subclass) for tv_city_name, or the assignment in bind fails.
   */
  @NonNull
  public final TextImageView tvCityName;

  @NonNull
  public final TextView tvNostory;

  private CartSelectStoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull EditText etSearch, @NonNull ImageView ivClose, @NonNull ImageView ivNostory,
      @NonNull FrameLayout llCityView, @NonNull RecyclerView llContent,
      @NonNull RelativeLayout llContentView, @NonNull LinearLayout llNostory,
      @NonNull LinearLayout llStoreView, @NonNull LinearLayout searchLayout,
      @NonNull TextImageView tvCityName, @NonNull TextView tvNostory) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.ivNostory = ivNostory;
    this.llCityView = llCityView;
    this.llContent = llContent;
    this.llContentView = llContentView;
    this.llNostory = llNostory;
    this.llStoreView = llStoreView;
    this.searchLayout = searchLayout;
    this.tvCityName = tvCityName;
    this.tvNostory = tvNostory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against any container, and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.cart_select_store_layout, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws here, so attaching requires a
      // real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSelectStoreLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_clear;
      // findChildViewById is generic, so a view with this ID but of another class passes the null
      // check and fails with a ClassCastException at this assignment.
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

      id = R.id.iv_nostory;
      ImageView ivNostory = ViewBindings.findChildViewById(rootView, id);
      if (ivNostory == null) {
        break missingId;
      }

      id = R.id.ll_city_view;
      FrameLayout llCityView = ViewBindings.findChildViewById(rootView, id);
      if (llCityView == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RecyclerView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_view;
      RelativeLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.ll_nostory;
      LinearLayout llNostory = ViewBindings.findChildViewById(rootView, id);
      if (llNostory == null) {
        break missingId;
      }

      id = R.id.ll_store_view;
      LinearLayout llStoreView = ViewBindings.findChildViewById(rootView, id);
      if (llStoreView == null) {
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

      id = R.id.tv_nostory;
      TextView tvNostory = ViewBindings.findChildViewById(rootView, id);
      if (tvNostory == null) {
        break missingId;
      }

      // Built only after all twelve lookups succeed, so no public field is ever null; the cast
      // throws ClassCastException if the inflated root is not a LinearLayout.
      return new CartSelectStoreLayoutBinding((LinearLayout) rootView, btnClear, etSearch, ivClose,
          ivNostory, llCityView, llContent, llContentView, llNostory, llStoreView, searchLayout,
          tvCityName, tvNostory);
    }
    // If btn_clear and et_search exist but iv_close does not, id was last set to iv_close, so
    // iv_close is the name reported even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
