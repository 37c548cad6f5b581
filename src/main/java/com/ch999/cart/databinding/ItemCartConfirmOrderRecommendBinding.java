/*
 * Wraps the item_cart_confirm_order_recommend layout as a ConstraintLayout root plus six typed
 * children: add and reduce images, count, name and price texts, and an RCImageView picture.
 * Inflation goes through bind, which checks each child in turn and constructs the holder only when
 * all six are present. The first absent child, in lookup order, is named in a
 * NullPointerException.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.gcssloop.widget.RCImageView;

/**
 * Binding for {@link com.ch999.cart.R.layout.item_cart_confirm_order_recommend}
 */
public final class ItemCartConfirmOrderRecommendBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the bound rootView, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RCImageView picImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView reduceButton;

  /**
   * Private, so bind's null checks stand before every construction.
   */
  private ItemCartConfirmOrderRecommendBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView addButton, @NonNull TextView countText, @NonNull TextView nameText,
      @NonNull RCImageView picImage, @NonNull TextView priceText, @NonNull ImageView reduceButton) {
    this.root = root;
    this.addButton = addButton;
    this.countText = countText;
    this.nameText = nameText;
    this.picImage = picImage;
    this.priceText = priceText;
    this.reduceButton = reduceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCartConfirmOrderRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartConfirmOrderRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens just below and only when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_cart_confirm_order_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartConfirmOrderRecommendBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Each failed lookup breaks out with id left at its value. If the add and count views exist
    // but confirm_order_recommend_name does not, the message names that name ID and the picture,
    // price and reduce lookups never run.
    missingId: {
      id = R.id.confirm_order_recommend_add;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.confirm_order_recommend_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.confirm_order_recommend_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.confirm_order_recommend_pic;
      // The picture must be an RCImageView. A plain ImageView with this ID would fail the cast
      // inside the lookup rather than break out.
      RCImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.confirm_order_recommend_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.confirm_order_recommend_reduce;
      ImageView reduceButton = ViewBindings.findChildViewById(rootView, id);
      if (reduceButton == null) {
        break missingId;
      }

      // Requires the layout's top element to be a ConstraintLayout.
      return new ItemCartConfirmOrderRecommendBinding((ConstraintLayout) rootView, addButton,
          countText, nameText, picImage, priceText, reduceButton);
    }
    // Resolves id to its resource name for the error message. An ID unknown to these resources
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
