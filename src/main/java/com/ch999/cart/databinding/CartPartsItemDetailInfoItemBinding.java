/*
 * Wraps the cart_parts_item_detail_info_item layout, a LinearLayout holding an ImageView and two
 * TextViews, in an object whose fields point straight at those views. inflate creates the view
 * tree and delegates to bind. bind finds the three children, builds the instance and throws if any
 * is missing, so callers never receive a partly filled binding.
 */
package com.ch999.cart.databinding;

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

import com.ch999.cart.R;

public final class CartPartsItemDetailInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cartsPartsDetailInfoImg;

  @NonNull
  public final TextView cartsPartsDetailInfoText;

  @NonNull
  public final TextView price;

  private CartPartsItemDetailInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cartsPartsDetailInfoImg, @NonNull TextView cartsPartsDetailInfoText,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.cartsPartsDetailInfoImg = cartsPartsDetailInfoImg;
    this.cartsPartsDetailInfoText = cartsPartsDetailInfoText;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPartsItemDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPartsItemDetailInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself rather
    // than parent. Attachment is done separately below.
    View root = inflater.inflate(R.layout.cart_parts_item_detail_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPartsItemDetailInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first absent view. If only price is missing, the first two lookups
    // succeed, id ends as R.id.price, and the exception reports that name.
    missingId: {
      id = R.id.carts_parts_detail_info_img;
      ImageView cartsPartsDetailInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (cartsPartsDetailInfoImg == null) {
        break missingId;
      }

      id = R.id.carts_parts_detail_info_text;
      TextView cartsPartsDetailInfoText = ViewBindings.findChildViewById(rootView, id);
      if (cartsPartsDetailInfoText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even though all
      // three children were found.
      return new CartPartsItemDetailInfoItemBinding((LinearLayout) rootView,
          cartsPartsDetailInfoImg, cartsPartsDetailInfoText, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
