/*
 * Wraps the item_orderlist_button layout in typed references to twelve required TextViews, from
 * tv_accredit to tv_urge_order, plus the LinearLayout root. inflate builds the tree from that
 * layout and gives its root to bind, which looks up the twelve ids in a fixed order and keeps them
 * in final fields. Every one of the twelve must be present, because bind has no optional views, so
 * a layout that drops any of them fails before an instance exists. Callers then work through the
 * fields rather than searching the tree again.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

/**
 * Only bind, through the private constructor, creates instances, so all twelve fields are non-null
 * whenever an instance exists.
 */
public final class ItemOrderlistButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accreditText;

  @NonNull
  public final TextView afterSaleText;

  @NonNull
  public final TextView buyAgainText;

  @NonNull
  public final TextView cancelOrderText;

  @NonNull
  public final TextView checkLogisticsText;

  @NonNull
  public final TextView confirmOrderText;

  @NonNull
  public final TextView contactServiceText;

  @NonNull
  public final TextView evaluateText;

  @NonNull
  public final TextView goPayText;

  @NonNull
  public final TextView rushOrderText;

  @NonNull
  public final TextView seeEvaluationText;

  @NonNull
  public final TextView urgeOrderText;

  private ItemOrderlistButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView accreditText,
      @NonNull TextView afterSaleText, @NonNull TextView buyAgainText,
      @NonNull TextView cancelOrderText, @NonNull TextView checkLogisticsText,
      @NonNull TextView confirmOrderText, @NonNull TextView contactServiceText,
      @NonNull TextView evaluateText, @NonNull TextView goPayText, @NonNull TextView rushOrderText,
      @NonNull TextView seeEvaluationText, @NonNull TextView urgeOrderText) {
    this.rootView = rootView;
    this.accreditText = accreditText;
    this.afterSaleText = afterSaleText;
    this.buyAgainText = buyAgainText;
    this.cancelOrderText = cancelOrderText;
    this.checkLogisticsText = checkLogisticsText;
    this.confirmOrderText = confirmOrderText;
    this.contactServiceText = contactServiceText;
    this.evaluateText = evaluateText;
    this.goPayText = goPayText;
    this.rushOrderText = rushOrderText;
    this.seeEvaluationText = seeEvaluationText;
    this.urgeOrderText = urgeOrderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderlistButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderlistButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be built for it; attaching is left to the addView
    // below, which runs only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_orderlist_button, parent, false);
    // A true flag needs a non-null parent; the one-argument inflate passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderlistButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With twelve lookups, only the earliest missing one is reported: if tv_evaluate and
    // tv_urge_order are both absent, the message names tv_evaluate, and once that is present the
    // next call fails on tv_urge_order.
    missingId: {
      // Ids are checked alphabetically by entry name, tv_accredit first and tv_urge_order last.
      id = R.id.tv_accredit;
      TextView accreditText = ViewBindings.findChildViewById(rootView, id);
      if (accreditText == null) {
        break missingId;
      }

      id = R.id.tv_after_sale;
      TextView afterSaleText = ViewBindings.findChildViewById(rootView, id);
      if (afterSaleText == null) {
        break missingId;
      }

      id = R.id.tv_buy_again;
      TextView buyAgainText = ViewBindings.findChildViewById(rootView, id);
      if (buyAgainText == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView cancelOrderText = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderText == null) {
        break missingId;
      }

      id = R.id.tv_check_logistics;
      TextView checkLogisticsText = ViewBindings.findChildViewById(rootView, id);
      if (checkLogisticsText == null) {
        break missingId;
      }

      id = R.id.tv_confirm_order;
      TextView confirmOrderText = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderText == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      TextView contactServiceText = ViewBindings.findChildViewById(rootView, id);
      if (contactServiceText == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView evaluateText = ViewBindings.findChildViewById(rootView, id);
      if (evaluateText == null) {
        break missingId;
      }

      id = R.id.tv_go_pay;
      TextView goPayText = ViewBindings.findChildViewById(rootView, id);
      if (goPayText == null) {
        break missingId;
      }

      id = R.id.tv_rush_order;
      TextView rushOrderText = ViewBindings.findChildViewById(rootView, id);
      if (rushOrderText == null) {
        break missingId;
      }

      id = R.id.tv_see_evaluation;
      TextView seeEvaluationText = ViewBindings.findChildViewById(rootView, id);
      if (seeEvaluationText == null) {
        break missingId;
      }

      id = R.id.tv_urge_order;
      TextView urgeOrderText = ViewBindings.findChildViewById(rootView, id);
      if (urgeOrderText == null) {
        break missingId;
      }

      // All twelve lookups have succeeded by this point; the cast needs the layout's top element
      // to be a LinearLayout, or it throws ClassCastException.
      return new ItemOrderlistButtonBinding((LinearLayout) rootView, accreditText, afterSaleText,
          buyAgainText, cancelOrderText, checkLogisticsText, confirmOrderText, contactServiceText,
          evaluateText, goPayText, rushOrderText, seeEvaluationText, urgeOrderText);
    }
    // id is the one from the failed lookup; getResourceName gives its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
