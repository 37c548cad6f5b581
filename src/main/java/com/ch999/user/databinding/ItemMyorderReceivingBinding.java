/*
 * Wraps the item_myorder_receiving layout in typed view references. inflate builds the view tree
 * and passes its root to bind, which finds nine required children by id and stores them, with the
 * root, in final fields. Callers can inflate a fresh tree or bind one inflated elsewhere, then use
 * the public fields instead of repeated findViewById calls. If the tree lacks any of the nine ids,
 * bind throws a NullPointerException that names it.
 */
package com.ch999.user.databinding;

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

import com.ch999.commonUI.MyListView;
import com.ch999.user.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each field it sets
 * has already passed a null check.
 */
public final class ItemMyorderReceivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView unfoldIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout unfoldLayout;

  @NonNull
  public final MyListView goodsListView;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView tuangouText;

  private ItemMyorderReceivingBinding(@NonNull LinearLayout rootView, @NonNull ImageView unfoldIcon,
      @NonNull View divider, @NonNull LinearLayout unfoldLayout, @NonNull MyListView goodsListView,
      @NonNull TextView moneyText, @NonNull TextView numText, @NonNull TextView orderIdText,
      @NonNull TextView stateText, @NonNull TextView tuangouText) {
    this.rootView = rootView;
    this.unfoldIcon = unfoldIcon;
    this.divider = divider;
    this.unfoldLayout = unfoldLayout;
    this.goodsListView = goodsListView;
    this.moneyText = moneyText;
    this.numText = numText;
    this.orderIdText = orderIdText;
    this.stateText = stateText;
    this.tuangouText = tuangouText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyorderReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyorderReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only so it can create layout params suited to that parent;
    // attaching is always left to the addView step below.
    View root = inflater.inflate(R.layout.item_myorder_receiving, parent, false);
    // With attachToParent true, parent must be non-null; the one-argument inflate passes null with
    // false and so never calls addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyorderReceivingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several ids are absent the message names only the
    // first; with both tv_money and tv_num missing, it reports tv_money.
    missingId: {
      id = R.id.iv_unfold;
      ImageView unfoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (unfoldIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_unfold;
      LinearLayout unfoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (unfoldLayout == null) {
        break missingId;
      }

      id = R.id.mlv_goods;
      MyListView goodsListView = ViewBindings.findChildViewById(rootView, id);
      if (goodsListView == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_tuangou;
      TextView tuangouText = ViewBindings.findChildViewById(rootView, id);
      if (tuangouText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemMyorderReceivingBinding((LinearLayout) rootView, unfoldIcon, divider,
          unfoldLayout, goodsListView, moneyText, numText, orderIdText, stateText, tuangouText);
    }
    // id still holds the value set before the failed lookup; getResourceName turns it into a name
    // like package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
