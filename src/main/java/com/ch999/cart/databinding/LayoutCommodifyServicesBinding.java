/*
 * Gives typed access to a commodity-services block whose views are inflated directly into a
 * caller-supplied parent instead of under a root of their own. The parent itself becomes the
 * binding's root, so getRoot returns the container passed in. inflate adds the layout's contents
 * to parent and then runs bind on parent, which finds the two LinearLayouts, the TextImageView and
 * the two AppCompatTextViews. Only bind builds instances, and it fails fast when any id is absent.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.TextImageView;

public final class LayoutCommodifyServicesBinding implements ViewBinding {
  /**
   * Plain View: after inflate this is the caller's parent, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout serviceNameLayout;

  @NonNull
  public final LinearLayout servicePriceLayout;

  @NonNull
  public final TextImageView servicesSelectTv;

  @NonNull
  public final AppCompatTextView servicesTitleTv;

  @NonNull
  public final AppCompatTextView subsidyDescritionTv;

  private LayoutCommodifyServicesBinding(@NonNull View rootView,
      @NonNull LinearLayout serviceNameLayout, @NonNull LinearLayout servicePriceLayout,
      @NonNull TextImageView servicesSelectTv, @NonNull AppCompatTextView servicesTitleTv,
      @NonNull AppCompatTextView subsidyDescritionTv) {
    this.rootView = rootView;
    this.serviceNameLayout = serviceNameLayout;
    this.servicePriceLayout = servicePriceLayout;
    this.servicesSelectTv = servicesSelectTv;
    this.servicesTitleTv = servicesTitleTv;
    this.subsidyDescritionTv = subsidyDescritionTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views need a container to be added
   * to.
   */
  @NonNull
  public static LayoutCommodifyServicesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent into a
    // NullPointerException with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent immediately.
    inflater.inflate(R.layout.layout_commodify_services, parent);
    // The new children now live inside parent, so parent is what gets searched and stored as the
    // root.
    return bind(parent);
  }

  @NonNull
  public static LayoutCommodifyServicesBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves it naming the first absent view,
    // starting with service_name_layout and ending with subsidy_descrition_tv.
    missingId: {
      id = R.id.service_name_layout;
      LinearLayout serviceNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameLayout == null) {
        break missingId;
      }

      id = R.id.service_price_layout;
      LinearLayout servicePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicePriceLayout == null) {
        break missingId;
      }

      id = R.id.services_select_tv;
      TextImageView servicesSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (servicesSelectTv == null) {
        break missingId;
      }

      id = R.id.services_title_tv;
      AppCompatTextView servicesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (servicesTitleTv == null) {
        break missingId;
      }

      id = R.id.subsidy_descrition_tv;
      AppCompatTextView subsidyDescritionTv = ViewBindings.findChildViewById(rootView, id);
      if (subsidyDescritionTv == null) {
        break missingId;
      }

      // rootView is kept uncast, so any View class can serve as root once all five children are
      // present.
      return new LayoutCommodifyServicesBinding(rootView, serviceNameLayout, servicePriceLayout,
          servicesSelectTv, servicesTitleTv, subsidyDescritionTv);
    }
    // getResourceName turns the remembered id into a readable name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
