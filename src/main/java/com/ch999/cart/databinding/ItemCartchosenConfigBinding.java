/*
 * Binds the item_cartchosen_config layout, a LinearLayout root with two TextViews, config and
 * config_info. inflate creates the views and calls bind, which resolves both children in that
 * order. If one is missing, bind throws a NullPointerException naming the first missing one. The
 * root is also exposed a second time as the public field rootLayout.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class ItemCartchosenConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView config;

  @NonNull
  public final TextView configInfo;

  /**
   * This is the same object as rootView, because bind passes the one root for both, so the field
   * gives public typed access to the root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ItemCartchosenConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView config,
      @NonNull TextView configInfo, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.config = config;
    this.configInfo = configInfo;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartchosenConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartchosenConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cartchosen_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartchosenConfigBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.config;
      TextView config = ViewBindings.findChildViewById(rootView, id);
      if (config == null) {
        break missingId;
      }

      id = R.id.config_info;
      TextView configInfo = ViewBindings.findChildViewById(rootView, id);
      if (configInfo == null) {
        break missingId;
      }

      // rootLayout is taken from the root by a cast rather than a child lookup, so it can never
      // trigger the missing-view error. Both matching constructor arguments below are the same
      // object.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemCartchosenConfigBinding((LinearLayout) rootView, config, configInfo,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
