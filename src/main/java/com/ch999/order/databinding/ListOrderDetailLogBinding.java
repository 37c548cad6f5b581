/*
 * Binds the list_order_detail_log layout to typed references for seven child views under a
 * LinearLayout root. Callers either use one of the two inflate overloads, both of which end in
 * bind, or pass an already inflated view straight to bind. bind looks up each id in a fixed order
 * and builds an instance only once every view is found, so every public field is non-null after
 * construction. The first absent id stops the process with a NullPointerException that names it.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.autolinktextview.AutoLinkTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;

public final class ListOrderDetailLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View endLine;

  @NonNull
  public final LinearLayout llViewWuliu;

  @NonNull
  public final AutoLinkTextView logContent;

  @NonNull
  public final TextView moreTitleTv;

  @NonNull
  public final LinearLayout splittingLayout;

  @NonNull
  public final RoundButton splittingPoint;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ListOrderDetailLogBinding(@NonNull LinearLayout rootView, @NonNull View endLine,
      @NonNull LinearLayout llViewWuliu, @NonNull AutoLinkTextView logContent,
      @NonNull TextView moreTitleTv, @NonNull LinearLayout splittingLayout,
      @NonNull RoundButton splittingPoint, @NonNull TextView time) {
    this.rootView = rootView;
    this.endLine = endLine;
    this.llViewWuliu = llViewWuliu;
    this.logContent = logContent;
    this.moreTitleTv = moreTitleTv;
    this.splittingLayout = splittingLayout;
    this.splittingPoint = splittingPoint;
    this.time = time;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout; this is the same object bind received,
   * not a child found by id.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-supplied layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ListOrderDetailLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOrderDetailLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent only supplies layout params; the explicit
    // addView below does the attaching, and bind then receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.list_order_detail_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOrderDetailLogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so at any break id holds the id that failed; e.g. if
    // end_line is found but ll_viewWuliu is not, the block exits with id equal to
    // R.id.ll_viewWuliu and the later lookups are skipped.
    missingId: {
      id = R.id.end_line;
      View endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.ll_viewWuliu;
      LinearLayout llViewWuliu = ViewBindings.findChildViewById(rootView, id);
      if (llViewWuliu == null) {
        break missingId;
      }

      id = R.id.log_content;
      AutoLinkTextView logContent = ViewBindings.findChildViewById(rootView, id);
      if (logContent == null) {
        break missingId;
      }

      id = R.id.more_title_tv;
      TextView moreTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTitleTv == null) {
        break missingId;
      }

      id = R.id.splitting_layout;
      LinearLayout splittingLayout = ViewBindings.findChildViewById(rootView, id);
      if (splittingLayout == null) {
        break missingId;
      }

      id = R.id.splitting_point;
      RoundButton splittingPoint = ViewBindings.findChildViewById(rootView, id);
      if (splittingPoint == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ListOrderDetailLogBinding((LinearLayout) rootView, endLine, llViewWuliu,
          logContent, moreTitleTv, splittingLayout, splittingPoint, time);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
