/*
 * Binds the item_showplay_price_sku layout, which has a ConstraintLayout root. It exposes a
 * TextView for the name, two bold text views, and the root again as contentLayout. The inflate
 * overloads pass the tree to bind. bind checks sku_name, sku_price and sku_stock in that order and
 * throws at the first one that is missing. contentLayout needs no lookup, because it is the root
 * itself.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;

public final class ItemShowplayPriceSkuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final CustomBoldTextView skuPrice;

  @NonNull
  public final CustomBoldTextView skuStock;

  @NonNull
  public final ConstraintLayout contentLayout;

  private ItemShowplayPriceSkuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView skuName, @NonNull CustomBoldTextView skuPrice,
      @NonNull CustomBoldTextView skuStock, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.skuName = skuName;
    this.skuPrice = skuPrice;
    this.skuStock = skuStock;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowplayPriceSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowplayPriceSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent supplies only layout parameters. The addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_showplay_price_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowplayPriceSkuBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id. For example, if sku_name and sku_price resolve but
    // sku_stock does not, id is R.id.sku_stock when the break lands on the error path.
    missingId: {
      id = R.id.sku_name;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.sku_price;
      // The generic lookup is cast to CustomBoldTextView at this assignment, so a view of another
      // type with this id throws ClassCastException.
      CustomBoldTextView skuPrice = ViewBindings.findChildViewById(rootView, id);
      if (skuPrice == null) {
        break missingId;
      }

      id = R.id.sku_stock;
      CustomBoldTextView skuStock = ViewBindings.findChildViewById(rootView, id);
      if (skuStock == null) {
        break missingId;
      }

      // Assigns the root itself to contentLayout, so contentLayout and getRoot() return the same
      // view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ItemShowplayPriceSkuBinding((ConstraintLayout) rootView, skuName, skuPrice,
          skuStock, contentLayout);
    }
    // Reached only through a break, and it turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
