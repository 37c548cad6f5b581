/*
 * Binds the no_info_tips layout, whose LinearLayout root is exposed a second time through the
 * public contentLayout field. There are no child lookups, so bind cannot fail on a missing id.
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

public final class NoInfoTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  private NoInfoTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInfoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInfoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false still gives the root layout params from parent.
    // The addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.no_info_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInfoTipsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentLayout is the very same object as rootView, not a child found by id, so changes made
    // through either field affect one view.
    LinearLayout contentLayout = (LinearLayout) rootView;

    return new NoInfoTipsBinding((LinearLayout) rootView, contentLayout);
  }
}
