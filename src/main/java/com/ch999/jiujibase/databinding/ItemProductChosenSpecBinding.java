/*
 * Holds typed references to the five child views of the item_product_chosen_spec layout under its
 * ConstraintLayout root. inflate creates the view tree and calls bind. bind looks up the two
 * remark images, then the remark, placeholder and service texts, and stops with an exception at
 * the first id it cannot find. A successful bind gives a binding whose fields never change and
 * whose getRoot returns the ConstraintLayout.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class ItemProductChosenSpecBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is not looked up, only cast from the view
     * given to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivChosenRemarkLeft;

    @NonNull
    public final ImageView ivChosenRemarkRight;

    @NonNull
    public final TextView tvChosenRemark;

    @NonNull
    public final TextView tvChosenRemarkPlaceholder;

    @NonNull
    public final TextView tvChosenService;

    /**
     * Only bind calls this, after all five lookups have found their views.
     */
    private ItemProductChosenSpecBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivChosenRemarkLeft, @NonNull ImageView ivChosenRemarkRight,
            @NonNull TextView tvChosenRemark, @NonNull TextView tvChosenRemarkPlaceholder,
            @NonNull TextView tvChosenService) {
        this.rootView = rootView;
        this.ivChosenRemarkLeft = ivChosenRemarkLeft;
        this.ivChosenRemarkRight = ivChosenRemarkRight;
        this.tvChosenRemark = tvChosenRemark;
        this.tvChosenRemarkPlaceholder = tvChosenRemarkPlaceholder;
        this.tvChosenService = tvChosenService;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductChosenSpecBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductChosenSpecBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so parent only supplies LayoutParams for the root, and
        // the root is then added by hand. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_product_chosen_spec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup, so after a break it holds the first missing id. Example:
     * if both images and tv_chosen_remark are found but the placeholder id is absent, the
     * exception names that id and tv_chosen_service is never searched. Lookups cover the
     * descendants of rootView.
     */
    @NonNull
    public static ItemProductChosenSpecBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_chosen_remark_left;
            ImageView ivChosenRemarkLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivChosenRemarkLeft == null) {
                break missingId;
            }

            id = R.id.iv_chosen_remark_right;
            ImageView ivChosenRemarkRight = ViewBindings.findChildViewById(rootView, id);
            if (ivChosenRemarkRight == null) {
                break missingId;
            }

            id = R.id.tv_chosen_remark;
            TextView tvChosenRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvChosenRemark == null) {
                break missingId;
            }

            // The id is spelled with a capital P, and the layout must use that exact name or this
            // lookup returns null.
            id = R.id.tv_chosen_remark_Placeholder;
            TextView tvChosenRemarkPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (tvChosenRemarkPlaceholder == null) {
                break missingId;
            }

            id = R.id.tv_chosen_service;
            TextView tvChosenService = ViewBindings.findChildViewById(rootView, id);
            if (tvChosenService == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException instead
            // of the missing-view exception.
            return new ItemProductChosenSpecBinding((ConstraintLayout) rootView, ivChosenRemarkLeft,
                    ivChosenRemarkRight, tvChosenRemark, tvChosenRemarkPlaceholder,
                    tvChosenService);
        }
        // Only reached through a break; getResourceName gives the package:type/entry form of the
        // failing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
