/*
 * Holds typed references to the views of the product_search_list_filter_menu2 layout, a
 * LinearLayout-rooted panel with back, reset and confirm controls, a title, two labels and four
 * lists. The inflate overloads inflate the layout and hand the root to bind. Bind finds each child
 * by id in a fixed order and builds the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The root view is exposed twice, through
 * getRoot and through llContainer.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ProductSearchListFilterMenu2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backmenu2;

  @NonNull
  public final TextView confirmMenu2;

  /**
   * Typed only as View, so any view class under iv_bg satisfies bind, and callers get no
   * type-specific methods without a cast.
   */
  @NonNull
  public final View ivBg;

  /**
   * Refers to the same LinearLayout as rootView, because bind sets it from the cast root.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView resetMenu2;

  @NonNull
  public final RelativeLayout rlCateModelMenu2;

  @NonNull
  public final RecyclerView rvBrandMenu2;

  @NonNull
  public final RecyclerView rvCategoryMenu2;

  @NonNull
  public final RecyclerView rvProductMenu2;

  @NonNull
  public final RecyclerView rvmenu2;

  @NonNull
  public final TextView titleMenu2;

  @NonNull
  public final TextView tvHotModelMenu2;

  @NonNull
  public final TextView tvUnlimitedBrandsMenu2;

  /**
   * Private and reached only from bind, after all twelve child lookups have returned views, so
   * every public field is non-null.
   */
  private ProductSearchListFilterMenu2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView backmenu2, @NonNull TextView confirmMenu2, @NonNull View ivBg,
      @NonNull LinearLayout llContainer, @NonNull TextView resetMenu2,
      @NonNull RelativeLayout rlCateModelMenu2, @NonNull RecyclerView rvBrandMenu2,
      @NonNull RecyclerView rvCategoryMenu2, @NonNull RecyclerView rvProductMenu2,
      @NonNull RecyclerView rvmenu2, @NonNull TextView titleMenu2,
      @NonNull TextView tvHotModelMenu2, @NonNull TextView tvUnlimitedBrandsMenu2) {
    this.rootView = rootView;
    this.backmenu2 = backmenu2;
    this.confirmMenu2 = confirmMenu2;
    this.ivBg = ivBg;
    this.llContainer = llContainer;
    this.resetMenu2 = resetMenu2;
    this.rlCateModelMenu2 = rlCateModelMenu2;
    this.rvBrandMenu2 = rvBrandMenu2;
    this.rvCategoryMenu2 = rvCategoryMenu2;
    this.rvProductMenu2 = rvProductMenu2;
    this.rvmenu2 = rvmenu2;
    this.titleMenu2 = titleMenu2;
    this.tvHotModelMenu2 = tvHotModelMenu2;
    this.tvUnlimitedBrandsMenu2 = tvUnlimitedBrandsMenu2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchListFilterMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is not attached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchListFilterMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching gives the root layout params that fit the parent.
    // Attachment happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_search_list_filter_menu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchListFilterMenu2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id first, so a break leaves id pointing at the missing view. A view that
    // exists with the wrong class throws a ClassCastException at its assignment instead.
    missingId: {
      id = R.id.backmenu2;
      ImageView backmenu2 = ViewBindings.findChildViewById(rootView, id);
      if (backmenu2 == null) {
        break missingId;
      }

      id = R.id.confirm_menu2;
      TextView confirmMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmMenu2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // Any view class is accepted here, matching the plain View type of the field.
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // No search happens for the container, since it is the root itself. This cast fails with a
      // ClassCastException if the layout root is not a LinearLayout, before the later lookups run.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.reset_menu2;
      TextView resetMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (resetMenu2 == null) {
        break missingId;
      }

      id = R.id.rl_cate_model_menu2;
      RelativeLayout rlCateModelMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rlCateModelMenu2 == null) {
        break missingId;
      }

      id = R.id.rv_brand_menu2;
      RecyclerView rvBrandMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandMenu2 == null) {
        break missingId;
      }

      id = R.id.rv_category_menu2;
      RecyclerView rvCategoryMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryMenu2 == null) {
        break missingId;
      }

      id = R.id.rv_product_menu2;
      RecyclerView rvProductMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rvProductMenu2 == null) {
        break missingId;
      }

      // rvmenu2 is a separate id from the three other RecyclerView ids, and bind checks each of
      // the four lists on its own.
      id = R.id.rvmenu2;
      RecyclerView rvmenu2 = ViewBindings.findChildViewById(rootView, id);
      if (rvmenu2 == null) {
        break missingId;
      }

      id = R.id.title_menu2;
      TextView titleMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu2 == null) {
        break missingId;
      }

      id = R.id.tv_hot_model_menu2;
      TextView tvHotModelMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHotModelMenu2 == null) {
        break missingId;
      }

      id = R.id.tv_Unlimited_brands_menu2;
      TextView tvUnlimitedBrandsMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlimitedBrandsMenu2 == null) {
        break missingId;
      }

      // rootView and llContainer receive the same cast object, so both fields and getRoot refer to
      // one LinearLayout.
      return new ProductSearchListFilterMenu2Binding((LinearLayout) rootView, backmenu2,
          confirmMenu2, ivBg, llContainer, resetMenu2, rlCateModelMenu2, rvBrandMenu2,
          rvCategoryMenu2, rvProductMenu2, rvmenu2, titleMenu2, tvHotModelMenu2,
          tvUnlimitedBrandsMenu2);
    }
    // Only the first gap in lookup order is named. For example, if reset_menu2 and title_menu2 are
    // both absent, the message ends in id/reset_menu2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
