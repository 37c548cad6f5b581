/*
 * Gives typed access to the views of the item_myorder_payment layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind. bind looks up every required child
 * by ID in a fixed order and passes them to the private constructor, or throws with the name of
 * the first absent ID. The bound views include a MyListView found under mlv_payment, text views
 * for money, count, order ID, state and the tv_tuangou ID, and the unfold and line views.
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
 * Created only by bind, so each public field refers to a view found in the bound layout and is
 * never null.
 */
public final class ItemMyorderPaymentBinding implements ViewBinding {
  /**
   * Private; getRoot is the only access to the LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView unfoldImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout unfoldLayout;

  @NonNull
  public final MyListView paymentList;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView groupBuyText;

  /**
   * Called only from bind. Five TextView parameters come in a row, so the argument order there
   * must match this one or the fields would point to the wrong text views without a compile error.
   */
  private ItemMyorderPaymentBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView unfoldImage, @NonNull View lineView, @NonNull LinearLayout unfoldLayout,
      @NonNull MyListView paymentList, @NonNull TextView moneyText, @NonNull TextView numText,
      @NonNull TextView orderIdText, @NonNull TextView stateText, @NonNull TextView groupBuyText) {
    this.rootLayout = rootLayout;
    this.unfoldImage = unfoldImage;
    this.lineView = lineView;
    this.unfoldLayout = unfoldLayout;
    this.paymentList = paymentList;
    this.moneyText = moneyText;
    this.numText = numText;
    this.orderIdText = orderIdText;
    this.stateText = stateText;
    this.groupBuyText = groupBuyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMyorderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching. The caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyorderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. The parent, when present, only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_myorder_payment, parent, false);
    // A true attachToParent with a null parent fails on this addView call, so a parent is required
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyorderPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each ID is stored in id before its lookup, so an early exit reports the first absent view in
    // this order. For example, if iv_unfold is present and line is absent, line is reported.
    missingId: {
      id = R.id.iv_unfold;
      // The lookup runs beneath rootView. A view of another class under this ID throws
      // ClassCastException here rather than counting as missing.
      ImageView unfoldImage = ViewBindings.findChildViewById(rootView, id);
      if (unfoldImage == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_unfold;
      LinearLayout unfoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (unfoldLayout == null) {
        break missingId;
      }

      id = R.id.mlv_payment;
      MyListView paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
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
      TextView groupBuyText = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyText == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the inflated root to be a
      // LinearLayout.
      return new ItemMyorderPaymentBinding((LinearLayout) rootView, unfoldImage, lineView,
          unfoldLayout, paymentList, moneyText, numText, orderIdText, stateText, groupBuyText);
    }
    // Converts the ID into its package:type/entry name, so a missing mlv_payment gives a message
    // ending with id/mlv_payment.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type valid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
