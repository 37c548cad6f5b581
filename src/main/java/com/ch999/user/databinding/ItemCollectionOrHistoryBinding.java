/*
 * Binds a list row of R.layout.item_collection_or_history to typed fields for its checkbox,
 * product image, name, price, date, status labels and action icons. Either inflate overload builds
 * the row and defers to bind. bind resolves all fourteen children in field order and throws a
 * NullPointerException naming the first missing id. The row root must be a LinearLayout, and every
 * field is assigned once in the private constructor.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class ItemCollectionOrHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, as is space, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final CheckBox cbEdit;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as RCImageView, so the layout must declare iv_product with that class or a subclass.
   * Otherwise the assignment from the generic lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RCImageView ivProduct;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLoseEfficacy;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private. Its fifteen parameters follow field order, and bind passes views in that same order,
   * so swapping two arguments of the same type, such as the two ImageViews, would mis-assign them
   * without any error.
   */
  private ItemCollectionOrHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull CheckBox cbEdit, @NonNull ConstraintLayout clItem,
      @NonNull FrameLayout flStatus, @NonNull ImageView ivAddCart, @NonNull ImageView ivDelete,
      @NonNull RCImageView ivProduct, @NonNull View space, @NonNull TextView tvDate,
      @NonNull TextView tvLoseEfficacy, @NonNull TextView tvMoneySymbol,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cbEdit = cbEdit;
    this.clItem = clItem;
    this.flStatus = flStatus;
    this.ivAddCart = ivAddCart;
    this.ivDelete = ivDelete;
    this.ivProduct = ivProduct;
    this.space = space;
    this.tvDate = tvDate;
    this.tvLoseEfficacy = tvLoseEfficacy;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionOrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionOrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches and the parent only shapes layout params. addView below runs
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_or_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and id is set before each one. If both tv_date and tv_status were
   * absent, the break happens at tv_date, so the message names only that one.
   */
  @NonNull
  public static ItemCollectionOrHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cb_edit;
      CheckBox cbEdit = ViewBindings.findChildViewById(rootView, id);
      if (cbEdit == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.fl_status;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.iv_add_cart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_product;
      RCImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_lose_efficacy;
      TextView tvLoseEfficacy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseEfficacy == null) {
        break missingId;
      }

      id = R.id.tv_money_symbol;
      TextView tvMoneySymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views, and the cast of the root must
      // succeed too.
      return new ItemCollectionOrHistoryBinding((LinearLayout) rootView, bottomLine, cbEdit,
          clItem, flStatus, ivAddCart, ivDelete, ivProduct, space, tvDate, tvLoseEfficacy,
          tvMoneySymbol, tvProductName, tvProductPrice, tvStatus);
    }
    // Converts the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
