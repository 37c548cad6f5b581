/*
 * Wraps the activity_discount_code_select layout, whose root must be a RelativeLayout, in typed
 * references to its eight required children. The no_info_tips child is stored as a
 * NoInfoTipsBinding built from the view that was found, not as a plain View. Both inflate
 * overloads funnel into bind, which checks the children in the order written and throws at the
 * first one missing. Only a bind where every lookup succeeds reaches the private constructor, so
 * every field is non-null and final.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.View.MDToolbar;
import com.ch999.cart.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityDiscountCodeSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout discountCodeSelectBottomAction;

  @NonNull
  public final Button discountCodeSelectNoUseBtn;

  @NonNull
  public final TabLayout discountCodeSelectTab;

  @NonNull
  public final Button discountCodeSelectUseBtn;

  @NonNull
  public final ViewPager discountViewPager;

  @NonNull
  public final View divider;

  /**
   * The view found for R.id.no_info_tips is the root of this nested binding, and its own children
   * are reached through the nested binding's fields.
   */
  @NonNull
  public final NoInfoTipsBinding noInfoTips;

  @NonNull
  public final MDToolbar toolbar;

  /**
   * Reached only from bind once every lookup and the nested bind have succeeded, so none of these
   * arguments can be null.
   */
  private ActivityDiscountCodeSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout discountCodeSelectBottomAction,
      @NonNull Button discountCodeSelectNoUseBtn, @NonNull TabLayout discountCodeSelectTab,
      @NonNull Button discountCodeSelectUseBtn, @NonNull ViewPager discountViewPager,
      @NonNull View divider, @NonNull NoInfoTipsBinding noInfoTips, @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.discountCodeSelectBottomAction = discountCodeSelectBottomAction;
    this.discountCodeSelectNoUseBtn = discountCodeSelectNoUseBtn;
    this.discountCodeSelectTab = discountCodeSelectTab;
    this.discountCodeSelectUseBtn = discountCodeSelectUseBtn;
    this.discountViewPager = discountViewPager;
    this.divider = divider;
    this.noInfoTips = noInfoTips;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountCodeSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountCodeSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens on the next line,
    // and it throws a NullPointerException if attachToParent is true while the parent is null.
    View root = inflater.inflate(R.layout.activity_discount_code_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountCodeSelectBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.discount_code_select_bottom_action;
      LinearLayout discountCodeSelectBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeSelectBottomAction == null) {
        break missingId;
      }

      id = R.id.discount_code_select_no_use_btn;
      // Both buttons are assigned to Button, so each id must refer to a Button or a subclass of it
      // in the layout, or the assignment throws ClassCastException.
      Button discountCodeSelectNoUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeSelectNoUseBtn == null) {
        break missingId;
      }

      id = R.id.discount_code_select_tab;
      TabLayout discountCodeSelectTab = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeSelectTab == null) {
        break missingId;
      }

      id = R.id.discount_code_select_use_btn;
      Button discountCodeSelectUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (discountCodeSelectUseBtn == null) {
        break missingId;
      }

      id = R.id.discount_view_pager;
      ViewPager discountViewPager = ViewBindings.findChildViewById(rootView, id);
      if (discountViewPager == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.no_info_tips;
      View noInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (noInfoTips == null) {
        break missingId;
      }
      // The nested binding is built before the toolbar lookup, so an exception thrown by
      // NoInfoTipsBinding.bind stops bind before the toolbar is checked.
      NoInfoTipsBinding binding_noInfoTips = NoInfoTipsBinding.bind(noInfoTips);

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs after all eight lookups, so a root that is not a RelativeLayout fails here
      // with ClassCastException rather than with the missing-view error.
      return new ActivityDiscountCodeSelectBinding((RelativeLayout) rootView,
          discountCodeSelectBottomAction, discountCodeSelectNoUseBtn, discountCodeSelectTab,
          discountCodeSelectUseBtn, discountViewPager, divider, binding_noInfoTips, toolbar);
    }
    // Example: if discount_view_pager is absent, four lookups succeed, the fifth breaks out with
    // id still equal to R.id.discount_view_pager, and that resource name is the one in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
