/*
 * Gives typed access to the views of the item_my_exchange_coupon layout, whose root is a
 * FrameLayout. inflate creates the view tree and always finishes by calling bind. bind resolves
 * every required child by ID, in a fixed order, and hands the results to the private constructor.
 * Callers then read the public final fields directly. If any ID is absent, bind throws with that
 * ID's resource name and no binding is created.
 */
package com.ch999.user.databinding;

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

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.ch999.user.widget.DividerView;
import com.gcssloop.widget.RCRelativeLayout;

/**
 * Every field is assigned once in the constructor, and the constructor runs only after bind has
 * found each view, so no field is ever null.
 */
public final class ItemMyExchangeCouponBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way to reach the FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final View bgLeft;

  /**
   * Found under the ID btn_action. The field name does not follow the ID, so a search by ID must
   * use btn_action.
   */
  @NonNull
  public final RoundButton actionButton;

  @NonNull
  public final DividerView dividerView;

  @NonNull
  public final ImageView couponStatusImage;

  @NonNull
  public final LinearLayout couponDescLayout;

  @NonNull
  public final RCRelativeLayout contentLayout;

  @NonNull
  public final LinearLayout couponPriceLayout;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView confineDateText;

  @NonNull
  public final CustomBoldTextView couponDescText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView subCouponDescText;

  /**
   * Private, so bind is the only entry point. Parameters of the same type sit side by side, for
   * example the four TextViews codeText through subCouponDescText, so the call in bind must keep
   * this exact order.
   */
  private ItemMyExchangeCouponBinding(@NonNull FrameLayout rootLayout, @NonNull View bgLeft,
      @NonNull RoundButton actionButton, @NonNull DividerView dividerView,
      @NonNull ImageView couponStatusImage, @NonNull LinearLayout couponDescLayout,
      @NonNull RCRelativeLayout contentLayout, @NonNull LinearLayout couponPriceLayout,
      @NonNull TextView codeText, @NonNull TextView confineDateText,
      @NonNull CustomBoldTextView couponDescText, @NonNull TextView labelText,
      @NonNull TextView subCouponDescText) {
    this.rootLayout = rootLayout;
    this.bgLeft = bgLeft;
    this.actionButton = actionButton;
    this.dividerView = dividerView;
    this.couponStatusImage = couponStatusImage;
    this.couponDescLayout = couponDescLayout;
    this.contentLayout = contentLayout;
    this.couponPriceLayout = couponPriceLayout;
    this.codeText = codeText;
    this.confineDateText = confineDateText;
    this.couponDescText = couponDescText;
    this.labelText = labelText;
    this.subCouponDescText = subCouponDescText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMyExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The returned root has no
    // parent-specific LayoutParams until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so it returns the layout root rather than the
    // parent. The parent is used only to build matching LayoutParams.
    View root = inflater.inflate(R.layout.item_my_exchange_coupon, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyExchangeCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // id is updated before each lookup, so when the block is left early it holds the first ID, in
    // the order below, that had no view. Later IDs are not checked.
    missingId: {
      id = R.id.bg_left;
      // The search covers the views under rootView. A view found under the ID but of another class
      // fails with ClassCastException at this typed assignment.
      View bgLeft = ViewBindings.findChildViewById(rootView, id);
      if (bgLeft == null) {
        break missingId;
      }

      id = R.id.btn_action;
      RoundButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.divider_view;
      DividerView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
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

      id = R.id.tv_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_confine_date;
      TextView confineDateText = ViewBindings.findChildViewById(rootView, id);
      if (confineDateText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_desc;
      CustomBoldTextView couponDescText = ViewBindings.findChildViewById(rootView, id);
      if (couponDescText == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_sub_coupon_desc;
      TextView subCouponDescText = ViewBindings.findChildViewById(rootView, id);
      if (subCouponDescText == null) {
        break missingId;
      }

      // Runs only after all lookups succeed. The cast requires the inflated root to be a
      // FrameLayout.
      return new ItemMyExchangeCouponBinding((FrameLayout) rootView, bgLeft, actionButton,
          dividerView, couponStatusImage, couponDescLayout, contentLayout, couponPriceLayout,
          codeText, confineDateText, couponDescText, labelText, subCouponDescText);
    }
    // Turns the numeric ID into its package:type/entry name so the message is readable. For
    // example, if tv_code is the first absent view, the text ends with id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception, not a null result, keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
