/*
 * Binds the product price trend layout: a top bar with a back image and title, a product name, a
 * trend view and a loading layout, all under a LinearLayout root. The inflate overloads inflate
 * R.layout.activity_product_price_trend, attach it to a parent only on request, and pass the root
 * to bind. bind resolves the six children in order and throws with the resource name of the first
 * missing one. Otherwise the private constructor stores the references, and getRoot returns the
 * root.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.ch999.product.customize.MyTrendView;
import com.example.ricky.loadinglayout.LoadingLayout;

/**
 * ViewBinding for R.layout.activity_product_price_trend
 */
public final class ActivityProductPriceTrendBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, which must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final MyTrendView myTrendView;

  @NonNull
  public final ImageView topBackImg;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView tvProductName;

  /**
   * Called only from bind once every lookup has succeeded, so no field is ever null.
   */
  private ActivityProductPriceTrendBinding(@NonNull LinearLayout rootLayout,
      @NonNull LoadingLayout loadingLayout, @NonNull MyTrendView myTrendView,
      @NonNull ImageView topBackImg, @NonNull RelativeLayout topBar, @NonNull TextView topTitle,
      @NonNull TextView tvProductName) {
    this.rootLayout = rootLayout;
    this.loadingLayout = loadingLayout;
    this.myTrendView = myTrendView;
    this.topBackImg = topBackImg;
    this.topBar = topBar;
    this.topTitle = topTitle;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityProductPriceTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPriceTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_product_price_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPriceTrendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and the first null result breaks out with id still
    // pointing at that view. For example, a missing top_bar means top_tittle and tv_product_name
    // are never looked up.
    missingId: {
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.my_trend_view;
      MyTrendView myTrendView = ViewBindings.findChildViewById(rootView, id);
      if (myTrendView == null) {
        break missingId;
      }

      id = R.id.top_back_img;
      ImageView topBackImg = ViewBindings.findChildViewById(rootView, id);
      if (topBackImg == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The id top_tittle is stored in the topTitle field, so the layout must keep that id name
      // for this lookup to succeed.
      id = R.id.top_tittle;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Reached only when all six children were found. A root that is not a LinearLayout throws a
      // ClassCastException here.
      return new ActivityProductPriceTrendBinding((LinearLayout) rootView, loadingLayout, myTrendView,
          topBackImg, topBar, topTitle, tvProductName);
    }
    // Converts the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
