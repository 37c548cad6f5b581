/*
 * Holds only the root LinearLayout of the fragment_order_reward layout. No child views are
 * resolved, so bind performs no id lookups and cannot fail for a missing child.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.order.R;

import java.util.Objects;

public final class FragmentOrderRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentOrderRewardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderRewardBinding bind(@NonNull View rootView) {
    // The only check here. A null root throws NullPointerException with the message rootView
    // before the cast runs, while a non-null root of another class fails at the LinearLayout cast.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentOrderRewardBinding((LinearLayout) rootView);
  }
}
