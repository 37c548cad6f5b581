/*
 * Binds the dialog_installment layout, whose LinearLayout root holds three text views, a close
 * image and a RecyclerView. inflate produces the tree, and bind finds the five views by id. The
 * private constructor then stores them in public final fields for the dialog code to use.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.payment.R;

public final class DialogInstallmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deal;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvStageHint;

  /**
   * Reachable only from bind, which passes each view after confirming it is present.
   */
  private DialogInstallmentBinding(@NonNull LinearLayout rootView, @NonNull TextView deal,
      @NonNull ImageView ivClose, @NonNull RecyclerView list, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvStageHint) {
    this.rootView = rootView;
    this.deal = deal;
    this.ivClose = ivClose;
    this.list = list;
    this.tvDialogTitle = tvDialogTitle;
    this.tvStageHint = tvStageHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true. With false, the parent, if any, only
   * shapes the root's layout params and the root is returned unattached.
   */
  @NonNull
  public static DialogInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up deal, iv_close, list, tv_dialog_title and tv_stage_hint in that order and stops at
   * the first one missing. For instance, a layout without list throws naming list even if the two
   * later text views are absent too, since they are never reached.
   */
  @NonNull
  public static DialogInstallmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the id last looked up.
    int id;
    missingId: {
      id = R.id.deal;
      TextView deal = ViewBindings.findChildViewById(rootView, id);
      if (deal == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_stage_hint;
      TextView tvStageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStageHint == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type makes this throw
      // ClassCastException rather than the missing-view error.
      return new DialogInstallmentBinding((LinearLayout) rootView, deal, ivClose, list,
          tvDialogTitle, tvStageHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
