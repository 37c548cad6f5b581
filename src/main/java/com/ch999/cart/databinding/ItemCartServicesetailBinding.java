/*
 * Wraps the item_cart_servicesetail layout, whose root view is a CheckableTextView with no bound
 * children, so the binding carries only that root. inflate builds the view and passes it to bind,
 * which checks for null and then casts.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.cart.R;
import com.ch999.commonUI.CheckableTextView;

public final class ItemCartServicesetailBinding implements ViewBinding {
  @NonNull
  private final CheckableTextView rootView;

  private ItemCartServicesetailBinding(@NonNull CheckableTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartServicesetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartServicesetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached below only when asked, which needs a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.item_cart_servicesetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartServicesetailBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is one of only two failure paths. The other is
    // the cast below, which throws ClassCastException for a root that is not a CheckableTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCartServicesetailBinding((CheckableTextView) rootView);
  }
}
