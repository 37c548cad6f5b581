/*
 * Binds the product-name layout, whose root is a single TextView, so there are no child lookups:
 * bind checks the view for null and casts it. The inflate overloads inflate detached, add to the
 * parent when requested, and finish through bind.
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

public final class ItemProductDetailProductNameBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemProductDetailProductNameBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailProductNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_detail_product_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailProductNameBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null from arriving at runtime, so this check fails fast with the
    // name of the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a TextView and throws ClassCastException
    // otherwise.
    return new ItemProductDetailProductNameBinding((TextView) rootView);
  }
}
