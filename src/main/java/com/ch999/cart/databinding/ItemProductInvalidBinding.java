/*
 * Holds typed references to the views of the item_product_invalid layout, whose root is a
 * RelativeLayout. A caller gets an instance either from one of the inflate overloads, which
 * inflate the layout and hand the new root to bind, or by calling bind on a view already inflated
 * from that layout. bind looks up all nineteen child views by id in a fixed order. It either
 * builds the binding or throws on the first view it cannot find, so every public field is non-null
 * once an instance exists.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;
import com.daimajia.swipe.SwipeLayout;
import com.gcssloop.widget.RCImageView;

public final class ItemProductInvalidBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of another type fails there with ClassCastException rather than with
   * the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final RoundButton cartTrash;

  @NonNull
  public final RelativeLayout iv;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final ImageView ivSpec;

  @NonNull
  public final ImageView ivdelete;

  @NonNull
  public final RelativeLayout llItemProduct;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSaveMoney;

  @NonNull
  public final LinearLayout llSpec;

  @NonNull
  public final SwipeLayout swipelayout;

  @NonNull
  public final TextView tvInvalidState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRushTip;

  @NonNull
  public final TextView tvSaveMoneyLeft;

  @NonNull
  public final TextView tvSaveMoneyRight;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecHint;

  /**
   * Private, so instances come only from bind, which reaches this call only after every one of its
   * lookups has returned a view.
   */
  private ItemProductInvalidBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomWrapper, @NonNull RoundButton cartTrash,
      @NonNull RelativeLayout iv, @NonNull ImageView ivCheck, @NonNull RCImageView ivPic,
      @NonNull ImageView ivSpec, @NonNull ImageView ivdelete,
      @NonNull RelativeLayout llItemProduct, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSaveMoney, @NonNull LinearLayout llSpec,
      @NonNull SwipeLayout swipelayout, @NonNull TextView tvInvalidState,
      @NonNull TextView tvName, @NonNull TextView tvRushTip, @NonNull TextView tvSaveMoneyLeft,
      @NonNull TextView tvSaveMoneyRight, @NonNull TextView tvSpec, @NonNull TextView tvSpecHint) {
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.cartTrash = cartTrash;
    this.iv = iv;
    this.ivCheck = ivCheck;
    this.ivPic = ivPic;
    this.ivSpec = ivSpec;
    this.ivdelete = ivdelete;
    this.llItemProduct = llItemProduct;
    this.llName = llName;
    this.llSaveMoney = llSaveMoney;
    this.llSpec = llSpec;
    this.swipelayout = swipelayout;
    this.tvInvalidState = tvInvalidState;
    this.tvName = tvName;
    this.tvRushTip = tvRushTip;
    this.tvSaveMoneyLeft = tvSaveMoneyLeft;
    this.tvSaveMoneyRight = tvSaveMoneyRight;
    this.tvSpec = tvSpec;
    this.tvSpecHint = tvSpecHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root's layout_ attributes get no
   * LayoutParams from a container, and the returned view is detached until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ItemProductInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root that suit the
    // parent's type. Attaching is done by the explicit addView below instead. When attachToParent
    // is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_product_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing the exception is
    // thrown with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemProductInvalidBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for every failed lookup. A break leaves id holding the
    // id that was not found, and only a pass with no misses reaches the return. For example, if
    // bottom_wrapper is found but cart_trash is not, the block exits with id equal to
    // R.id.cart_trash. The message then names that view, and iv and the later ids are never looked
    // up.
    missingId: {
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.cart_trash;
      RoundButton cartTrash = ViewBindings.findChildViewById(rootView, id);
      if (cartTrash == null) {
        break missingId;
      }

      id = R.id.iv;
      RelativeLayout iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_spec;
      ImageView ivSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivSpec == null) {
        break missingId;
      }

      id = R.id.ivdelete;
      ImageView ivdelete = ViewBindings.findChildViewById(rootView, id);
      if (ivdelete == null) {
        break missingId;
      }

      id = R.id.llItemProduct;
      RelativeLayout llItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (llItemProduct == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llSaveMoney;
      LinearLayout llSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (llSaveMoney == null) {
        break missingId;
      }

      id = R.id.ll_spec;
      LinearLayout llSpec = ViewBindings.findChildViewById(rootView, id);
      if (llSpec == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SwipeLayout swipelayout = ViewBindings.findChildViewById(rootView, id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.tv_invalidState;
      TextView tvInvalidState = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidState == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRushTip;
      TextView tvRushTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRushTip == null) {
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

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_spec_hint;
      TextView tvSpecHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecHint == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views. The cast applies to the
      // root itself, which is not one of the looked-up children.
      return new ItemProductInvalidBinding((RelativeLayout) rootView, bottomWrapper, cartTrash, iv,
          ivCheck, ivPic, ivSpec, ivdelete, llItemProduct, llName, llSaveMoney, llSpec, swipelayout,
          tvInvalidState, tvName, tvRushTip, tvSaveMoneyLeft, tvSaveMoneyRight, tvSpec, tvSpecHint);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message. If the id is unknown to these resources it throws Resources.NotFoundException
    // instead of reaching the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
