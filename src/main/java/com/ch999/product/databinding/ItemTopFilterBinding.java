/*
 * Binds item_top_filter, a layout consisting of a single DrawableTextView. The binding therefore
 * carries no child fields, and getRoot returns that view typed as DrawableTextView.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;
import com.ch999.product.customize.DrawableTextView;

import java.util.Objects;

public final class ItemTopFilterBinding implements ViewBinding {
    @NonNull
    private final DrawableTextView rootView;

    private ItemTopFilterBinding(@NonNull DrawableTextView drawableTextView) {
        this.rootView = drawableTextView;
    }

    @NonNull
    public static ItemTopFilterBinding bind(@NonNull View view) {
        // There are no children to look up; the only checks are non-null and the cast, which
        // throws ClassCastException if the root is not a DrawableTextView.
        Objects.requireNonNull(view, "rootView");
        return new ItemTopFilterBinding((DrawableTextView) view);
    }

    @NonNull
    public static ItemTopFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public DrawableTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTopFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is used only for layout params; the view is added to it only when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_top_filter, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
