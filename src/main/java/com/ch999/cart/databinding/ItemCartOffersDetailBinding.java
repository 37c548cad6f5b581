/*
 * Holds typed references to the two children of the item_cart_offers_detail layout under a
 * LinearLayout root: a CustomBoldTextView with id discount and a TextView with id name. Both
 * inflate overloads end in bind, which checks the children in that order. If one is missing, bind
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.CustomBoldTextView;

public final class ItemCartOffersDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBoldTextView discount;

  @NonNull
  public final TextView name;

  private ItemCartOffersDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBoldTextView discount, @NonNull TextView name) {
    this.rootView = rootView;
    this.discount = discount;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartOffersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartOffersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. The one-argument overload passes a null parent and false, so
    // there no layout params come from a parent.
    View root = inflater.inflate(R.layout.item_cart_offers_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartOffersDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.discount;
      // findChildViewById is generic and returns the type of the local it is assigned to. A child
      // of another type under this id would fail with ClassCastException at this assignment.
      CustomBoldTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast is the only check on the root's type, and it runs only after both children are
      // found.
      return new ItemCartOffersDetailBinding((LinearLayout) rootView, discount, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
