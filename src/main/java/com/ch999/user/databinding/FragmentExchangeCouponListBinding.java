/*
 * Binds the four child views of the fragment_exchange_coupon_list layout to typed fields, with a
 * LinearLayout as the root. Both inflate overloads build the tree and delegate to bind, which
 * finds each child by ID. bind throws a NullPointerException naming the first ID it cannot find,
 * and builds the binding only when all four are present.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentExchangeCouponListBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind fills it by casting the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomLinks;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCouponList;

  private FragmentExchangeCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomLinks, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCouponList) {
    this.rootView = rootView;
    this.llBottomLinks = llBottomLinks;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.rvCouponList = rvCouponList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; attaching, if asked, happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exchange_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeCouponListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the constructor and jumps to the exception, with
    // id still naming the lookup that failed.
    missingId: {
      id = R.id.ll_bottom_links;
      LinearLayout llBottomLinks = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLinks == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_coupon_list;
      RecyclerView rvCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponList == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentExchangeCouponListBinding((LinearLayout) rootView, llBottomLinks,
          loadingLayout, refreshLayout, rvCouponList);
    }
    // The message names the missing view by its full package:type/entry resource name, such as one
    // ending in id/rv_coupon_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
