/*
 * Binds the item_product_package_chosen_item layout: an RCImageView, a name text and two price
 * texts inside a ConstraintLayout root. inflate inflates the layout and defers to bind, which
 * looks up the four children in declaration order. A binding is returned only when all four are
 * found. The fields are public and final, so callers set content on them directly, and the class
 * keeps no state beyond these view references.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductPackageChosenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView accessoryDiagramIv;

  @NonNull
  public final AppCompatTextView accessoryNameTv;

  @NonNull
  public final AppCompatTextView productOriginPriceTv;

  @NonNull
  public final AppCompatTextView productPriceTv;

  private ItemProductPackageChosenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView accessoryDiagramIv, @NonNull AppCompatTextView accessoryNameTv,
      @NonNull AppCompatTextView productOriginPriceTv,
      @NonNull AppCompatTextView productPriceTv) {
    this.rootView = rootView;
    this.accessoryDiagramIv = accessoryDiagramIv;
    this.accessoryNameTv = accessoryNameTv;
    this.productOriginPriceTv = productOriginPriceTv;
    this.productPriceTv = productPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPackageChosenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * To inflate without a parent, use the one-argument overload. Passing attachToParent as true
   * needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ItemProductPackageChosenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_package_chosen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPackageChosenItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in `id`.
    int id;
    // Each lookup assigns id before it searches, so whichever lookup fails leaves its own id for
    // the error message after the block.
    missingId: {
      id = R.id.accessory_diagram_iv;
      RCImageView accessoryDiagramIv = ViewBindings.findChildViewById(rootView, id);
      if (accessoryDiagramIv == null) {
        break missingId;
      }

      id = R.id.accessory_name_tv;
      AppCompatTextView accessoryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (accessoryNameTv == null) {
        break missingId;
      }

      id = R.id.product_origin_price_tv;
      AppCompatTextView productOriginPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (productOriginPriceTv == null) {
        break missingId;
      }

      id = R.id.product_price_tv;
      AppCompatTextView productPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTv == null) {
        break missingId;
      }

      // The constructor arguments must follow its parameter order. The three AppCompatTextView
      // arguments share a type, so swapping two of them would still compile and bind a field to
      // the wrong view.
      return new ItemProductPackageChosenItemBinding((ConstraintLayout) rootView,
          accessoryDiagramIv, accessoryNameTv, productOriginPriceTv, productPriceTv);
    }
    // Example: a layout without product_price_tv passes the first three lookups, then throws with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
