/*
 * Binds a title-tab item whose whole layout is a single TextView, so the binding holds only that
 * root and exposes it through getRoot. inflate builds it from item_product_detail_title_tab, and
 * bind wraps an existing view without any child lookups.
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

public final class ItemProductDetailTitleTabBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemProductDetailTitleTabBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailTitleTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailTitleTabBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand only when attachToParent is true; in that case
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_product_detail_title_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailTitleTabBinding bind(@NonNull View rootView) {
        // With no child lookups that could fail first, this explicit check is what rejects a null
        // view, despite the @NonNull annotation; the exception message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null view that is not a TextView fails here with ClassCastException.
        return new ItemProductDetailTitleTabBinding((TextView) rootView);
    }
}
