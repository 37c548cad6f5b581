/*
 * Inflates item_product_recommended_package and resolves its image, name, count and tag views
 * once, so callers fill them through final fields. bind looks them up in a fixed order and throws
 * on the first one missing, so every returned binding has all four views non-null.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/**
 * Binding for item_product_recommended_package: a recommended package's picture, name, goods
 * count and tag.
 */
public final class ItemProductRecommendedPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView goodsCountView;

  @NonNull
  public final TextView tagView;

  private ItemProductRecommendedPackageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView nameView, @NonNull TextView goodsCountView,
      @NonNull TextView tagView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.goodsCountView = goodsCountView;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRecommendedPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductRecommendedPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the item layout and not parent; it is added by hand
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_product_recommended_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRecommendedPackageBinding bind(@NonNull View rootView) {
    // id of the view currently looked up; reported when that view is missing
    int id;
    // Checks run imageView, name_view, goods_count_view, tag_view in that order; for example, if
    // goods_count_view is missing, the block is left with id set to it and tag_view is never
    // looked up.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.goods_count_view;
      TextView goodsCountView = ViewBindings.findChildViewById(rootView, id);
      if (goodsCountView == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded.
      return new ItemProductRecommendedPackageBinding((LinearLayout) rootView, imageView, nameView,
          goodsCountView, tagView);
    }
    // getResourceName maps the numeric id to its resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
