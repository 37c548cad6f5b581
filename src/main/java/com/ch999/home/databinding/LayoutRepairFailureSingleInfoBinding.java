/*
 * Binds layout_repair_failure_single_info, a LinearLayout root with two required children:
 * failure_price_tv as an AppCompatTextView and fault_name_tv as a TextImageView. Either inflate
 * overload or a direct bind call produces the binding, and bind looks the children up in that
 * order, throwing on the first one absent.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.ch999.jiujibase.view.TextImageView;

public final class LayoutRepairFailureSingleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView failurePriceTv;

  @NonNull
  public final TextImageView faultNameTv;

  private LayoutRepairFailureSingleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView failurePriceTv, @NonNull TextImageView faultNameTv) {
    this.rootView = rootView;
    this.failurePriceTv = failurePriceTv;
    this.faultNameTv = faultNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepairFailureSingleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepairFailureSingleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; a true attachToParent is honoured
    // by the explicit addView below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_repair_failure_single_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepairFailureSingleInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.failure_price_tv;
      AppCompatTextView failurePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (failurePriceTv == null) {
        break missingId;
      }

      id = R.id.fault_name_tv;
      TextImageView faultNameTv = ViewBindings.findChildViewById(rootView, id);
      if (faultNameTv == null) {
        break missingId;
      }

      // Both children were found at this point; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new LayoutRepairFailureSingleInfoBinding((LinearLayout) rootView, failurePriceTv,
          faultNameTv);
    }
    // Example: without failure_price_tv the block breaks before fault_name_tv is searched, so only
    // id/failure_price_tv is reported even if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
