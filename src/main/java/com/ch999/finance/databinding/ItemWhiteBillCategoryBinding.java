/*
 * Binds the item_white_bill_category layout, a RelativeLayout row holding seven required children
 * including the amountLayout container, exposing them as typed final fields. Inflation and binding
 * follow one path: the inflate overloads create the tree, then bind looks up each child in turn
 * and constructs the binding only if none is missing. The first absent ID stops the search and is
 * reported by resource name in a NullPointerException.
 */
package com.ch999.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.finance.R;

public final class ItemWhiteBillCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView delay;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paymentProcess;

  /**
   * Private, so instances come only from bind after every child has been checked for null.
   */
  private ItemWhiteBillCategoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout amountLayout, @NonNull ImageView arrow, @NonNull TextView date,
      @NonNull TextView delay, @NonNull TextView name, @NonNull TextView paymentProcess) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountLayout = amountLayout;
    this.arrow = arrow;
    this.date = date;
    this.delay = delay;
    this.name = name;
    this.paymentProcess = paymentProcess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhiteBillCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhiteBillCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so layout params come from the parent without attaching;
    // the manual addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_white_bill_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhiteBillCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, amount through payment_process, and id is set before each
    // search so the break leaves it on the first ID not found.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delay;
      TextView delay = ViewBindings.findChildViewById(rootView, id);
      if (delay == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payment_process;
      TextView paymentProcess = ViewBindings.findChildViewById(rootView, id);
      if (paymentProcess == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another type throws
      // ClassCastException here even if every child exists.
      return new ItemWhiteBillCategoryBinding((RelativeLayout) rootView, amount, amountLayout,
          arrow, date, delay, name, paymentProcess);
    }
    // Resolves the failing numeric ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
