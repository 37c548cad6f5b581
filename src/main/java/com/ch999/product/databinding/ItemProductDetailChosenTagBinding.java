/*
 * Wraps the item_product_detail_chosen_tag layout, whose root is itself a TextView, so the binding
 * has no child fields and getRoot returns that TextView.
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

public final class ItemProductDetailChosenTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ItemProductDetailChosenTagBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductDetailChosenTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailChosenTagBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent by hand so that bind gets the TextView and not the parent.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_product_detail_chosen_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailChosenTagBinding bind(@NonNull View rootView) {
        // With no children to look up, a null root is the only case checked here. A root of
        // another class fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemProductDetailChosenTagBinding((TextView) rootView);
    }
}
