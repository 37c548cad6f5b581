/*
 * Wraps the item_receive_address_laction layout, whose binding holds only its LinearLayout root.
 * bind performs no child lookups.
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

public final class ItemReceiveAddressLactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemReceiveAddressLactionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveAddressLactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveAddressLactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receive_address_laction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveAddressLactionBinding bind(@NonNull View rootView) {
    // With no child ids to report, a null root is rejected directly, using the parameter name as
    // the exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException is
    // thrown here.
    return new ItemReceiveAddressLactionBinding((LinearLayout) rootView);
  }
}
