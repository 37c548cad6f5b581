/*
 * Wraps the item_subsidy_description layout, a LinearLayout root holding a RoundButton and a
 * TextView, and exposes both children as fields. Either inflate creates the views from the
 * resource and hands the new root to bind, which looks up each child by id and throws with the
 * missing id's name.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemSubsidyDescriptionBinding implements ViewBinding {
    @NonNull
    public final RoundButton offTabButton;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView voucherDescriptionTv;

    private ItemSubsidyDescriptionBinding(@NonNull LinearLayout linearLayout, @NonNull RoundButton roundButton, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.offTabButton = roundButton;
        this.voucherDescriptionTv = textView;
    }

    @NonNull
    public static ItemSubsidyDescriptionBinding bind(@NonNull View view) {
        // Lookups run in a fixed order and i is updated before each one, so the exception reports
        // the first id that could not be found.
        int i = R.id.off_tab_bt;
        RoundButton roundButton = ViewBindings.findChildViewById(view, i);
        if (roundButton != null) {
            i = R.id.voucher_description_tv;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast to LinearLayout; a root of another type raises
                // ClassCastException here rather than a missing-id error.
                return new ItemSubsidyDescriptionBinding((LinearLayout) view, roundButton, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemSubsidyDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSubsidyDescriptionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent while attachToRoot is false lets the layout params be built for that
        // parent without adding the view to it. The view is added only when z is true, which then
        // requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_subsidy_description, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
