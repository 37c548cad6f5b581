/*
 * Binds the product detail screen's layout to typed fields, so callers reach each child view
 * without repeated id lookups. Both inflate overloads build R.layout.activity_product_detail,
 * attach it to a parent only when asked, and then hand the root to bind. bind looks up 26 required
 * children by id in a fixed order and stops at the first one it cannot find, throwing with that
 * id's resource name. Otherwise it passes every reference to the private constructor. The root
 * FrameLayout is held twice: once in the private field that getRoot returns and once in the public
 * contentFrame field.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.ch999.product.customize.NoScrollViewPager;
import com.ch999.product.widget.CustomLinearLayout;

/**
 * ViewBinding for R.layout.activity_product_detail
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Same object as contentFrame, since bind passes the root view cast to FrameLayout for both
   * constructor arguments.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView addToCart;

  @NonNull
  public final ImageView animView;

  @NonNull
  public final View btLine;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final LinearLayout cart;

  @NonNull
  public final View cartBadgeHookView;

  @NonNull
  public final LinearLayout customerFav;

  @NonNull
  public final LinearLayout customerService;

  /**
   * bind finds this stub only while it is still in the hierarchy, because ViewStub.inflate
   * replaces the stub in its parent with the inflated layout. Binding after the stub has been
   * inflated would therefore fail the lookup and throw.
   */
  @NonNull
  public final ViewStub electronicCigarettesStub;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final CustomLinearLayout footer;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final LinearLayout llCartBadge;

  /**
   * The root view itself.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final View tbline;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final View toolbarView;

  @NonNull
  public final TextView tvBadgeView;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Only bind calls this constructor, and it does so after every lookup has succeeded, so no field
   * is ever null. The arguments are stored as given, positionally, so their order must match the
   * call in bind exactly.
   */
  private ActivityProductDetailBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView addToCart, @NonNull ImageView animView, @NonNull View btLine,
      @NonNull TextView buyNow, @NonNull LinearLayout cart, @NonNull View cartBadgeHookView,
      @NonNull LinearLayout customerFav, @NonNull LinearLayout customerService,
      @NonNull ViewStub electronicCigarettesStub, @NonNull View fakeStatusBar,
      @NonNull CustomLinearLayout footer, @NonNull ImageView ivCart, @NonNull ImageView ivCollection,
      @NonNull ImageView ivCustomerService, @NonNull LinearLayout llCartBadge,
      @NonNull FrameLayout contentFrame, @NonNull RelativeLayout rlCart, @NonNull View tbline,
      @NonNull Toolbar toolbar1, @NonNull Toolbar toolbar2, @NonNull View toolbarView,
      @NonNull TextView tvBadgeView, @NonNull TextView tvCart, @NonNull TextView tvCollect,
      @NonNull TextView tvCustomerService, @NonNull TextView tvStatus,
      @NonNull NoScrollViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.addToCart = addToCart;
    this.animView = animView;
    this.btLine = btLine;
    this.buyNow = buyNow;
    this.cart = cart;
    this.cartBadgeHookView = cartBadgeHookView;
    this.customerFav = customerFav;
    this.customerService = customerService;
    this.electronicCigarettesStub = electronicCigarettesStub;
    this.fakeStatusBar = fakeStatusBar;
    this.footer = footer;
    this.ivCart = ivCart;
    this.ivCollection = ivCollection;
    this.ivCustomerService = ivCustomerService;
    this.llCartBadge = llCartBadge;
    this.contentFrame = contentFrame;
    this.rlCart = rlCart;
    this.tbline = tbline;
    this.toolbar1 = toolbar1;
    this.toolbar2 = toolbar2;
    this.toolbarView = toolbarView;
    this.tvBadgeView = tvBadgeView;
    this.tvCart = tvCart;
    this.tvCollect = tvCollect;
    this.tvCustomerService = tvCustomerService;
    this.tvStatus = tvStatus;
    this.viewPager = viewPager;
  }

  /**
   * Returns the FrameLayout that was inflated or passed to bind, as required by the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and false, so the root is left detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params, and false keeps the
    // inflater from attaching. Attaching happens in the next step instead, so the view is added
    // exactly once.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a missing child throws here after
    // the root may already be in the parent.
    return bind(root);
  }

  /**
   * Searches the children of rootView, not rootView itself. rootView must be a FrameLayout, or the
   * casts below throw a ClassCastException.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // leaving id set to the view that was missing.
    missingId: {
      id = R.id.add_to_cart;
      TextView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        // For example, if add_to_cart is absent, id still holds R.id.add_to_cart, no later lookup
        // runs, and the exception names that id.
        break missingId;
      }

      id = R.id.anim_view;
      ImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.btline;
      View btLine = ViewBindings.findChildViewById(rootView, id);
      if (btLine == null) {
        break missingId;
      }

      id = R.id.buy_now;
      TextView buyNow = ViewBindings.findChildViewById(rootView, id);
      if (buyNow == null) {
        break missingId;
      }

      id = R.id.cart;
      LinearLayout cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.cart_badge_hook_view;
      View cartBadgeHookView = ViewBindings.findChildViewById(rootView, id);
      if (cartBadgeHookView == null) {
        break missingId;
      }

      id = R.id.customer_fav;
      LinearLayout customerFav = ViewBindings.findChildViewById(rootView, id);
      if (customerFav == null) {
        break missingId;
      }

      id = R.id.customer_service;
      LinearLayout customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.electronic_cigarettes_vStub;
      ViewStub electronicCigarettesStub = ViewBindings.findChildViewById(rootView, id);
      if (electronicCigarettesStub == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.footer;
      CustomLinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.ll_cart_badge;
      LinearLayout llCartBadge = ViewBindings.findChildViewById(rootView, id);
      if (llCartBadge == null) {
        break missingId;
      }

      // No lookup is done here because the content frame is the root itself, which
      // findChildViewById would not match. This step therefore cannot break out of the block.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.rl_cart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.tbline;
      View tbline = ViewBindings.findChildViewById(rootView, id);
      if (tbline == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      Toolbar toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.toolbarview;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tv_badgeview;
      TextView tvBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeView == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 26 lookups have returned non-null views.
      return new ActivityProductDetailBinding((FrameLayout) rootView, addToCart, animView, btLine,
          buyNow, cart, cartBadgeHookView, customerFav, customerService, electronicCigarettesStub,
          fakeStatusBar, footer, ivCart, ivCollection, ivCustomerService, llCartBadge, contentFrame,
          rlCart, tbline, toolbar1, toolbar2, toolbarView, tvBadgeView, tvCart, tvCollect,
          tvCustomerService, tvStatus, viewPager);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in id/cart
    // when the cart view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure because the binding cannot hold a null required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
