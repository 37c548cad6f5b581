/*
 * Gives typed access to the item_product_detail_float_anchor layout: a LinearLayout root holding
 * six required TextViews for the after-sales, appraise, deliver, detail, param and product
 * entries. inflate creates the view tree and passes it to bind, which looks up the six TextViews
 * in that order and stops at the first missing one. The root is exposed twice, through getRoot and
 * through anchorLayout, and both return the same view object.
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

import com.ch999.product.R;

public final class ItemProductDetailFloatAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * anchorLayout is not a separate child. bind assigns it the root view itself, so changes made
   * through anchorLayout and getRoot() affect one and the same LinearLayout.
   */
  @NonNull
  public final LinearLayout anchorLayout;

  @NonNull
  public final TextView itemAfterText;

  @NonNull
  public final TextView itemAppraiseText;

  @NonNull
  public final TextView itemDeliverText;

  @NonNull
  public final TextView itemDetailText;

  @NonNull
  public final TextView itemParamText;

  @NonNull
  public final TextView itemProductText;

  private ItemProductDetailFloatAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout anchorLayout, @NonNull TextView itemAfterText,
      @NonNull TextView itemAppraiseText, @NonNull TextView itemDeliverText,
      @NonNull TextView itemDetailText, @NonNull TextView itemParamText,
      @NonNull TextView itemProductText) {
    this.rootView = rootView;
    this.anchorLayout = anchorLayout;
    this.itemAfterText = itemAfterText;
    this.itemAppraiseText = itemAppraiseText;
    this.itemDeliverText = itemDeliverText;
    this.itemDetailText = itemDetailText;
    this.itemParamText = itemParamText;
    this.itemProductText = itemProductText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailFloatAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailFloatAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the addView below, which runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_float_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailFloatAnchorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six lookups run in a fixed order, and id tracks the current one. If item_after through
      // item_param resolve but item_product does not, id equals R.id.item_product when the block
      // is left, so the message names item_product.
      id = R.id.item_after;
      TextView itemAfterText = ViewBindings.findChildViewById(rootView, id);
      if (itemAfterText == null) {
        break missingId;
      }

      id = R.id.item_appraise;
      TextView itemAppraiseText = ViewBindings.findChildViewById(rootView, id);
      if (itemAppraiseText == null) {
        break missingId;
      }

      id = R.id.item_deliver;
      TextView itemDeliverText = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliverText == null) {
        break missingId;
      }

      id = R.id.item_detail;
      TextView itemDetailText = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailText == null) {
        break missingId;
      }

      id = R.id.item_param;
      TextView itemParamText = ViewBindings.findChildViewById(rootView, id);
      if (itemParamText == null) {
        break missingId;
      }

      id = R.id.item_product;
      TextView itemProductText = ViewBindings.findChildViewById(rootView, id);
      if (itemProductText == null) {
        break missingId;
      }

      // No lookup is made for the anchor because it is the root. The cast here throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout anchorLayout = (LinearLayout) rootView;

      // The first two arguments are the same object, so the binding's root and anchorLayout can
      // never diverge.
      return new ItemProductDetailFloatAnchorBinding((LinearLayout) rootView, anchorLayout,
          itemAfterText, itemAppraiseText, itemDeliverText, itemDetailText, itemParamText,
          itemProductText);
    }
    // Only reached on a break. getResourceName converts the stored numeric id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
