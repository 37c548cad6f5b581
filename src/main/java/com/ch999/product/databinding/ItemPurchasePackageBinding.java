/*
 * Binds the purchase-package item layout to typed fields. The LinearLayout root holds a plain View
 * divider, a RoundButton, two TextViews and a nested LinearLayout. The inflate overloads build the
 * tree and delegate to bind. bind finds the five children in a fixed order and throws at the first
 * absent one, so a constructed binding has every field set.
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

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemPurchasePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view under bottom_line passes; only its presence is checked.
   */
  @NonNull
  public final View bottomLineView;

  /**
   * Found under buy_noew_bt. RoundButton comes from the base view package, and a view of another
   * type under that id throws ClassCastException in bind.
   */
  @NonNull
  public final RoundButton buyButton;

  @NonNull
  public final TextView packageNameView;

  @NonNull
  public final TextView packagePriceView;

  @NonNull
  public final LinearLayout purchaseProductLayout;

  private ItemPurchasePackageBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLineView, @NonNull RoundButton buyButton,
      @NonNull TextView packageNameView, @NonNull TextView packagePriceView,
      @NonNull LinearLayout purchaseProductLayout) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.buyButton = buyButton;
    this.packageNameView = packageNameView;
    this.packagePriceView = packagePriceView;
    this.purchaseProductLayout = purchaseProductLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Inflating with attach set would return parent
    // instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.item_purchase_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasePackageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go bottom_line, buy_noew_bt, package_name_tv, package_price_tv,
    // purchase_product_layout. Example: if package_price_tv is absent, three lookups succeed, the
    // fourth breaks, and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.bottom_line;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.buy_noew_bt;
      RoundButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.package_name_tv;
      TextView packageNameView = ViewBindings.findChildViewById(rootView, id);
      if (packageNameView == null) {
        break missingId;
      }

      id = R.id.package_price_tv;
      TextView packagePriceView = ViewBindings.findChildViewById(rootView, id);
      if (packagePriceView == null) {
        break missingId;
      }

      id = R.id.purchase_product_layout;
      LinearLayout purchaseProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseProductLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemPurchasePackageBinding((LinearLayout) rootView, bottomLineView, buyButton,
          packageNameView, packagePriceView, purchaseProductLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
