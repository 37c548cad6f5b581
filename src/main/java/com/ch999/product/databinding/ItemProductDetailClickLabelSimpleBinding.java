/*
 * Wraps the item_product_detail_click_label_simple layout, whose only view is a TextView root, so
 * the binding exposes nothing beyond getRoot.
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

public final class ItemProductDetailClickLabelSimpleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemProductDetailClickLabelSimpleBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductDetailClickLabelSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailClickLabelSimpleBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies the layout params type for the root, but attaching is done by hand
        // so that bind sees the TextView. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_product_detail_click_label_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailClickLabelSimpleBinding bind(@NonNull View rootView) {
        // There are no children to search, so a null root is the only missing view this method
        // reports. A root that is not a TextView throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemProductDetailClickLabelSimpleBinding((TextView) rootView);
    }
}
