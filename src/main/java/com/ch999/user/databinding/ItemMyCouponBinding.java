/*
 * Gives typed access to the views of the item_my_coupon layout. Both inflate overloads inflate
 * that layout and pass its root to bind. bind looks up each required child by ID and stops at the
 * first one that is absent; otherwise it passes the root and every child to the private
 * constructor. The object keeps each child in a public final field and exposes the top-level
 * RelativeLayout through getRoot. A missing ID or a root of another class fails inside bind, not
 * later when a field is used.
 */
package com.ch999.user.databinding;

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

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.ch999.user.widget.DividerView;
import com.gcssloop.widget.RCImageView;
import com.gcssloop.widget.RCRelativeLayout;

/**
 * Instances are created only through bind, so every public field points to a view that was
 * actually found under the root and is never null.
 */
public final class ItemMyCouponBinding implements ViewBinding {
  /**
   * The top-level view is private and is reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Typed as plain View, so a caller that needs a specific widget class must cast it.
   */
  @NonNull
  public final View bgLeft;

  @NonNull
  public final DividerView dividerView;

  @NonNull
  public final RCImageView couponDescImage;

  @NonNull
  public final ImageView couponStatusImage;

  @NonNull
  public final LinearLayout couponDescLayout;

  /**
   * Three fields in a row share the RoundButton type and are told apart only by their lookup IDs
   * in bind. Swapping two of those IDs in the layout would swap what the fields point to without
   * any error.
   */
  @NonNull
  public final RoundButton couponNameButton;

  @NonNull
  public final RoundButton couponTagButton;

  @NonNull
  public final RoundButton couponUseButton;

  @NonNull
  public final RCRelativeLayout contentLayout;

  @NonNull
  public final LinearLayout couponPriceLayout;

  @NonNull
  public final TextView couponDateText;

  @NonNull
  public final CustomBoldTextView couponDescText;

  @NonNull
  public final TextView couponPriceText;

  @NonNull
  public final TextView couponPriceLabelText;

  @NonNull
  public final TextView couponUseDescText;

  @NonNull
  public final CustomBoldTextView titleText;

  /**
   * Called only from bind, after every lookup has succeeded. The argument order must match that
   * call because several parameters share a type, such as three RoundButtons and four TextViews,
   * so a reordering would still compile.
   */
  private ItemMyCouponBinding(@NonNull RelativeLayout rootLayout, @NonNull View bgLeft,
      @NonNull DividerView dividerView, @NonNull RCImageView couponDescImage,
      @NonNull ImageView couponStatusImage, @NonNull LinearLayout couponDescLayout,
      @NonNull RoundButton couponNameButton, @NonNull RoundButton couponTagButton,
      @NonNull RoundButton couponUseButton, @NonNull RCRelativeLayout contentLayout,
      @NonNull LinearLayout couponPriceLayout, @NonNull TextView couponDateText,
      @NonNull CustomBoldTextView couponDescText, @NonNull TextView couponPriceText,
      @NonNull TextView couponPriceLabelText, @NonNull TextView couponUseDescText,
      @NonNull CustomBoldTextView titleText) {
    this.rootLayout = rootLayout;
    this.bgLeft = bgLeft;
    this.dividerView = dividerView;
    this.couponDescImage = couponDescImage;
    this.couponStatusImage = couponStatusImage;
    this.couponDescLayout = couponDescLayout;
    this.couponNameButton = couponNameButton;
    this.couponTagButton = couponTagButton;
    this.couponUseButton = couponUseButton;
    this.contentLayout = contentLayout;
    this.couponPriceLayout = couponPriceLayout;
    this.couponDateText = couponDateText;
    this.couponDescText = couponDescText;
    this.couponPriceText = couponPriceText;
    this.couponPriceLabelText = couponPriceLabelText;
    this.couponUseDescText = couponUseDescText;
    this.titleText = titleText;
  }

  /**
   * Returns the same instance bind received as rootView, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent-specific LayoutParams.
   * The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, its type is used to turn the root's layout_ attributes into LayoutParams. The
    // false argument keeps the inflater from attaching the view and from returning the parent
    // instead of the root.
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    // Attaching is done here by hand, so a true attachToParent requires a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from item_my_coupon, for example a row a list adapter recycles. It
   * only performs lookups and leaves the view tree unchanged.
   */
  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each step stores the ID before its lookup, so after a break id names exactly the view that
    // was not found. The lookups run in the fixed order below, so when several views are absent
    // only the first is reported.
    missingId: {
      id = R.id.bg_left;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // ID. Its generic result is cast at this assignment, so a view of another class under the ID
      // throws ClassCastException instead of counting as missing.
      View bgLeft = ViewBindings.findChildViewById(rootView, id);
      if (bgLeft == null) {
        break missingId;
      }

      id = R.id.divider_view;
      DividerView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.iv_coupon_desc;
      RCImageView couponDescImage = ViewBindings.findChildViewById(rootView, id);
      if (couponDescImage == null) {
        break missingId;
      }

      id = R.id.iv_coupon_status;
      ImageView couponStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (couponStatusImage == null) {
        break missingId;
      }

      id = R.id.ll_coupon_desc;
      LinearLayout couponDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponDescLayout == null) {
        break missingId;
      }

      id = R.id.rb_coupon_name;
      RoundButton couponNameButton = ViewBindings.findChildViewById(rootView, id);
      if (couponNameButton == null) {
        break missingId;
      }

      id = R.id.rb_coupon_tag;
      RoundButton couponTagButton = ViewBindings.findChildViewById(rootView, id);
      if (couponTagButton == null) {
        break missingId;
      }

      id = R.id.rb_coupon_use;
      RoundButton couponUseButton = ViewBindings.findChildViewById(rootView, id);
      if (couponUseButton == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RCRelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rl_coupon_price;
      LinearLayout couponPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupon_date;
      TextView couponDateText = ViewBindings.findChildViewById(rootView, id);
      if (couponDateText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      CustomBoldTextView couponDescText = ViewBindings.findChildViewById(rootView, id);
      if (couponDescText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView couponPriceText = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price_label;
      TextView couponPriceLabelText = ViewBindings.findChildViewById(rootView, id);
      if (couponPriceLabelText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_desc;
      TextView couponUseDescText = ViewBindings.findChildViewById(rootView, id);
      if (couponUseDescText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast assumes the layout's root is a
      // RelativeLayout.
      return new ItemMyCouponBinding((RelativeLayout) rootView, bgLeft, dividerView,
          couponDescImage, couponStatusImage, couponDescLayout, couponNameButton, couponTagButton,
          couponUseButton, contentLayout, couponPriceLayout, couponDateText, couponDescText,
          couponPriceText, couponPriceLabelText, couponUseDescText, titleText);
    }
    // getResourceName returns the full package:type/entry form. For example, if bg_left is found
    // but divider_view is not, id still holds R.id.divider_view and the message ends with
    // id/divider_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull return true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
