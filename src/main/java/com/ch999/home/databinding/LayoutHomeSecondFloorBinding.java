/*
 * Binds layout_home_second_floor, a FrameLayout root holding two required ImageViews. Inflation
 * through either overload ends in bind, which checks homeHeaderBg first and then
 * iv_home_second_floor, returning a binding only when both exist.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

public final class LayoutHomeSecondFloorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView homeHeaderBg;

  @NonNull
  public final ImageView ivHomeSecondFloor;

  private LayoutHomeSecondFloorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView homeHeaderBg, @NonNull ImageView ivHomeSecondFloor) {
    this.rootView = rootView;
    this.homeHeaderBg = homeHeaderBg;
    this.ivHomeSecondFloor = ivHomeSecondFloor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSecondFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSecondFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_second_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSecondFloorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // This id is camel case while the next is snake case; each constant must match the layout's
      // spelling exactly or the lookup returns null.
      id = R.id.homeHeaderBg;
      ImageView homeHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_home_second_floor;
      ImageView ivHomeSecondFloor = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSecondFloor == null) {
        break missingId;
      }

      return new LayoutHomeSecondFloorBinding((FrameLayout) rootView, homeHeaderBg,
          ivHomeSecondFloor);
    }
    // Example: if homeHeaderBg is missing, the second lookup never runs and the message names
    // id/homeHeaderBg even when iv_home_second_floor is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
