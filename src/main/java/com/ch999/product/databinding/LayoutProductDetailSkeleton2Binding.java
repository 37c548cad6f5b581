/*
 * Wraps layout_product_detail_skeleton2 and binds nothing but its RelativeLayout root. The inflate
 * overloads create the view tree and call bind, which checks only for null and casts the root.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class LayoutProductDetailSkeleton2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutProductDetailSkeleton2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailSkeleton2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailSkeleton2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_detail_skeleton2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailSkeleton2Binding bind(@NonNull View rootView) {
    // This explicit check is the only guard against a null root: the cast below would accept null
    // and store it in the @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no child ids, so the only failure apart from null is a root of the wrong type.
    return new LayoutProductDetailSkeleton2Binding((RelativeLayout) rootView);
  }
}
