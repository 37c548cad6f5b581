/*
 * Binds the item_recommended_product layout, whose root is a ConstraintLayout, to five required
 * child views: a CheckBox, three AppCompatTextViews and an RCImageView. Both inflate overloads end
 * in bind, which looks the children up in a fixed order and calls the private constructor only if
 * all are found. Otherwise it throws a NullPointerException naming the first missing id, so the
 * public fields are never null on a returned instance.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.gcssloop.widget.RCImageView;

public final class ItemRecommendedProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CheckBox keeps its own checked state, which the binding neither reads nor sets.
   */
  @NonNull
  public final CheckBox accessorySelectionCb;

  /**
   * The three text fields are typed as AppCompatTextView. A plain TextView under desc_tv,
   * product_name_tv or product_price_tv would fail the typed lookup with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView descTv;

  @NonNull
  public final AppCompatTextView productNameTv;

  @NonNull
  public final AppCompatTextView productPriceTv;

  @NonNull
  public final RCImageView recommendIc;

  /**
   * Private; reachable only from bind after all five lookups succeed.
   */
  private ItemRecommendedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox accessorySelectionCb, @NonNull AppCompatTextView descTv,
      @NonNull AppCompatTextView productNameTv, @NonNull AppCompatTextView productPriceTv,
      @NonNull RCImageView recommendIc) {
    this.rootView = rootView;
    this.accessorySelectionCb = accessorySelectionCb;
    this.descTv = descTv;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.recommendIc = recommendIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container LayoutParams and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attaching is left to addView,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_recommended_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedProductBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first miss ends the block with id still set to it. For
    // example, if accessory_selection_cb and desc_tv resolve but product_name_tv does not, the
    // exception names product_name_tv, and product_price_tv and recommend_ic are not checked.
    missingId: {
      id = R.id.accessory_selection_cb;
      CheckBox accessorySelectionCb = ViewBindings.findChildViewById(rootView, id);
      if (accessorySelectionCb == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      AppCompatTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      AppCompatTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.product_price_tv;
      AppCompatTextView productPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTv == null) {
        break missingId;
      }

      id = R.id.recommend_ic;
      RCImageView recommendIc = ViewBindings.findChildViewById(rootView, id);
      if (recommendIc == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other root type
      // throws ClassCastException.
      return new ItemRecommendedProductBinding((ConstraintLayout) rootView, accessorySelectionCb,
          descTv, productNameTv, productPriceTv, recommendIc);
    }
    // Turns the missing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
