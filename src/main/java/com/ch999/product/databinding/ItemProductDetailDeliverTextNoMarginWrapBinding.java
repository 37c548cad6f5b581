/*
 * Wraps the item_product_detail_deliver_text_no_margin_wrap layout, whose root is itself a single
 * TextView. There are no child lookups and no fields beyond the root. bind just casts and wraps
 * the view, and getRoot returns it typed as TextView.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemProductDetailDeliverTextNoMarginWrapBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemProductDetailDeliverTextNoMarginWrapBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailDeliverTextNoMarginWrapBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailDeliverTextNoMarginWrapBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_deliver_text_no_margin_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailDeliverTextNoMarginWrapBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here. This check is what makes a null root fail at
    // bind time, instead of producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is ever anything other than a
    // TextView.
    return new ItemProductDetailDeliverTextNoMarginWrapBinding((TextView) rootView);
  }
}
