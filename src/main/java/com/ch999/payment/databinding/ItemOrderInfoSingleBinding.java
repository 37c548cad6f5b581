/*
 * Binds item_order_info_single, a LinearLayoutCompat root with a title text and a price text, both
 * AppCompatTextView. inflate creates the tree, and bind resolves the two ids, returning a holder
 * or throwing with the name of the first id absent.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.payment.R;

public final class ItemOrderInfoSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView orderTitleSingleTv;

  @NonNull
  public final AppCompatTextView priceTv;

  private ItemOrderInfoSingleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView orderTitleSingleTv, @NonNull AppCompatTextView priceTv) {
    this.rootView = rootView;
    this.orderTitleSingleTv = orderTitleSingleTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root to parent only when asked, so bind always gets
   * this layout's root. The parent must be non-null in that case.
   */
  @NonNull
  public static ItemOrderInfoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_info_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * order_title_single_tv is searched first, then price_tv. If both are missing, only
   * order_title_single_tv is reported, since the search stops at the first failure.
   */
  @NonNull
  public static ItemOrderInfoSingleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the id last looked up.
    int id;
    missingId: {
      id = R.id.order_title_single_tv;
      AppCompatTextView orderTitleSingleTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleSingleTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      AppCompatTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // Succeeds only when rootView is a LinearLayoutCompat; otherwise the cast throws
      // ClassCastException.
      return new ItemOrderInfoSingleBinding((LinearLayoutCompat) rootView, orderTitleSingleTv,
          priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
