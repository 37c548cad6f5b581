/*
 * Binds the product-info layout, whose root is itself a TextView with no child ids, so bind only
 * checks the view for null and casts it. The inflate overloads inflate without attaching, add the
 * view to the parent when asked, and then call bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemProductDetailProductInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemProductDetailProductInfoBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailProductInfoBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this explicit test makes a null root
    // fail with a named message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new ItemProductDetailProductInfoBinding((TextView) rootView);
  }
}
