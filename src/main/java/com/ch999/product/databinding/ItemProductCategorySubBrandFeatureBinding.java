/*
 * Holds typed references to the views of the item_product_category_sub_brand_feature layout, so
 * callers need no repeated id lookups. Either inflate overload builds the layout and hands the
 * root to bind. bind looks up the five required children, fails on the first absent one, and
 * otherwise passes them with the root to the private constructor. The fields are final and fixed
 * once bind returns.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemProductCategorySubBrandFeatureBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final LinearLayout llCategoryTitleText;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView moreText;

  /**
   * Bound to R.id.rv, not to an id named after the field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemProductCategorySubBrandFeatureBinding(@NonNull RCRelativeLayout rootView,
      @NonNull LinearLayout llCategoryTitleText, @NonNull LinearLayout more,
      @NonNull TextView moreText, @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.llCategoryTitleText = llCategoryTitleText;
    this.more = more;
    this.moreText = moreText;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategorySubBrandFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied; use the
    // three-argument form when the row will be placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategorySubBrandFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build layout params for the
    // root from parent, while this method decides whether to attach. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_product_category_sub_brand_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategorySubBrandFeatureBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_category_title_text;
      LinearLayout llCategoryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryTitleText == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not an RCRelativeLayout,
      // for example a root inflated from another layout.
      return new ItemProductCategorySubBrandFeatureBinding((RCRelativeLayout) rootView,
          llCategoryTitleText, more, moreText, recyclerView, title);
    }
    // Reached only by a break, so id still holds the lookup that failed. If rv is absent after
    // ll_category_title_text, more and more_text were found, the message names rv and the found
    // views are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
