/*
 * Binds the textview_product_spec_cart layout, whose root is a single TextView with no children,
 * so bind only null-checks and casts the view.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.cart.R;

public final class TextviewProductSpecCartBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextviewProductSpecCartBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewProductSpecCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewProductSpecCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step below.
    View root = inflater.inflate(R.layout.textview_product_spec_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewProductSpecCartBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView. A root that is not a
    // TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextviewProductSpecCartBinding((TextView) rootView);
  }
}
