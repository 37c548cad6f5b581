/*
 * Binds the discount_code_item layout, whose root is a RelativeLayout, to typed fields for its
 * texts and images. Both inflate overloads create the view tree without attaching it, optionally
 * add it to the parent, and call bind. Unlike the other child fields, container is not looked up:
 * bind casts the root view itself, so container and getRoot() refer to the same object. The
 * remaining nine ids are resolved in order, and the first missing one aborts binding.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class DiscountCodeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as root; set from the cast in bind rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView codePrice;

  @NonNull
  public final ImageView imgStats;

  @NonNull
  public final RelativeLayout itemAddressLytShell;

  @NonNull
  public final TextView itemSelectCode;

  @NonNull
  public final TextView itemSelectCodeCondition;

  @NonNull
  public final TextView itemSelectCodeRange;

  @NonNull
  public final TextView itemSelectCodeTime;

  @NonNull
  public final ImageView picType;

  @NonNull
  public final TextView result;

  private DiscountCodeItemBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
      @NonNull TextView codePrice, @NonNull ImageView imgStats,
      @NonNull RelativeLayout itemAddressLytShell, @NonNull TextView itemSelectCode,
      @NonNull TextView itemSelectCodeCondition, @NonNull TextView itemSelectCodeRange,
      @NonNull TextView itemSelectCodeTime, @NonNull ImageView picType, @NonNull TextView result) {
    this.root = root;
    this.container = container;
    this.codePrice = codePrice;
    this.imgStats = imgStats;
    this.itemAddressLytShell = itemAddressLytShell;
    this.itemSelectCode = itemSelectCode;
    this.itemSelectCodeCondition = itemSelectCodeCondition;
    this.itemSelectCodeRange = itemSelectCodeRange;
    this.itemSelectCodeTime = itemSelectCodeTime;
    this.picType = picType;
    this.result = result;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DiscountCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when a parent is given, it still resolves the root's layout attributes.
    View root = inflater.inflate(R.layout.discount_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountCodeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any missing-id check runs.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.code_price;
      TextView codePrice = ViewBindings.findChildViewById(rootView, id);
      if (codePrice == null) {
        break missingId;
      }

      id = R.id.img_stats;
      ImageView imgStats = ViewBindings.findChildViewById(rootView, id);
      if (imgStats == null) {
        break missingId;
      }

      id = R.id.item_address_lyt_shell;
      // A nested RelativeLayout found by id, distinct from container.
      RelativeLayout itemAddressLytShell = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressLytShell == null) {
        break missingId;
      }

      id = R.id.item_select_code;
      TextView itemSelectCode = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCode == null) {
        break missingId;
      }

      // Ids are used exactly as declared, including their mixed-case suffixes; renaming one in the
      // layout changes the R constant this line needs.
      id = R.id.item_select_code_Condition;
      TextView itemSelectCodeCondition = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCodeCondition == null) {
        break missingId;
      }

      id = R.id.item_select_code_Range;
      TextView itemSelectCodeRange = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCodeRange == null) {
        break missingId;
      }

      id = R.id.item_select_code_Time;
      TextView itemSelectCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectCodeTime == null) {
        break missingId;
      }

      id = R.id.pic_type;
      ImageView picType = ViewBindings.findChildViewById(rootView, id);
      if (picType == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // Both root and container receive the same rootView; this runs only when all nine lookups
      // returned non-null.
      return new DiscountCodeItemBinding((RelativeLayout) rootView, container, codePrice, imgStats,
          itemAddressLytShell, itemSelectCode, itemSelectCodeCondition, itemSelectCodeRange,
          itemSelectCodeTime, picType, result);
    }
    // id holds the first failing lookup, for example R.id.pic_type when every earlier view was
    // found but pic_type was not, and getResourceName turns it into the readable name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
