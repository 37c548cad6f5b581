/*
 * Binds the repayment-detail layout: a LinearLayout root with ten required children, covering
 * amount, date, status and account text, a detail container, an icon, a LoadingLayout and a
 * toolbar. inflate builds the layout and passes its root to bind, and bind can also be called on a
 * root that is already inflated. bind resolves each child in declaration order and returns a
 * binding only when all ten are present. Otherwise it throws an exception that names the first
 * missing id.
 */
package com.ch999.finance.databinding;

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

import com.ch999.View.MDToolbar;
import com.ch999.finance.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class ActivityRepaymentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountDetail;

  @NonNull
  public final TextView bankNum;

  @NonNull
  public final TextView billCount;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final MDToolbar toolbar;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityRepaymentDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView amountDetail, @NonNull TextView bankNum, @NonNull TextView billCount,
      @NonNull TextView date, @NonNull LinearLayout detailLayout, @NonNull ImageView ivIcon,
      @NonNull LoadingLayout loadingLayout, @NonNull TextView status, @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountDetail = amountDetail;
    this.bankNum = bankNum;
    this.billCount = billCount;
    this.date = date;
    this.detailLayout = detailLayout;
    this.ivIcon = ivIcon;
    this.loadingLayout = loadingLayout;
    this.status = status;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added explicitly, so bind receives the layout's own
    // root rather than parent, which the inflater would return if asked to attach. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_repayment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the first missing view's id, and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amount_detail;
      TextView amountDetail = ViewBindings.findChildViewById(rootView, id);
      if (amountDetail == null) {
        break missingId;
      }

      id = R.id.bank_num;
      TextView bankNum = ViewBindings.findChildViewById(rootView, id);
      if (bankNum == null) {
        break missingId;
      }

      id = R.id.bill_count;
      TextView billCount = ViewBindings.findChildViewById(rootView, id);
      if (billCount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.detail_layout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.ivicon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here after all lookups have passed.
      return new ActivityRepaymentDetailBinding((LinearLayout) rootView, amount, amountDetail,
          bankNum, billCount, date, detailLayout, ivIcon, loadingLayout, status, toolbar);
    }
    // Turns the id into a readable package:id/name string. For example, a missing loading_layout
    // produces a message ending in ":id/loading_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
