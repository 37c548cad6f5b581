/*
 * Binds the warranty item, whose layout root is itself an ExtraInfoProductLayout with no child
 * views bound here. inflate builds it from item_product_detail_warranty and passes it to bind,
 * which only checks for null and casts. The layout's content is reached through the root that
 * getRoot returns.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;
import com.ch999.product.widget.ExtraInfoProductLayout;

public final class ItemProductDetailWarrantyBinding implements ViewBinding {
    @NonNull
    private final ExtraInfoProductLayout rootView;

    private ItemProductDetailWarrantyBinding(@NonNull ExtraInfoProductLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ExtraInfoProductLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailWarrantyBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned view as the ExtraInfoProductLayout root; it is
        // added to parent by hand only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_detail_warranty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailWarrantyBinding bind(@NonNull View rootView) {
        // The null check is the only validation. A non-null view of any class other than
        // ExtraInfoProductLayout fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemProductDetailWarrantyBinding((ExtraInfoProductLayout) rootView);
    }
}
