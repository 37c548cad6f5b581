/*
 * Binds the activity_payment_detail layout to typed view references so callers can reach its views
 * without lookups of their own. Either inflate overload loads the layout and hands the root to
 * bind. bind looks up all thirteen child views by id in a fixed order and builds the object only
 * when every one is present. The first absent view ends the search with a NullPointerException
 * carrying that id's resource name. The root must be a LinearLayout, since bind casts it before
 * the private constructor stores each reference.
 */
package com.ch999.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.finance.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class ActivityPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView paidAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentId;

  @NonNull
  public final RecyclerView paymentList;

  @NonNull
  public final TextView paymentName;

  @NonNull
  public final TextView principalAmount;

  @NonNull
  public final TextView serviceAmount;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final RelativeLayout topArea;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvSettle;

  @NonNull
  public final TextView tvSettleHint;

  private ActivityPaymentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull TextView paidAmount,
      @NonNull TextView paymentDate, @NonNull TextView paymentId,
      @NonNull RecyclerView paymentList, @NonNull TextView paymentName,
      @NonNull TextView principalAmount, @NonNull TextView serviceAmount, @NonNull MDToolbar toolbar,
      @NonNull RelativeLayout topArea, @NonNull TextView totalAmount, @NonNull TextView tvSettle,
      @NonNull TextView tvSettleHint) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.paidAmount = paidAmount;
    this.paymentDate = paymentDate;
    this.paymentId = paymentId;
    this.paymentList = paymentList;
    this.paymentName = paymentName;
    this.principalAmount = principalAmount;
    this.serviceAmount = serviceAmount;
    this.toolbar = toolbar;
    this.topArea = topArea;
    this.totalAmount = totalAmount;
    this.tvSettle = tvSettle;
    this.tvSettleHint = tvSettleHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent-derived layout parameters and stays
    // detached, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The parent still
    // supplies layout parameters, and attaching separately below means bind receives the layout's
    // own root rather than the parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_payment_detail, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named in the exception.
    int id;
    // Any failed lookup breaks straight to the error path after this labeled block; the return at
    // its end is reached only when every lookup succeeded.
    missingId: {
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.paid_amount;
      TextView paidAmount = ViewBindings.findChildViewById(rootView, id);
      if (paidAmount == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_id;
      TextView paymentId = ViewBindings.findChildViewById(rootView, id);
      if (paymentId == null) {
        break missingId;
      }

      id = R.id.payment_list;
      RecyclerView paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = R.id.payment_name;
      TextView paymentName = ViewBindings.findChildViewById(rootView, id);
      if (paymentName == null) {
        break missingId;
      }

      id = R.id.principal_amount;
      TextView principalAmount = ViewBindings.findChildViewById(rootView, id);
      if (principalAmount == null) {
        break missingId;
      }

      id = R.id.service_amount;
      TextView serviceAmount = ViewBindings.findChildViewById(rootView, id);
      if (serviceAmount == null) {
        break missingId;
      }

      // Lookups run in the written order. If both toolbar and tv_settle were absent, id would
      // still hold R.id.toolbar when the block breaks, so the exception would name toolbar.
      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_area;
      RelativeLayout topArea = ViewBindings.findChildViewById(rootView, id);
      if (topArea == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tv_settle;
      TextView tvSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettle == null) {
        break missingId;
      }

      // The field is tvSettleHint, but the layout id keeps the form tv_settleHint.
      id = R.id.tv_settleHint;
      TextView tvSettleHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleHint == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityPaymentDetailBinding((LinearLayout) rootView, loadingLayout, paidAmount,
          paymentDate, paymentId, paymentList, paymentName, principalAmount, serviceAmount, toolbar,
          topArea, totalAmount, tvSettle, tvSettleHint);
    }
    // Only reached after a break, so id holds the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
