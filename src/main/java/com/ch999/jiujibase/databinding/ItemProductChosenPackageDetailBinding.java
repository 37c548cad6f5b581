/*
 * Binds the item_product_chosen_package_detail layout, whose root LinearLayout is the only view it
 * exposes. inflate creates the view and passes it to bind. bind searches for no children and only
 * casts the root, so it cannot fail on a missing id.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.R;

import java.util.Objects;

public final class ItemProductChosenPackageDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same LinearLayout as the root; bind passes one view for both fields.
     */
    @NonNull
    public final LinearLayout llPackeageInfo;

    private ItemProductChosenPackageDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llPackeageInfo) {
        this.rootView = rootView;
        this.llPackeageInfo = llPackeageInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductChosenPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductChosenPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_chosen_package_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Does no id lookups, so the only failures are a null rootView, which throws
     * NullPointerException with the message "rootView", and a root that is not a LinearLayout.
     */
    @NonNull
    public static ItemProductChosenPackageDetailBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // Both constructor arguments are the same cast of rootView, so getRoot() and
        // llPackeageInfo refer to one object.
        return new ItemProductChosenPackageDetailBinding((LinearLayout) rootView,
                (LinearLayout) rootView);
    }
}
