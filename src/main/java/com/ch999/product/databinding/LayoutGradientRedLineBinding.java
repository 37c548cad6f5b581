/*
 * Binds layout_gradient_red_line, a layout with a single root view and no ids to resolve, typed as
 * a plain View.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

import java.util.Objects;

public final class LayoutGradientRedLineBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutGradientRedLineBinding(@NonNull View view) {
        this.rootView = view;
    }

    @NonNull
    public static LayoutGradientRedLineBinding bind(@NonNull View view) {
        Objects.requireNonNull(view, "rootView");
        // With the root typed as View, no cast is needed, so after the null check any view is
        // accepted.
        return new LayoutGradientRedLineBinding(view);
    }

    @NonNull
    public static LayoutGradientRedLineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutGradientRedLineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches to the parent itself; when z is true the view is added
        // afterwards, so the binding's root is always the inflated view.
        View inflate = layoutInflater.inflate(R.layout.layout_gradient_red_line, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
