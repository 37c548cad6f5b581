/*
 * Holds references to all eighteen id-bearing views of the cart_porduct_info_layout resource: two
 * ImageViews, five LinearLayouts and eleven TextViews under a FrameLayout root. Each inflate
 * overload builds the tree and passes it to bind, which can also be used on a view inflated
 * elsewhere. bind resolves every child in the order the fields are declared, and only then calls
 * the private constructor. Because the constructor is private and reached only after every lookup
 * succeeds, an instance never has a null field. Any missing child aborts with a
 * NullPointerException naming its resource.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class CartPorductInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgProdcut;

  @NonNull
  public final LinearLayout llProductStock;

  /**
   * llRoot is a child found by id and is distinct from rootView, the FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSaveMoney;

  @NonNull
  public final LinearLayout llSevendayArea;

  @NonNull
  public final LinearLayout mainProductsLayout;

  @NonNull
  public final TextView tvEconomize;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOldMachineHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductStockContent;

  @NonNull
  public final TextView tvProductStockLabel;

  @NonNull
  public final TextView tvSaveMoneyLeft;

  @NonNull
  public final TextView tvSaveMoneyRight;

  @NonNull
  public final TextView tvSevenday;

  @NonNull
  public final TextView tvStockState;

  /**
   * Parameter order here must match the argument order in bind's return statement. Many parameters
   * share a type, so swapping two TextViews would still compile but bind the wrong views.
   */
  private CartPorductInfoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ImageView imgProdcut,
      @NonNull LinearLayout llProductStock, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSaveMoney, @NonNull LinearLayout llSevendayArea,
      @NonNull LinearLayout mainProductsLayout, @NonNull TextView tvEconomize,
      @NonNull TextView tvName, @NonNull TextView tvOldMachineHint, @NonNull TextView tvPrice,
      @NonNull TextView tvProductCount, @NonNull TextView tvProductStockContent,
      @NonNull TextView tvProductStockLabel, @NonNull TextView tvSaveMoneyLeft,
      @NonNull TextView tvSaveMoneyRight, @NonNull TextView tvSevenday,
      @NonNull TextView tvStockState) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgProdcut = imgProdcut;
    this.llProductStock = llProductStock;
    this.llRoot = llRoot;
    this.llSaveMoney = llSaveMoney;
    this.llSevendayArea = llSevendayArea;
    this.mainProductsLayout = mainProductsLayout;
    this.tvEconomize = tvEconomize;
    this.tvName = tvName;
    this.tvOldMachineHint = tvOldMachineHint;
    this.tvPrice = tvPrice;
    this.tvProductCount = tvProductCount;
    this.tvProductStockContent = tvProductStockContent;
    this.tvProductStockLabel = tvProductStockLabel;
    this.tvSaveMoneyLeft = tvSaveMoneyLeft;
    this.tvSaveMoneyRight = tvSaveMoneyRight;
    this.tvSevenday = tvSevenday;
    this.tvStockState = tvStockState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static CartPorductInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPorductInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.cart_porduct_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPorductInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eighteen lookups run one after another, and each overwrites id before searching. At any
    // break, id identifies exactly the absent child, and later children are never looked up.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_prodcut;
      ImageView imgProdcut = ViewBindings.findChildViewById(rootView, id);
      if (imgProdcut == null) {
        break missingId;
      }

      id = R.id.ll_product_stock;
      LinearLayout llProductStock = ViewBindings.findChildViewById(rootView, id);
      if (llProductStock == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // These ids mix snake_case and camelCase (llSaveMoney, tv_oldMachine_hint, tvSaveMoneyLeft,
      // tvSaveMoneyRight). Each must match the layout's android:id exactly, or bind fails at that
      // step.
      id = R.id.llSaveMoney;
      LinearLayout llSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (llSaveMoney == null) {
        break missingId;
      }

      id = R.id.ll_sevenday_area;
      LinearLayout llSevendayArea = ViewBindings.findChildViewById(rootView, id);
      if (llSevendayArea == null) {
        break missingId;
      }

      id = R.id.main_products_layout;
      LinearLayout mainProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainProductsLayout == null) {
        break missingId;
      }

      id = R.id.tv_economize;
      TextView tvEconomize = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomize == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_oldMachine_hint;
      TextView tvOldMachineHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMachineHint == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tv_product_stock_content;
      TextView tvProductStockContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStockContent == null) {
        break missingId;
      }

      id = R.id.tv_product_stock_label;
      TextView tvProductStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStockLabel == null) {
        break missingId;
      }

      id = R.id.tvSaveMoneyLeft;
      TextView tvSaveMoneyLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoneyLeft == null) {
        break missingId;
      }

      id = R.id.tvSaveMoneyRight;
      TextView tvSaveMoneyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoneyRight == null) {
        break missingId;
      }

      id = R.id.tv_sevenday;
      TextView tvSevenday = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenday == null) {
        break missingId;
      }

      id = R.id.tv_stock_state;
      TextView tvStockState = ViewBindings.findChildViewById(rootView, id);
      if (tvStockState == null) {
        break missingId;
      }

      // The FrameLayout cast needs the layout's root element to be a FrameLayout. Otherwise
      // ClassCastException is thrown here, after all eighteen lookups have passed.
      return new CartPorductInfoLayoutBinding((FrameLayout) rootView, imgIcon, imgProdcut,
          llProductStock, llRoot, llSaveMoney, llSevendayArea, mainProductsLayout, tvEconomize,
          tvName, tvOldMachineHint, tvPrice, tvProductCount, tvProductStockContent,
          tvProductStockLabel, tvSaveMoneyLeft, tvSaveMoneyRight, tvSevenday, tvStockState);
    }
    // Example: if the layout had no tv_stock_state, all seventeen earlier lookups succeed and the
    // eighteenth returns null. The message then ends with that id's full name in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
