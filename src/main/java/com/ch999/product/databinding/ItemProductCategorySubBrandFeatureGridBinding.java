/*
 * Gives typed access to the picture views of the item_product_category_sub_brand_feature_grid
 * layout. inflate builds the layout and delegates to bind, which requires the pic image and the
 * rl_pic container and wraps both with the LinearLayout root.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemProductCategorySubBrandFeatureGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pic;

  /**
   * Bound to R.id.rl_pic, not to an id named picLayout.
   */
  @NonNull
  public final RCRelativeLayout picLayout;

  private ItemProductCategorySubBrandFeatureGridBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pic, @NonNull RCRelativeLayout picLayout) {
    this.rootView = rootView;
    this.pic = pic;
    this.picLayout = picLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategorySubBrandFeatureGridBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategorySubBrandFeatureGridBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Adding the root is done by the next step, and
    // setting attachToParent with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.item_product_category_sub_brand_feature_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategorySubBrandFeatureGridBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pic;
      // pic is checked before rl_pic, so if both are missing the error names pic.
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.rl_pic;
      RCRelativeLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of
      // producing the missing-view error.
      return new ItemProductCategorySubBrandFeatureGridBinding((LinearLayout) rootView, pic,
          picLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
