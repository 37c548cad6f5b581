/*
 * Holds typed references to the views of the trade-in option layout: a LinearLayout root
 * containing an AutoFlowLayout and a title TextView. Callers can reach an instance in two ways.
 * The inflate overloads build the view tree and end in bind, or a caller can pass an existing root
 * straight to bind. Because bind resolves every child before it constructs the object, a returned
 * binding never holds a null view.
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
import com.example.library.AutoFlowLayout;

public final class ItemProductTradeinOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoFlowLayout tradeInOptionLayout;

  @NonNull
  public final TextView titleView;

  private ItemProductTradeinOptionBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFlowLayout tradeInOptionLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.tradeInOptionLayout = tradeInOptionLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTradeinOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTradeinOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return parent rather than the new root, and bind needs the
    // new root. So parent only supplies layout params here, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_product_tradein_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTradeinOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first absent view. For example, if
    // trade_in_option_afl is found but trade_in_option_title is not, id still holds the title's id
    // when the break lands below the block.
    missingId: {
      id = R.id.trade_in_option_afl;
      AutoFlowLayout tradeInOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeInOptionLayout == null) {
        break missingId;
      }

      id = R.id.trade_in_option_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemProductTradeinOptionBinding((LinearLayout) rootView, tradeInOptionLayout,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
