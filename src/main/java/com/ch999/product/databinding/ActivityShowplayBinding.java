/*
 * Binds the product display screen, activity_showplay, to fourteen typed fields under a
 * ConstraintLayout root. inflate loads the layout, optionally adds it to a parent, and hands the
 * root to bind. bind fills thirteen fields by ID lookup and sets container by casting the root
 * itself. It returns a holder only when every lookup succeeds and otherwise throws with the
 * missing ID's resource name. One of the fields is a ConstraintLayout Group, which is exposed like
 * any other view.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/**
 * The constructor is private, so bind is the only path to an instance and guarantees non-null
 * fields.
 */
public final class ActivityShowplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout contentPromotions;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final AppCompatTextView goodProductLabel;

  @NonNull
  public final AppCompatTextView marketingInfoTv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView productConfig;

  @NonNull
  public final Group productContentArea;

  @NonNull
  public final TextView productLast;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productStart;

  @NonNull
  public final RelativeLayout rl;

  private ActivityShowplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout container,
      @NonNull LinearLayout contentPromotions, @NonNull View fakeStatusBar,
      @NonNull AppCompatTextView goodProductLabel, @NonNull AppCompatTextView marketingInfoTv,
      @NonNull LinearLayout priceLayout, @NonNull TextView productConfig,
      @NonNull Group productContentArea, @NonNull TextView productLast,
      @NonNull TextView productName, @NonNull TextView productPrice, @NonNull TextView productStart,
      @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.contentPromotions = contentPromotions;
    this.fakeStatusBar = fakeStatusBar;
    this.goodProductLabel = goodProductLabel;
    this.marketingInfoTv = marketingInfoTv;
    this.priceLayout = priceLayout;
    this.productConfig = productConfig;
    this.productContentArea = productContentArea;
    this.productLast = productLast;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productStart = productStart;
    this.rl = rl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root is returned unattached. The parent only
    // supplies layout params until it is added below.
    View root = inflater.inflate(R.layout.activity_showplay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowplayBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view ID.
    int id;
    // id is set before each lookup, so after a break it holds the first ID, in this order, that
    // was not found.
    missingId: {
      id = R.id.close_v;
      // Searches rootView's descendants for R.id.close_v. A view of another class there throws
      // ClassCastException rather than breaking out.
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, even if later views are also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.content_promotions;
      LinearLayout contentPromotions = ViewBindings.findChildViewById(rootView, id);
      if (contentPromotions == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.good_product_label;
      AppCompatTextView goodProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (goodProductLabel == null) {
        break missingId;
      }

      id = R.id.marketing_info_tv;
      AppCompatTextView marketingInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (marketingInfoTv == null) {
        break missingId;
      }

      id = R.id.price_Layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.product_config;
      TextView productConfig = ViewBindings.findChildViewById(rootView, id);
      if (productConfig == null) {
        break missingId;
      }

      id = R.id.product_content_area;
      // The Group is found by ID like an ordinary view, because it is part of the view tree in the
      // layout.
      Group productContentArea = ViewBindings.findChildViewById(rootView, id);
      if (productContentArea == null) {
        break missingId;
      }

      id = R.id.product_last;
      TextView productLast = ViewBindings.findChildViewById(rootView, id);
      if (productLast == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_start;
      TextView productStart = ViewBindings.findChildViewById(rootView, id);
      if (productStart == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed. The root is passed twice, as rootView and
      // as container.
      return new ActivityShowplayBinding((ConstraintLayout) rootView, closeButton, container,
          contentPromotions, fakeStatusBar, goodProductLabel, marketingInfoTv, priceLayout,
          productConfig, productContentArea, productLast, productName, productPrice, productStart,
          rl);
    }
    // Converts the numeric ID into its full resource name for the message, for example one ending
    // in ":id/close_v" when the close view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a caller never holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
