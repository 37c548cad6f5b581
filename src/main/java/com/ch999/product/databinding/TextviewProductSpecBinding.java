/*
 * Wraps a layout whose root is a single TextView and offers it through getRoot only. Both inflate
 * overloads funnel into bind, which also accepts a view inflated elsewhere.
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

public final class TextviewProductSpecBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private TextviewProductSpecBinding(@NonNull TextView rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
      return rootView;
    }

    @NonNull
    public static TextviewProductSpecBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextviewProductSpecBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.textview_product_spec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextviewProductSpecBinding bind(@NonNull View rootView) {
      // A null root is rejected up front with a NullPointerException naming rootView; a
      // non-TextView root then fails the cast below.
      if (rootView == null) {
          throw new NullPointerException("rootView");
      }

      return new TextviewProductSpecBinding((TextView) rootView);
    }
}
