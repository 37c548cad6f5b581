/*
 * Binds a layout consisting of one TextView, exposed only through getRoot; there are no child
 * fields to look up.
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

public final class TabTopBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private TabTopBinding(@NonNull TextView rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
      return rootView;
    }

    @NonNull
    public static TabTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Parent is passed only for layout params; the view is added below when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.tab_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabTopBinding bind(@NonNull View rootView) {
      if (rootView == null) {
          throw new NullPointerException("rootView");
      }

      // The root must itself be a TextView; any other type fails with a ClassCastException.
      return new TabTopBinding((TextView) rootView);
    }
}
