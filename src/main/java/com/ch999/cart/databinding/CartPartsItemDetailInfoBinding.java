/*
 * Gives typed access to the cart_parts_item_detail_info layout, whose LinearLayout root holds a
 * toolbar, a tab indicator, a ViewPager, a divider and a bottom LinearLayout with two buttons.
 * Instances come from inflate, which calls bind, or from bind directly. bind resolves the seven
 * children in declaration order and passes them to the private constructor, so a built instance
 * has all seven fields non-null. If any child is absent, no object is created and a
 * NullPointerException names the missing resource.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.View.MDToolbar;
import com.ch999.cart.R;
import com.ch999.commonUI.CustomViewTabIndicator;

public final class CartPartsItemDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cartPartsDetailBackBtn;

  @NonNull
  public final Button cartPartsDetailConfirmBtn;

  @NonNull
  public final ViewPager cartPartsDetailViewPager;

  @NonNull
  public final LinearLayout cartsPartsDetailinfoBottom;

  /**
   * Declared as plain View, so a view of any type carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CustomViewTabIndicator indicator;

  @NonNull
  public final MDToolbar toolbar;

  private CartPartsItemDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button cartPartsDetailBackBtn, @NonNull Button cartPartsDetailConfirmBtn,
      @NonNull ViewPager cartPartsDetailViewPager,
      @NonNull LinearLayout cartsPartsDetailinfoBottom, @NonNull View divider,
      @NonNull CustomViewTabIndicator indicator, @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.cartPartsDetailBackBtn = cartPartsDetailBackBtn;
    this.cartPartsDetailConfirmBtn = cartPartsDetailConfirmBtn;
    this.cartPartsDetailViewPager = cartPartsDetailViewPager;
    this.cartsPartsDetailinfoBottom = cartsPartsDetailinfoBottom;
    this.divider = divider;
    this.indicator = indicator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartPartsItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartPartsItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the root gets layout params from parent without being
    // added. The one-argument overload passes null, which yields a view with no parent-derived
    // layout params.
    View root = inflater.inflate(R.layout.cart_parts_item_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartPartsItemDetailInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are looked up in the same order as the constructor parameters. On the first null
    // result, control jumps past the return with id still holding that child's id. For example, a
    // layout lacking R.id.indicator fails after the five earlier lookups succeed.
    missingId: {
      id = R.id.cart_parts_detail_back_btn;
      Button cartPartsDetailBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartPartsDetailBackBtn == null) {
        break missingId;
      }

      id = R.id.cart_parts_detail_confirm_btn;
      Button cartPartsDetailConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartPartsDetailConfirmBtn == null) {
        break missingId;
      }

      id = R.id.cart_parts_detail_view_pager;
      ViewPager cartPartsDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cartPartsDetailViewPager == null) {
        break missingId;
      }

      id = R.id.carts_parts_detailinfo_bottom;
      LinearLayout cartsPartsDetailinfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (cartsPartsDetailinfoBottom == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      CustomViewTabIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CartPartsItemDetailInfoBinding((LinearLayout) rootView, cartPartsDetailBackBtn,
          cartPartsDetailConfirmBtn, cartPartsDetailViewPager, cartsPartsDetailinfoBottom, divider,
          indicator, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
