/*
 * Binds layout_emptydata, whose whole content is one TextView, so the binding holds just that view
 * as its root.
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

import java.util.Objects;

public final class LayoutEmptydataBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LayoutEmptydataBinding(@NonNull TextView textView) {
        this.rootView = textView;
    }

    @NonNull
    public static LayoutEmptydataBinding bind(@NonNull View view) {
        // There are no children to resolve; besides the null check, the TextView cast is the only
        // validation and throws ClassCastException for another root type.
        Objects.requireNonNull(view, "rootView");
        return new LayoutEmptydataBinding((TextView) view);
    }

    @NonNull
    public static LayoutEmptydataBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutEmptydataBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent, if any, provides layout params; the view joins it only when z is true, which
        // then needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_emptydata, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
