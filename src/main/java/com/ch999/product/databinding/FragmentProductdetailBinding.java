/*
 * Binds the product-detail fragment layout to typed fields, so callers reach its views without
 * repeated id lookups. Callers either use inflate, which builds R.layout.fragment_productdetail
 * and passes its root to bind, or call bind on a root they already have. bind looks up nine
 * children in a fixed order and wraps four of them in their own item bindings. It either returns a
 * fully populated instance or throws on the first id it cannot find. All fields are final and set
 * once in the private constructor, so an instance does not change after bind returns.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.ch999.product.widget.ScrollableRecyclerView;
import com.dd.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentProductdetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot; it is typed
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShadowLayout btnUp;

  /**
   * Holds the binding of the included float-anchor layout rather than the raw view; bind builds it
   * by calling that binding's own bind on the found view.
   */
  @NonNull
  public final ItemProductDetailFloatAnchorBinding floatAnchor;

  @NonNull
  public final ShadowLayout floatMenu;

  @NonNull
  public final ItemProductDetailTradeinBinding floatTradeIn;

  @NonNull
  public final ItemProductDetailLivingBinding living;

  @NonNull
  public final ItemProductRecommandAccessoriesBinding productRecommand;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ScrollableRecyclerView productList;

  @NonNull
  public final ViewFlipper buyRecordFlipper;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentProductdetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ShadowLayout btnUp, @NonNull ItemProductDetailFloatAnchorBinding floatAnchor,
      @NonNull ShadowLayout floatMenu, @NonNull ItemProductDetailTradeinBinding floatTradeIn,
      @NonNull ItemProductDetailLivingBinding living,
      @NonNull ItemProductRecommandAccessoriesBinding productRecommand,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ScrollableRecyclerView productList,
      @NonNull ViewFlipper buyRecordFlipper) {
    this.rootView = rootView;
    this.btnUp = btnUp;
    this.floatAnchor = floatAnchor;
    this.floatMenu = floatMenu;
    this.floatTradeIn = floatTradeIn;
    this.living = living;
    this.productRecommand = productRecommand;
    this.refreshLayout = refreshLayout;
    this.productList = productList;
    this.buyRecordFlipper = buyRecordFlipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done with attach set to false, and attaching is done by hand below, so
    // bind always gets the layout's own root and not the parent that LayoutInflater returns when
    // it attaches.
    View root = inflater.inflate(R.layout.fragment_productdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductdetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding exactly the view that
    // failed; the return at the end is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.btn_up;
      ShadowLayout btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.float_anchor;
      View floatAnchor = ViewBindings.findChildViewById(rootView, id);
      if (floatAnchor == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a view missing inside the included
      // layout throws from the nested binding before float_menu is even checked.
      ItemProductDetailFloatAnchorBinding binding_floatAnchor = ItemProductDetailFloatAnchorBinding.bind(floatAnchor);

      id = R.id.float_menu;
      ShadowLayout floatMenu = ViewBindings.findChildViewById(rootView, id);
      if (floatMenu == null) {
        break missingId;
      }

      id = R.id.float_trade_in;
      View floatTradeIn = ViewBindings.findChildViewById(rootView, id);
      if (floatTradeIn == null) {
        break missingId;
      }
      ItemProductDetailTradeinBinding binding_floatTradeIn = ItemProductDetailTradeinBinding.bind(floatTradeIn);

      id = R.id.ll_living;
      View living = ViewBindings.findChildViewById(rootView, id);
      if (living == null) {
        break missingId;
      }
      ItemProductDetailLivingBinding binding_living = ItemProductDetailLivingBinding.bind(living);

      id = R.id.ll_product_recommand;
      View productRecommand = ViewBindings.findChildViewById(rootView, id);
      if (productRecommand == null) {
        break missingId;
      }
      ItemProductRecommandAccessoriesBinding binding_productRecommand = ItemProductRecommandAccessoriesBinding.bind(productRecommand);

      id = R.id.ptrframeLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlv_product;
      ScrollableRecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.viewflipper_buy_record;
      ViewFlipper buyRecordFlipper = ViewBindings.findChildViewById(rootView, id);
      if (buyRecordFlipper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout,
      // even when every child was found.
      return new FragmentProductdetailBinding((RelativeLayout) rootView, btnUp, binding_floatAnchor,
          floatMenu, binding_floatTradeIn, binding_living, binding_productRecommand, refreshLayout,
          productList, buyRecordFlipper);
    }
    // Example: if float_menu is absent, btn_up and float_anchor pass, id still holds
    // R.id.float_menu, and the message ends with that id's resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
