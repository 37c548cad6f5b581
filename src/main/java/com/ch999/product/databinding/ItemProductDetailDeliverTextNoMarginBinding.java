/*
 * Gives typed access to the item_product_detail_deliver_text_no_margin layout: a LinearLayout root
 * with an address TextView, an ImageView and a stock TextView, all required. inflate builds the
 * view tree and hands it to bind, which fetches the three children in a fixed order. bind then
 * constructs the immutable binding, and callers reach the children through the public final fields
 * and the root through getRoot.
 */
package com.ch999.product.databinding;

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

import com.ch999.product.R;

public final class ItemProductDetailDeliverTextNoMarginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deliverAddressText;

  @NonNull
  public final ImageView hoursUpIcon;

  @NonNull
  public final TextView stockStatusText;

  private ItemProductDetailDeliverTextNoMarginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deliverAddressText, @NonNull ImageView hoursUpIcon,
      @NonNull TextView stockStatusText) {
    this.rootView = rootView;
    this.deliverAddressText = deliverAddressText;
    this.hoursUpIcon = hoursUpIcon;
    this.stockStatusText = stockStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailDeliverTextNoMarginBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailDeliverTextNoMarginBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. When attachToParent is set, the root is added by
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_deliver_text_no_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailDeliverTextNoMarginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order address text, icon, stock text, and the first null breaks out with
    // id still set to that view. For example, if deliver_address_tv and hours_up_iv resolve but
    // stock_statue_tv does not, the message names stock_statue_tv.
    missingId: {
      id = R.id.deliver_address_tv;
      TextView deliverAddressText = ViewBindings.findChildViewById(rootView, id);
      if (deliverAddressText == null) {
        break missingId;
      }

      id = R.id.hours_up_iv;
      ImageView hoursUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (hoursUpIcon == null) {
        break missingId;
      }

      id = R.id.stock_statue_tv;
      TextView stockStatusText = ViewBindings.findChildViewById(rootView, id);
      if (stockStatusText == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded. The cast requires the layout's root
      // to be a LinearLayout.
      return new ItemProductDetailDeliverTextNoMarginBinding((LinearLayout) rootView,
          deliverAddressText, hoursUpIcon, stockStatusText);
    }
    // getResourceName turns the numeric id back into its package:id/entry form, so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
