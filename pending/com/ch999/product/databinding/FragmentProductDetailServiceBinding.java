/*
 * Wraps the inflated service-section layout, whose root is a LinearLayout, and exposes its eight
 * required child views as final fields. Callers get an instance through an inflate overload, which
 * inflates the layout and passes the root to bind, or by calling bind on a view tree they already
 * hold. bind finds each child by id in a fixed order. It then either builds the object through the
 * private constructor or throws a NullPointerException naming the first id it could not find.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.ch999.product.customize.CustomWebView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentProductDetailServiceBinding implements ViewBinding {
  /**
   * Same view that bind received, cast to LinearLayout; getRoot() returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextImageView expandClickTv;

  @NonNull
  public final View intervalView;

  @NonNull
  public final TabLayout repairPointLayout;

  @NonNull
  public final ViewPager2 repairPointViewPager;

  @NonNull
  public final LinearLayout repairRootLayout;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final CustomWebView webView;

  @NonNull
  public final CustomWebView webViewOldForNew;

  /**
   * Private, so bind is the only way to create an instance, and every argument has been checked
   * non-null first.
   */
  private FragmentProductDetailServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextImageView expandClickTv, @NonNull View intervalView,
      @NonNull TabLayout repairPointLayout, @NonNull ViewPager2 repairPointViewPager,
      @NonNull LinearLayout repairRootLayout, @NonNull TextView serviceTitle,
      @NonNull CustomWebView webView, @NonNull CustomWebView webViewOldForNew) {
    this.rootView = rootView;
    this.expandClickTv = expandClickTv;
    this.intervalView = intervalView;
    this.repairPointLayout = repairPointLayout;
    this.repairPointViewPager = repairPointViewPager;
    this.repairRootLayout = repairRootLayout;
    this.serviceTitle = serviceTitle;
    this.webView = webView;
    this.webViewOldForNew = webViewOldForNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent; a
    // non-null parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_product_detail_service, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.expand_click_tv;
      // The lookup result is assigned straight to the declared type, so a view of another type at
      // this id throws ClassCastException instead of the missing-view error.
      TextImageView expandClickTv = ViewBindings.findChildViewById(rootView, id);
      if (expandClickTv == null) {
        break missingId;
      }

      id = R.id.interval_view;
      View intervalView = ViewBindings.findChildViewById(rootView, id);
      if (intervalView == null) {
        break missingId;
      }

      id = R.id.repair_point_layout;
      TabLayout repairPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (repairPointLayout == null) {
        break missingId;
      }

      id = R.id.repair_point_viewpage;
      ViewPager2 repairPointViewPager = ViewBindings.findChildViewById(rootView, id);
      if (repairPointViewPager == null) {
        break missingId;
      }

      id = R.id.repair_root_layout;
      LinearLayout repairRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (repairRootLayout == null) {
        break missingId;
      }

      id = R.id.service_title_tv;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.wv;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.wv_old_for_new;
      CustomWebView webViewOldForNew = ViewBindings.findChildViewById(rootView, id);
      if (webViewOldForNew == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new FragmentProductDetailServiceBinding((LinearLayout) rootView, expandClickTv,
          intervalView, repairPointLayout, repairPointViewPager, repairRootLayout, serviceTitle,
          webView, webViewOldForNew);
    }
    // Turns the id left by the failed step into its package-qualified resource name; for example,
    // a missing wv gives a message ending in "id/wv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
