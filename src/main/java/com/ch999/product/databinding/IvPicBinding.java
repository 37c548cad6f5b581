/*
 * Binds iv_pic, a layout whose only view is an ImageView, exposing it through getRoot with no
 * child lookups.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

import java.util.Objects;

public final class IvPicBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private IvPicBinding(@NonNull ImageView imageView) {
        this.rootView = imageView;
    }

    @NonNull
    public static IvPicBinding bind(@NonNull View view) {
        // Only a null check and the ImageView cast guard the root; a root of another type throws
        // ClassCastException.
        Objects.requireNonNull(view, "rootView");
        return new IvPicBinding((ImageView) view);
    }

    @NonNull
    public static IvPicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static IvPicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The optional parent supplies layout params; it receives the view only when z is true.
        View inflate = layoutInflater.inflate(R.layout.iv_pic, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
