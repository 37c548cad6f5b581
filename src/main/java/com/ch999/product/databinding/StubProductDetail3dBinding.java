/*
 * Gives typed access to R.layout.stub_product_detail_3d, whose root is a single TextView with no
 * child views to look up, so the binding holds only that root. inflate builds the view and passes
 * it to bind, which checks for null and casts.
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

public final class StubProductDetail3dBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private StubProductDetail3dBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubProductDetail3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubProductDetail3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the TextView itself rather than the parent;
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stub_product_detail_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubProductDetail3dBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this explicit check fails fast
    // with a NullPointerException whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new StubProductDetail3dBinding((TextView) rootView);
  }
}
