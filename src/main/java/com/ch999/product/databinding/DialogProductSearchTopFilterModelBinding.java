/*
 * Binds seven required views of the dialog_product_search_top_filter_model layout, three
 * RecyclerViews and four TextViews, under an RCRelativeLayout root. The one-argument inflate
 * delegates with no parent. The three-argument inflate builds the tree and passes its root to
 * bind. bind resolves each id in turn, returning a binding only when every lookup succeeds and
 * throwing otherwise. The object holds nothing beyond these final view references, fixed at
 * construction.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class DialogProductSearchTopFilterModelBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvHotModel;

  @NonNull
  public final TextView tvUnlimitedBrands;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogProductSearchTopFilterModelBinding(@NonNull RCRelativeLayout rootView,
      @NonNull TextView confirm, @NonNull TextView reset, @NonNull RecyclerView rvBrand,
      @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvHotModel, @NonNull TextView tvUnlimitedBrands) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.reset = reset;
    this.rvBrand = rvBrand;
    this.rvCategory = rvCategory;
    this.rvProduct = rvProduct;
    this.tvHotModel = tvHotModel;
    this.tvUnlimitedBrands = tvUnlimitedBrands;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductSearchTopFilterModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductSearchTopFilterModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on: inflate always gets false, so the root takes layout params
    // from parent but stays detached until addView below. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_product_search_top_filter_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductSearchTopFilterModelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in field order: confirm, reset, rv_brand, rv_category, rv_product,
      // tv_hot_model, tv_Unlimited_brands. If two views are absent, only the earlier one is
      // reported.
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = ViewBindings.findChildViewById(rootView, id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_hot_model;
      TextView tvHotModel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotModel == null) {
        break missingId;
      }

      // The id keeps its mixed-case resource name, tv_Unlimited_brands, while the field uses camel
      // case. Renaming the id in the layout means changing this reference too.
      id = R.id.tv_Unlimited_brands;
      TextView tvUnlimitedBrands = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedBrands == null) {
        break missingId;
      }

      return new DialogProductSearchTopFilterModelBinding((RCRelativeLayout) rootView, confirm,
          reset, rvBrand, rvCategory, rvProduct, tvHotModel, tvUnlimitedBrands);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. For example, when confirm,
    // reset and rv_brand exist but rv_category does not, the message names rv_category.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
