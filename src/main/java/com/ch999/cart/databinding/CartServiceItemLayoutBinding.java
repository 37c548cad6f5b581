/*
 * Binds the views of cart_service_item_layout to typed fields. The root is a FrameLayout holding a
 * discount image button, the llTejia container, and four text views for the service label, count,
 * name and price. inflate builds the tree and passes its root to bind. bind confirms all six
 * children exist before constructing the binding, and otherwise throws a NullPointerException
 * naming the first missing one. Unlike the LinearLayout-rooted bindings nearby, getRoot and the
 * cast in bind both use FrameLayout.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class CartServiceItemLayoutBinding implements ViewBinding {
  /**
   * FrameLayout rather than LinearLayout, so the layout's top element must be a FrameLayout, or
   * the cast in bind fails.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView confirmOrderDiscountBtn;

  /**
   * The resource ID here is llTejia itself, in camel case, not a snake-case name; a layout that
   * renames it to ll_tejia would no longer match R.id.llTejia.
   */
  @NonNull
  public final LinearLayout llTejia;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceCount;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvServicePric;

  private CartServiceItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView confirmOrderDiscountBtn, @NonNull LinearLayout llTejia,
      @NonNull TextView tvService, @NonNull TextView tvServiceCount,
      @NonNull TextView tvServiceName, @NonNull TextView tvServicePric) {
    this.rootView = rootView;
    this.confirmOrderDiscountBtn = confirmOrderDiscountBtn;
    this.llTejia = llTejia;
    this.tvService = tvService;
    this.tvServiceCount = tvServiceCount;
    this.tvServiceName = tvServiceName;
    this.tvServicePric = tvServicePric;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout parameters from XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartServiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view stays this layout's own root because attachToRoot is false; the manual
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_service_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartServiceItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.confirm_order_discount_btn;
      // A view with this ID but of another class than ImageView passes the null check and fails
      // with a ClassCastException at this assignment.
      ImageView confirmOrderDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDiscountBtn == null) {
        break missingId;
      }

      id = R.id.llTejia;
      LinearLayout llTejia = ViewBindings.findChildViewById(rootView, id);
      if (llTejia == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_count;
      TextView tvServiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCount == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_service_pric;
      TextView tvServicePric = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePric == null) {
        break missingId;
      }

      // Only built after all six lookups succeed, so holders that reuse this binding can read
      // every field without null checks.
      return new CartServiceItemLayoutBinding((FrameLayout) rootView, confirmOrderDiscountBtn,
          llTejia, tvService, tvServiceCount, tvServiceName, tvServicePric);
    }
    // For example, with confirm_order_discount_btn and llTejia present but tv_service absent, id
    // last held tv_service, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
