/*
 * Gives typed access to the name label and image of the item_product_category_sub_grid layout.
 * inflate builds the layout and delegates to bind, which requires the category_name and pic
 * children. The root itself is exposed twice: as the value of getRoot and as container.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductCategorySubGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RCImageView pic;

  /**
   * Same object as the root. No child id is looked up for it, so it can never be the missing view
   * that bind reports.
   */
  @NonNull
  public final LinearLayout container;

  private ItemProductCategorySubGridBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryName, @NonNull RCImageView pic, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.pic = pic;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategorySubGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategorySubGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that adding to parent happens below, and only on request. parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_product_category_sub_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategorySubGridBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.pic;
      RCImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      // Taken straight from the root rather than found by id. A root that is not a LinearLayout
      // throws ClassCastException here, before any error message is built.
      LinearLayout container = (LinearLayout) rootView;

      return new ItemProductCategorySubGridBinding((LinearLayout) rootView, categoryName, pic,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
