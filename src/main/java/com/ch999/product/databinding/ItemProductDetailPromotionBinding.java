/*
 * Binds the promotion row, a LinearLayout root holding a coupon button, a promotion container and
 * a horizontal scroll view, each reached through a final field. The inflate overloads inflate
 * without attaching, add to the parent when asked, and call bind. bind finds the three ids in
 * order and throws, naming the first one that is missing.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemProductDetailPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton couponsBt;

  @NonNull
  public final LinearLayout promotion;

  /**
   * promotionRootLayout is a HorizontalScrollView found under the root, not the root itself, which
   * getRoot returns as a LinearLayout.
   */
  @NonNull
  public final HorizontalScrollView promotionRootLayout;

  private ItemProductDetailPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton couponsBt, @NonNull LinearLayout promotion,
      @NonNull HorizontalScrollView promotionRootLayout) {
    this.rootView = rootView;
    this.couponsBt = couponsBt;
    this.promotion = promotion;
    this.promotionRootLayout = promotionRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPromotionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are checked as coupons_bt, then promotion, then promotion_root_layout, so when
    // several are missing the exception names only the first of these.
    missingId: {
      id = R.id.coupons_bt;
      RoundButton couponsBt = ViewBindings.findChildViewById(rootView, id);
      if (couponsBt == null) {
        break missingId;
      }

      id = R.id.promotion;
      LinearLayout promotion = ViewBindings.findChildViewById(rootView, id);
      if (promotion == null) {
        break missingId;
      }

      id = R.id.promotion_root_layout;
      HorizontalScrollView promotionRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionRootLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all three children are found, and it throws if
      // the root is of another type.
      return new ItemProductDetailPromotionBinding((LinearLayout) rootView, couponsBt, promotion,
          promotionRootLayout);
    }
    // Turns id, which still holds the failed lookup, into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
