/*
 * Binds the order-payment result layout, R.layout.activity_cart_order_pay_success, to eighteen
 * typed view fields plus its RelativeLayout root. Both inflate overloads funnel into bind, which
 * resolves each required id under the root in a fixed order. It constructs the binding only once
 * all eighteen lookups succeed, and the first failing lookup aborts with a NullPointerException
 * naming that id. The fields are final and set once in the private constructor, so an instance
 * never changes which views it points at.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class ActivityCartOrderPaySuccessBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with R.id.back, not an id built from the field name.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout cartBlankArea;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView imgOrderState;

  @NonNull
  public final ImageView ivRecommandTitle;

  /**
   * Typed as LoadingLayout, so the view at R.id.loading_layout must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLeftButton;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPayState;

  /**
   * Filled from R.id.tv_order_Price, whose capital P differs from the other ids.
   */
  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvPayDelivery;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvResultHint;

  @NonNull
  public final TextView tvRightButton;

  @NonNull
  public final TextView tvRightString;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityCartOrderPaySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull FrameLayout cartBlankArea,
      @NonNull View fakeStatusBar, @NonNull ImageView imgOrderState,
      @NonNull ImageView ivRecommandTitle, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvLeftButton,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderPayState,
      @NonNull TextView tvOrderPrice, @NonNull TextView tvPayDelivery, @NonNull TextView tvPayType,
      @NonNull TextView tvResultHint, @NonNull TextView tvRightButton,
      @NonNull TextView tvRightString, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cartBlankArea = cartBlankArea;
    this.fakeStatusBar = fakeStatusBar;
    this.imgOrderState = imgOrderState;
    this.ivRecommandTitle = ivRecommandTitle;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvLeftButton = tvLeftButton;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPayState = tvOrderPayState;
    this.tvOrderPrice = tvOrderPrice;
    this.tvPayDelivery = tvPayDelivery;
    this.tvPayType = tvPayType;
    this.tvResultHint = tvResultHint;
    this.tvRightButton = tvRightButton;
    this.tvRightString = tvRightString;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place it in a window or container.
   */
  @NonNull
  public static ActivityCartOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, even when attachToParent is true. The inflater
    // therefore uses parent only for layout params, and attachment is done by addView below, where
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cart_order_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCartOrderPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every lookup writes its id to id first, and a null result breaks out past the
    // return, leaving id on the view that failed.
    missingId: {
      id = R.id.back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cart_blank_area;
      FrameLayout cartBlankArea = ViewBindings.findChildViewById(rootView, id);
      if (cartBlankArea == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.img_order_state;
      ImageView imgOrderState = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderState == null) {
        break missingId;
      }

      id = R.id.iv_recommand_title;
      ImageView ivRecommandTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommandTitle == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The ids are checked in this order, so if both recyclerView and toolbar were absent, only
      // recyclerView would be reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_left_button;
      TextView tvLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButton == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_state;
      TextView tvOrderPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayState == null) {
        break missingId;
      }

      id = R.id.tv_order_Price;
      TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_delivery;
      TextView tvPayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDelivery == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_result_hint;
      TextView tvResultHint = ViewBindings.findChildViewById(rootView, id);
      if (tvResultHint == null) {
        break missingId;
      }

      id = R.id.tv_right_button;
      TextView tvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButton == null) {
        break missingId;
      }

      id = R.id.tv_right_string;
      TextView tvRightString = ViewBindings.findChildViewById(rootView, id);
      if (tvRightString == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityCartOrderPaySuccessBinding((RelativeLayout) rootView, backButton,
          cartBlankArea, fakeStatusBar, imgOrderState, ivRecommandTitle, loadingLayout, recyclerView,
          toolbar, tvLeftButton, tvOrderNum, tvOrderPayState, tvOrderPrice, tvPayDelivery,
          tvPayType, tvResultHint, tvRightButton, tvRightString, tvTopTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; a
    // missing R.id.tv_top_title, for example, gives one ending in id/tv_top_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
