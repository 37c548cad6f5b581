/*
 * Binds the tab_white_bill_category layout, whose root is itself a single TextView with no
 * children to look up. bind only rejects a null view and casts it, so any non-TextView root fails
 * with ClassCastException.
 */
package com.ch999.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.finance.R;

public final class TabWhiteBillCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TabWhiteBillCategoryBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWhiteBillCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWhiteBillCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; attaching happens only through the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tab_white_bill_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWhiteBillCategoryBinding bind(@NonNull View rootView) {
    // The only check bind makes, since there are no child IDs to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the whole binding; getRoot returns this same TextView.
    return new TabWhiteBillCategoryBinding((TextView) rootView);
  }
}
