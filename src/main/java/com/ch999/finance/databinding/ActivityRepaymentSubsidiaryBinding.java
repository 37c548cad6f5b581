/*
 * Binds the repayment-subsidiary layout, a LinearLayout root holding a LoadingLayout, a
 * RecyclerView list and a toolbar. inflate builds the layout and passes its root to bind. bind
 * returns a binding only when all three children are found, and otherwise throws an exception
 * naming the first missing id.
 */
package com.ch999.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.finance.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class ActivityRepaymentSubsidiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView paymentList;

  @NonNull
  public final MDToolbar toolbar;

  private ActivityRepaymentSubsidiaryBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView paymentList,
      @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.paymentList = paymentList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepaymentSubsidiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepaymentSubsidiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_repayment_subsidiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepaymentSubsidiaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order loading_layout, payment_list, toolbar. id is assigned first, so the
    // exception names the earliest one that is absent.
    missingId: {
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.payment_list;
      RecyclerView paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRepaymentSubsidiaryBinding((LinearLayout) rootView, loadingLayout,
          paymentList, toolbar);
    }
    // If toolbar is the only view missing, the message ends in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
