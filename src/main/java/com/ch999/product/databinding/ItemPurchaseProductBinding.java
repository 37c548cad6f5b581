/*
 * Binds the purchase-product item layout to typed fields: a LinearLayout root with an RCImageView
 * and two TextViews, under purchase_product_iv, purchase_product_name_tv and
 * purchase_product_price_tv. Both inflate overloads create the tree and pass its root to bind.
 * bind checks the three ids in that order and throws at the first one it cannot find, so a
 * returned binding never has a null field.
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

public final class ItemPurchaseProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView productImageView;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final TextView productPriceView;

  private ItemPurchaseProductBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView productImageView, @NonNull TextView productNameView,
      @NonNull TextView productPriceView) {
    this.rootView = rootView;
    this.productImageView = productImageView;
    this.productNameView = productNameView;
    this.productPriceView = productPriceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the new root rather than parent, so bind searches the right tree.
    // attachToParent then decides whether addView runs.
    View root = inflater.inflate(R.layout.item_purchase_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out with id left on that view's id. For example, if the image and
    // name are found but the price is not, id holds purchase_product_price_tv when the exception
    // is built.
    missingId: {
      id = R.id.purchase_product_iv;
      RCImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.purchase_product_name_tv;
      TextView productNameView = ViewBindings.findChildViewById(rootView, id);
      if (productNameView == null) {
        break missingId;
      }

      id = R.id.purchase_product_price_tv;
      TextView productPriceView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException on this
      // cast.
      return new ItemPurchaseProductBinding((LinearLayout) rootView, productImageView,
          productNameView, productPriceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
