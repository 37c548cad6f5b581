/*
 * Wraps a layout whose root view is itself a RecyclerView. Both inflate overloads end in bind,
 * which is also the entry point for a view inflated elsewhere.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class StubProductDetailListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView item;

    private StubProductDetailListBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView item) {
      this.rootView = rootView;
      this.item = item;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
      return rootView;
    }

    @NonNull
    public static StubProductDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubProductDetailListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still uses parent for layout params. The explicit
        // addView then attaches only when asked, so passing true requires a non-null parent.
        View root = inflater.inflate(R.layout.stub_product_detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StubProductDetailListBinding bind(@NonNull View rootView) {
      if (rootView == null) {
          throw new NullPointerException("rootView");
      }

      // The root is the list itself, so item and rootView are one object; a root of another type
      // fails here with a ClassCastException.
      RecyclerView item = (RecyclerView) rootView;

      return new StubProductDetailListBinding((RecyclerView) rootView, item);
    }
}
