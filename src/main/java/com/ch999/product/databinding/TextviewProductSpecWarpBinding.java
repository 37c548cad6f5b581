/*
 * Binds a LinearLayout root that must contain a TextView with id tv, exposed as the tv field.
 * Inflation always ends in bind, which checks for that child before creating the binding.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class TextviewProductSpecWarpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tv;

    private TextviewProductSpecWarpBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tv) {
      this.rootView = rootView;
      this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static TextviewProductSpecWarpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextviewProductSpecWarpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so it happens only when requested; passing true then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.textview_product_spec_warp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextviewProductSpecWarpBinding bind(@NonNull View rootView) {
      int id = R.id.tv;
      // The lookup covers rootView's descendants and yields null when no tv is found. That null is
      // turned into an error naming the id via getResourceName.
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The root cast happens after the child check, so a missing tv is reported before a wrong
      // root type.
      return new TextviewProductSpecWarpBinding((LinearLayout) rootView, tv);
    }
}
