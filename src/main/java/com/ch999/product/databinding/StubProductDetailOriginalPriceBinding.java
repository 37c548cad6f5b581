/*
 * Binds a layout made of a single TextView, exposed both as the root and as price. Inflation
 * always goes through bind, so a view built elsewhere can be wrapped the same way.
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

public final class StubProductDetailOriginalPriceBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView price;

    private StubProductDetailOriginalPriceBinding(@NonNull TextView rootView,
            @NonNull TextView price) {
      this.rootView = rootView;
      this.price = price;
    }

    @Override
    @NonNull
    public TextView getRoot() {
      return rootView;
    }

    @NonNull
    public static StubProductDetailOriginalPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubProductDetailOriginalPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attaching happens below, and only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.stub_product_detail_original_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StubProductDetailOriginalPriceBinding bind(@NonNull View rootView) {
      if (rootView == null) {
          throw new NullPointerException("rootView");
      }

      // No child lookup is done: price is the root cast to TextView, and any other root type fails
      // with a ClassCastException.
      TextView price = (TextView) rootView;

      return new StubProductDetailOriginalPriceBinding((TextView) rootView, price);
    }
}
