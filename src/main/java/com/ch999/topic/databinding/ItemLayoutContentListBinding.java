/*
 * Wraps the item_layout_content_list layout: a LinearLayoutCompat root holding a RecyclerView, a
 * SmartRefreshHorizontal and an included block. The included block is exposed as a nested
 * ItemNativeBlockBinding rather than a plain view, so callers reach its two text views through
 * shopCouponsHeader. bind resolves the two direct views, then binds the block, and builds the
 * instance only if every step succeeds.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public final class ItemLayoutContentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SmartRefreshHorizontal horizontalRefresh;

  /**
   * Nested binding whose root is the view found under shop_coupons_header.
   */
  @NonNull
  public final ItemNativeBlockBinding shopCouponsHeader;

  private ItemLayoutContentListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView historyList, @NonNull SmartRefreshHorizontal horizontalRefresh,
      @NonNull ItemNativeBlockBinding shopCouponsHeader) {
    this.rootView = rootView;
    this.historyList = historyList;
    this.horizontalRefresh = horizontalRefresh;
    this.shopCouponsHeader = shopCouponsHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layout_content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutContentListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.horizontal_refresh;
      SmartRefreshHorizontal horizontalRefresh = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRefresh == null) {
        break missingId;
      }

      id = R.id.shop_coupons_header;
      // Found as a plain View because its concrete type is checked later, by the cast inside
      // ItemNativeBlockBinding.bind.
      View shopCouponsHeader = ViewBindings.findChildViewById(rootView, id);
      if (shopCouponsHeader == null) {
        break missingId;
      }
      // The nested bind throws on its own if native_name_tv or native_title_tv is missing, so that
      // error names the inner id and does not pass through the missingId label below; it also
      // requires the header root to be a LinearLayout.
      ItemNativeBlockBinding binding_shopCouponsHeader = ItemNativeBlockBinding.bind(shopCouponsHeader);

      return new ItemLayoutContentListBinding((LinearLayoutCompat) rootView, historyList,
          horizontalRefresh, binding_shopCouponsHeader);
    }
    // Only history_list, horizontal_refresh or shop_coupons_header can be named here, whichever
    // was checked first and found null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
