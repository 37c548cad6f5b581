/*
 * Binds the views of delivery_payment_select_item to typed fields. The layout has a LinearLayout
 * root containing an inner LinearLayout, a check-box image and name and value text views. Either
 * inflate overload builds the tree and passes its root to bind. bind requires all four children
 * and throws a NullPointerException naming the first one missing.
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

public final class DeliveryPaymentSelectItemBinding implements ViewBinding {
  /**
   * The outer root returned by getRoot; a different object from deliveryPaymentSelectItem below.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child with its own ID, looked up beneath the root; findChildViewById only searches the
   * root's descendants, so a root carrying this ID would not satisfy the lookup.
   */
  @NonNull
  public final LinearLayout deliveryPaymentSelectItem;

  @NonNull
  public final ImageView deliveryPaymentSelectItemCheckBox;

  @NonNull
  public final TextView deliveryPaymentSelectItemName;

  @NonNull
  public final TextView deliveryPaymentSelectItemValue;

  private DeliveryPaymentSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryPaymentSelectItem,
      @NonNull ImageView deliveryPaymentSelectItemCheckBox,
      @NonNull TextView deliveryPaymentSelectItemName,
      @NonNull TextView deliveryPaymentSelectItemValue) {
    this.rootView = rootView;
    this.deliveryPaymentSelectItem = deliveryPaymentSelectItem;
    this.deliveryPaymentSelectItemCheckBox = deliveryPaymentSelectItemCheckBox;
    this.deliveryPaymentSelectItemName = deliveryPaymentSelectItemName;
    this.deliveryPaymentSelectItemValue = deliveryPaymentSelectItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryPaymentSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view comes back detached, and its XML layout parameters are not applied
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryPaymentSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching with a null
    // parent fails on the line below.
    View root = inflater.inflate(R.layout.delivery_payment_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryPaymentSelectItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches the root's children in order and returns the first match, so
      // with duplicate IDs the earliest one in the tree is bound. A root that is not a ViewGroup
      // makes every lookup return null, so this first ID is reported.
      id = R.id.delivery_payment_select_item;
      LinearLayout deliveryPaymentSelectItem = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPaymentSelectItem == null) {
        break missingId;
      }

      id = R.id.delivery_payment_select_item_check_box;
      ImageView deliveryPaymentSelectItemCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPaymentSelectItemCheckBox == null) {
        break missingId;
      }

      id = R.id.delivery_payment_select_item_name;
      TextView deliveryPaymentSelectItemName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPaymentSelectItemName == null) {
        break missingId;
      }

      id = R.id.delivery_payment_select_item_value;
      TextView deliveryPaymentSelectItemValue = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPaymentSelectItemValue == null) {
        break missingId;
      }

      // Constructed only when all four lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new DeliveryPaymentSelectItemBinding((LinearLayout) rootView, deliveryPaymentSelectItem,
          deliveryPaymentSelectItemCheckBox, deliveryPaymentSelectItemName,
          deliveryPaymentSelectItemValue);
    }
    // If delivery_payment_select_item and its check box are found but the name view is not, id
    // holds delivery_payment_select_item_name, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
