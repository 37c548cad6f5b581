/*
 * Gives typed access to the views of R.layout.activity_cart: inflate builds the tree and passes
 * its root to bind, which finds both required children by id and wraps them with the root, or
 * throws if one is absent. Callers read the public fields and use getRoot as the screen's content.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class ActivityCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cartContentFragment;

  /**
   * Filled from R.id.iv_bg, so its id does not match the field name.
   */
  @NonNull
  public final View bgView;

  private ActivityCartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cartContentFragment, @NonNull View bgView) {
    this.rootView = rootView;
    this.cartContentFragment = cartContentFragment;
    this.bgView = bgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the parent only lends layout params; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first missing view; with iv_bg
    // absent, the message ends with the resource name of iv_bg.
    missingId: {
      id = R.id.cart_content_fragment;
      LinearLayout cartContentFragment = ViewBindings.findChildViewById(rootView, id);
      if (cartContentFragment == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      return new ActivityCartBinding((RelativeLayout) rootView, cartContentFragment, bgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
