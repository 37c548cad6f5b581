/*
 * Gives typed access to the item_product_detail_deliver_text layout, whose root is a FrameLayout
 * holding one required TextView. Both inflate overloads create the view tree and pass it to bind.
 * bind looks the TextView up by id and either builds the binding or throws an exception naming the
 * id it could not find.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductDetailDeliverTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView deliverInfoText;

  private ItemProductDetailDeliverTextBinding(@NonNull FrameLayout rootView,
      @NonNull TextView deliverInfoText) {
    this.rootView = rootView;
    this.deliverInfoText = deliverInfoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailDeliverTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailDeliverTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only gives the root layout params from that container. Attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_product_detail_deliver_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailDeliverTextBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block lets the message below name
    // the exact view that was absent.
    missingId: {
      id = R.id.deliver_info_tv;
      TextView deliverInfoText = ViewBindings.findChildViewById(rootView, id);
      if (deliverInfoText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ItemProductDetailDeliverTextBinding((FrameLayout) rootView, deliverInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
