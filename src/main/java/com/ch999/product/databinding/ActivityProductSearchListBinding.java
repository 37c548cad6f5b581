/*
 * Wraps activity_product_search_list, whose root view is itself the AdvancedDrawerLayout. bind
 * does no child lookups; it casts the root and exposes it both through getRoot and as
 * drawerLayout.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;
import com.ch999.product.view.baseview.AdvancedDrawerLayout;

public final class ActivityProductSearchListBinding implements ViewBinding {
  @NonNull
  private final AdvancedDrawerLayout rootView;

  @NonNull
  public final AdvancedDrawerLayout drawerLayout;

  private ActivityProductSearchListBinding(@NonNull AdvancedDrawerLayout rootView,
      @NonNull AdvancedDrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public AdvancedDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSearchListBinding bind(@NonNull View rootView) {
    // With no lookups to fail first, a null root is rejected here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // drawerLayout and rootView end up as the same object. A root of any other class throws
    // ClassCastException at this cast.
    AdvancedDrawerLayout drawerLayout = (AdvancedDrawerLayout) rootView;

    return new ActivityProductSearchListBinding((AdvancedDrawerLayout) rootView, drawerLayout);
  }
}
