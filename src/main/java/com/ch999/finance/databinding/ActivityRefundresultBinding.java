/*
 * Wraps the refund-result layout in an object that holds a typed reference to its root
 * LinearLayout and to each of its fourteen required child views. A caller either passes a
 * LayoutInflater to inflate, which builds the layout and hands its root to bind, or calls bind on
 * a root it already has. bind looks up every child once, in a fixed order. It either returns a
 * binding whose fields are all non-null or throws an exception naming the first id it could not
 * find.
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

public final class ActivityRefundresultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llRefundresultSuccess;

  @NonNull
  public final LinearLayout llRefundresultFail;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvKefu;

  /**
   * tvReturn is filled from R.id.tvReturn, and tvReturnText below from R.id.tv_return. These are
   * two separate ids, so renaming either one in the layout changes which view this field receives.
   */
  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvReturnText;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeLoading;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTry;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking that
   * it is not null.
   */
  private ActivityRefundresultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llRefundresultSuccess,
      @NonNull LinearLayout llRefundresultFail, @NonNull MDToolbar toolbar, @NonNull TextView tvHint,
      @NonNull TextView tvKefu, @NonNull TextView tvReturn, @NonNull TextView tvReturnText,
      @NonNull TextView tvState, @NonNull TextView tvStatus, @NonNull TextView tvTimeLoading,
      @NonNull TextView tvTimeStart, @NonNull TextView tvTry) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivLoading = ivLoading;
    this.llRefundresultSuccess = llRefundresultSuccess;
    this.llRefundresultFail = llRefundresultFail;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tvKefu = tvKefu;
    this.tvReturn = tvReturn;
    this.tvReturnText = tvReturnText;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
    this.tvTimeLoading = tvTimeLoading;
    this.tvTimeStart = tvTimeStart;
    this.tvTry = tvTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container and nothing is attached; the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent is used only to build the root's layout
    // params. Attaching is done separately below because inflating with attach set to true would
    // return parent rather than the layout's own root, and bind needs that root. When
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_refundresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundresultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the resource id in id before the lookup. When a lookup returns null and
    // breaks out of the block, id therefore still names the missing view, and none of the later
    // lookups run.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_ll_Refundresult_success;
      LinearLayout llRefundresultSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llRefundresultSuccess == null) {
        break missingId;
      }

      id = R.id.ll_Refundresult_fail;
      LinearLayout llRefundresultFail = ViewBindings.findChildViewById(rootView, id);
      if (llRefundresultFail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvKefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturnText = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_loading;
      TextView tvTimeLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLoading == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tvTry;
      TextView tvTry = ViewBindings.findChildViewById(rootView, id);
      if (tvTry == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new ActivityRefundresultBinding((LinearLayout) rootView, ivIcon, ivLoading,
          llRefundresultSuccess, llRefundresultFail, toolbar, tvHint, tvKefu, tvReturn,
          tvReturnText, tvState, tvStatus, tvTimeLoading, tvTimeStart, tvTry);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if tvTry
    // is absent, the message ends in ":id/tvTry". Callers that want to tolerate a mismatched
    // layout must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
