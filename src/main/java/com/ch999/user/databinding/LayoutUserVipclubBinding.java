/*
 * Wraps the VIP club strip's root view. inflate builds it, optionally adds it to the parent, and
 * both paths end in bind, which checks and casts the root.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

/**
 * Holds R.layout.layout_user_vipclub, the user card's VIP club strip; no child is bound.
 */
public final class LayoutUserVipclubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutUserVipclubBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserVipclubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.layout_user_vipclub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserVipclubBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView, and a root that is not a LinearLayout
    // fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutUserVipclubBinding((LinearLayout) rootView);
  }
}
