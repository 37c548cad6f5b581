/*
 * Binds a filter grid cell whose whole layout is a single TextView. inflate builds it from
 * item_product_filter_grid, and bind wraps an existing view; no children are looked up.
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

public final class ItemProductFilterGridBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * text and the private root refer to the same TextView object, so any change made through
     * either reference affects that one view.
     */
    @NonNull
    public final TextView text;

    private ItemProductFilterGridBinding(@NonNull TextView rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductFilterGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductFilterGridBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_filter_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductFilterGridBinding bind(@NonNull View rootView) {
        // Without any child lookup to fail first, this explicit check is what rejects a null view,
        // despite the @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null view that is not a TextView fails at this cast. On success, both constructor
        // arguments are this one cast view.
        TextView text = (TextView) rootView;
        return new ItemProductFilterGridBinding((TextView) rootView, text);
    }
}
