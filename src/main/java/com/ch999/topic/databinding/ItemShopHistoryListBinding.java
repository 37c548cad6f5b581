/*
 * View binding for the store-history block: a header and a nested list. bind finds the
 * RecyclerView and the included header by id, then binds the header through
 * ItemNativeBlockBinding. Either a missing id here or a missing view inside the header stops
 * binding with an exception.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

/** Binding for item_shop_history_list. */
public final class ItemShopHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView historyList;

  /**
   * The included header is exposed as its own binding, so its views are reached through this
   * field.
   */
  @NonNull
  public final ItemNativeBlockBinding shopCouponsHeader;

  private ItemShopHistoryListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView historyList, @NonNull ItemNativeBlockBinding shopCouponsHeader) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.shopCouponsHeader = shopCouponsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when asked. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shop_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopHistoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.shop_coupons_header;
      View shopCouponsHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (shopCouponsHeaderView == null) {
        break missingId;
      }
      // This nested bind runs its own lookups and throws if the included layout lacks one of its
      // views.
      ItemNativeBlockBinding shopCouponsHeader = ItemNativeBlockBinding.bind(shopCouponsHeaderView);

      return new ItemShopHistoryListBinding((LinearLayout) rootView, historyList, shopCouponsHeader);
    }
    // id still holds the lookup that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
