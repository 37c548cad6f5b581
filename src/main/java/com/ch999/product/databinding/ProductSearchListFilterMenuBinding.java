/*
 * Gives typed access to the views of R.layout.product_search_list_filter_menu, so callers reach
 * its text views, two edit texts, two recycler views and nested linear layouts without calling
 * findViewById themselves. Either inflate overload builds the view tree and hands it to bind,
 * which looks up each required child by ID in a fixed order and calls the private constructor only
 * if every lookup succeeds. The root must be a LinearLayout, and it is stored both as rootView and
 * as the public menu field. A missing child makes bind throw a NullPointerException naming that
 * child's resource.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ProductSearchListFilterMenuBinding implements ViewBinding {
  /**
   * The inflated top-level LinearLayout that getRoot returns; it is the same object as the public
   * menu field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView checkedCate;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final EditText highest;

  @NonNull
  public final View ivBg;

  @NonNull
  public final LinearLayout llCateModel;

  @NonNull
  public final LinearLayout llCateModelChecked;

  @NonNull
  public final LinearLayout llCateModelTitle;

  @NonNull
  public final LinearLayout llCateNormal;

  @NonNull
  public final LinearLayout llCateTitle;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llRecommendCate;

  /**
   * Not found by ID like the other fields: bind casts the root view itself into this field, so
   * menu and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final EditText lowest;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RecyclerView rvClassify;

  @NonNull
  public final TextView tvCateModelChecked;

  @NonNull
  public final TextView tvCateModelChose;

  @NonNull
  public final TextView tvClassifyTitle;

  /**
   * Private, so instances come only from bind, which passes each view here only after its lookup
   * returned non-null.
   */
  private ProductSearchListFilterMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView category, @NonNull TextView checkedCate, @NonNull TextView confirm,
      @NonNull RecyclerView filterList, @NonNull EditText highest, @NonNull View ivBg,
      @NonNull LinearLayout llCateModel, @NonNull LinearLayout llCateModelChecked,
      @NonNull LinearLayout llCateModelTitle, @NonNull LinearLayout llCateNormal,
      @NonNull LinearLayout llCateTitle, @NonNull LinearLayout llClassify,
      @NonNull LinearLayout llRecommendCate, @NonNull LinearLayout menu, @NonNull EditText lowest,
      @NonNull TextView reset, @NonNull RecyclerView rvClassify,
      @NonNull TextView tvCateModelChecked, @NonNull TextView tvCateModelChose,
      @NonNull TextView tvClassifyTitle) {
    this.rootView = rootView;
    this.category = category;
    this.checkedCate = checkedCate;
    this.confirm = confirm;
    this.filterList = filterList;
    this.highest = highest;
    this.ivBg = ivBg;
    this.llCateModel = llCateModel;
    this.llCateModelChecked = llCateModelChecked;
    this.llCateModelTitle = llCateModelTitle;
    this.llCateNormal = llCateNormal;
    this.llCateTitle = llCateTitle;
    this.llClassify = llClassify;
    this.llRecommendCate = llRecommendCate;
    this.menu = menu;
    this.lowest = lowest;
    this.reset = reset;
    this.rvClassify = rvClassify;
    this.tvCateModelChecked = tvCateModelChecked;
    this.tvCateModelChose = tvCateModelChose;
    this.tvClassifyTitle = tvClassifyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view a caller adds to a screen or returns from a fragment; the other fields all
    // sit inside it.
    return rootView;
  }

  @NonNull
  public static ProductSearchListFilterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchListFilterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params from it. Attaching
    // stays false here because inflating with attach set to true returns the parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.product_search_list_filter_menu, parent, false);
    // With attachToParent true and a null parent, addView below throws a NullPointerException, so
    // a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchListFilterMenuBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup; after a break it still names the view that was not
    // found, and the error message below reports it.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw. Only a run where every lookup succeeds reaches the constructor.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.checkedCate;
      TextView checkedCate = ViewBindings.findChildViewById(rootView, id);
      if (checkedCate == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.highest;
      EditText highest = ViewBindings.findChildViewById(rootView, id);
      if (highest == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_cate_model;
      LinearLayout llCateModel = ViewBindings.findChildViewById(rootView, id);
      if (llCateModel == null) {
        break missingId;
      }

      id = R.id.llCateModelChecked;
      LinearLayout llCateModelChecked = ViewBindings.findChildViewById(rootView, id);
      if (llCateModelChecked == null) {
        break missingId;
      }

      id = R.id.llCateModelTitle;
      LinearLayout llCateModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCateModelTitle == null) {
        break missingId;
      }

      id = R.id.ll_cate_normal;
      LinearLayout llCateNormal = ViewBindings.findChildViewById(rootView, id);
      if (llCateNormal == null) {
        break missingId;
      }

      id = R.id.llCateTitle;
      LinearLayout llCateTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCateTitle == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      LinearLayout llClassify = ViewBindings.findChildViewById(rootView, id);
      if (llClassify == null) {
        break missingId;
      }

      id = R.id.llRecommendCate;
      LinearLayout llRecommendCate = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendCate == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for, because findChildViewById looks only
      // among the root's descendants and never matches the root itself. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout menu = (LinearLayout) rootView;

      id = R.id.lowest;
      EditText lowest = ViewBindings.findChildViewById(rootView, id);
      if (lowest == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rv_classify;
      RecyclerView rvClassify = ViewBindings.findChildViewById(rootView, id);
      if (rvClassify == null) {
        break missingId;
      }

      id = R.id.tvCateModelChecked;
      TextView tvCateModelChecked = ViewBindings.findChildViewById(rootView, id);
      if (tvCateModelChecked == null) {
        break missingId;
      }

      id = R.id.tvCateModelChose;
      TextView tvCateModelChose = ViewBindings.findChildViewById(rootView, id);
      if (tvCateModelChose == null) {
        break missingId;
      }

      id = R.id.tv_classify_title;
      TextView tvClassifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassifyTitle == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null, so every field of the new binding is set.
      return new ProductSearchListFilterMenuBinding((LinearLayout) rootView, category, checkedCate,
          confirm, filterList, highest, ivBg, llCateModel, llCateModelChecked, llCateModelTitle,
          llCateNormal, llCateTitle, llClassify, llRecommendCate, menu, lowest, reset, rvClassify,
          tvCateModelChecked, tvCateModelChose, tvClassifyTitle);
    }
    // getResourceName returns the full package:type/entry name of the last ID tried. For example,
    // if checkedCate is absent, id still equals R.id.checkedCate and the message ends with
    // id/checkedCate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
