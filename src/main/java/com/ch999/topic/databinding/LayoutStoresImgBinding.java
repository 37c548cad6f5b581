/*
 * Binds layout_stores_img, whose root is a ConstraintLayout, to its single AppCompatImageView; the
 * inflate methods build the tree, and bind finds that one view by id or throws, naming it.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class LayoutStoresImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Read from R.id.stores_pv, so the field name differs from the id.
     */
    @NonNull
    public final AppCompatImageView storesImage;

    private LayoutStoresImgBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView storesImage) {
        this.rootView = rootView;
        this.storesImage = storesImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStoresImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoresImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the layout root itself, which bind then casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.layout_stores_img, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also wrap an already inflated tree; rootView must be the ConstraintLayout root, or the
     * cast in the return throws ClassCastException.
     */
    @NonNull
    public static LayoutStoresImgBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.stores_pv;
            AppCompatImageView storesImage = ViewBindings.findChildViewById(rootView, id);
            if (storesImage == null) {
                break missingId;
            }

            return new LayoutStoresImgBinding((ConstraintLayout) rootView, storesImage);
        }
        // Only stores_pv can be named here, since it is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
