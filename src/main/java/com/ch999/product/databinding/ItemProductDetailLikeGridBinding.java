/*
 * Gives typed access to the item_product_detail_like_grid layout: a LinearLayout root with a
 * required RCImageView and two required TextViews for name and price. inflate creates the view
 * tree and passes it to bind. bind resolves the image, then the name, then the price, and either
 * builds the binding or throws naming the first id it could not find.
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

public final class ItemProductDetailLikeGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView productImage;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productPriceText;

  private ItemProductDetailLikeGridBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView productImage, @NonNull TextView productNameText,
      @NonNull TextView productPriceText) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.productPriceText = productPriceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailLikeGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailLikeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in this call, so the parent only gives the root its layout params.
    // Attaching happens in the addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_like_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailLikeGridBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the block is exited with id still set to the failed lookup. If
    // product_image is absent, neither text lookup runs and the message names product_image.
    missingId: {
      id = R.id.product_image;
      // findChildViewById is generic. If the view with this id is not an RCImageView, the
      // assignment throws ClassCastException instead of reaching the null check.
      RCImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPriceText = ViewBindings.findChildViewById(rootView, id);
      if (productPriceText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other type fails here.
      return new ItemProductDetailLikeGridBinding((LinearLayout) rootView, productImage,
          productNameText, productPriceText);
    }
    // The message carries the resource name from getResourceName rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
