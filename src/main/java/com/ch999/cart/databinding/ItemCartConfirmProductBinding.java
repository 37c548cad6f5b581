/*
 * Wraps the item_cart_confirm_product layout, whose root LinearLayout is also exposed as the
 * content field, so both references point at one view. No child lookups are made, so binding can
 * fail only on a null or non-LinearLayout root.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.cart.R;

/**
 * Binding for {@link com.ch999.cart.R.layout.item_cart_confirm_product}
 */
public final class ItemCartConfirmProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout content;

  private ItemCartConfirmProductBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout content) {
    this.root = root;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCartConfirmProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartConfirmProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_confirm_product, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartConfirmProductBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException when a null slips past the annotation,
    // before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is searched: content is the root view itself, so getRoot() and content return the
    // same object.
    LinearLayout content = (LinearLayout) rootView;

    // Both arguments are the same view. A root that is not a LinearLayout would already have
    // failed the cast just above.
    return new ItemCartConfirmProductBinding((LinearLayout) rootView, content);
  }
}
