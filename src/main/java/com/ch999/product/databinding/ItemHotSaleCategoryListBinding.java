/*
 * Binds the item_hot_sale_category_list layout, a LinearLayout root holding one ImageView, one
 * nested LinearLayout and seven TextViews. inflate creates the tree and hands its root to bind,
 * which resolves all nine children by id in a fixed order. A holder is returned only when every
 * lookup succeeds. Otherwise bind throws, naming the first id it could not find, so callers can
 * read every public field without null checks.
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

/**
 * All nine child fields and the root are final and are set once by the private constructor.
 */
public final class ItemHotSaleCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llSaveMoney;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentPricePostfix;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvSaveMoneyLeft;

  @NonNull
  public final TextView tvSaveMoneyRight;

  private ItemHotSaleCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProduct, @NonNull TextView line, @NonNull LinearLayout llSaveMoney,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvCurrentPricePostfix,
      @NonNull TextView tvOriginPrice, @NonNull TextView tvProduct,
      @NonNull TextView tvSaveMoneyLeft, @NonNull TextView tvSaveMoneyRight) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.line = line;
    this.llSaveMoney = llSaveMoney;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPricePostfix = tvCurrentPricePostfix;
    this.tvOriginPrice = tvOriginPrice;
    this.tvProduct = tvProduct;
    this.tvSaveMoneyLeft = tvSaveMoneyLeft;
    this.tvSaveMoneyRight = tvSaveMoneyRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached, and its own layout attributes give it no
   * LayoutParams until it is added to a parent.
   */
  @NonNull
  public static ItemHotSaleCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSaleCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the return value is always this layout's root,
    // which bind must receive.
    View root = inflater.inflate(R.layout.item_hot_sale_category_list, parent, false);
    // Attaches by hand after inflation. Passing attachToParent true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so when a search returns null, id names exactly
   * that child. Searches cover the descendants of rootView, not rootView itself.
   */
  @NonNull
  public static ItemHotSaleCategoryListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // The nine lookups run in the order written. If the second one, line, is missing, the seven
    // after it are never searched and only line is reported.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.line;
      // The expected class comes from the assigned type. A view with id line of another class
      // throws ClassCastException here instead of producing the missing-view message.
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llSaveMoney;
      LinearLayout llSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (llSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_price_postfix;
      TextView tvCurrentPricePostfix = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPricePostfix == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_save_money_left;
      TextView tvSaveMoneyLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoneyLeft == null) {
        break missingId;
      }

      id = R.id.tv_save_money_right;
      TextView tvSaveMoneyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoneyRight == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views. The cast needs the layout root to be a
      // LinearLayout, matching getRoot.
      return new ItemHotSaleCategoryListBinding((LinearLayout) rootView, ivProduct, line,
          llSaveMoney, tvCurrentPrice, tvCurrentPricePostfix, tvOriginPrice, tvProduct,
          tvSaveMoneyLeft, tvSaveMoneyRight);
    }
    // For a missing tv_save_money_right, the message ends with a resource name of the form
    // package:id/tv_save_money_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
