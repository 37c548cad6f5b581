/*
 * View binding for one coupon row. inflate loads item_shop_coupons and hands its root to bind.
 * bind looks up each required child by id, and fails on the first one that is missing. Callers
 * then use the public fields instead of searching the view tree themselves.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

/** Binding for item_shop_coupons. */
public final class ItemShopCouponsBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView limitPriceTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView effectiveTimeTv;

  @NonNull
  public final TextView priceTv;

  /**
   * Typed as a plain View, so the layout may use any view class here.
   */
  @NonNull
  public final View statusTag;

  @NonNull
  public final TextView actionTv;

  private ItemShopCouponsBinding(@NonNull LinearLayout rootView, @NonNull TextView limitPriceTv, @NonNull TextView titleTv, @NonNull TextView effectiveTimeTv, @NonNull TextView priceTv, @NonNull View statusTag, @NonNull TextView actionTv) {
    this.rootView = rootView;
    this.limitPriceTv = limitPriceTv;
    this.titleTv = titleTv;
    this.effectiveTimeTv = effectiveTimeTv;
    this.priceTv = priceTv;
    this.statusTag = statusTag;
    this.actionTv = actionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and only added afterwards, so both cases go through
    // bind. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCouponsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view.
    // Reaching the return means every child was found.
    missingId: {
      id = R.id.limit_price_tv;
      TextView limitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (limitPriceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.effective_time_tv;
      TextView effectiveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (effectiveTimeTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.status_tag;
      View statusTag = ViewBindings.findChildViewById(rootView, id);
      if (statusTag == null) {
        break missingId;
      }

      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      return new ItemShopCouponsBinding((LinearLayout) rootView, limitPriceTv, titleTv, effectiveTimeTv, priceTv, statusTag, actionTv);
    }
    // getResourceName turns the id into its full resource name, so the message tells which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
