/*
 * Holds typed references to the three TextViews of the item_product_detail_chosen layout, whose
 * root is a ConstraintLayout. A caller gets an instance from inflate, which builds the view tree
 * and passes its root to bind, or from bind directly on a view that already carries this layout.
 * bind looks up each child by id in a fixed order and fails on the first one it cannot find, so an
 * instance always has every reference set.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductDetailChosenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView chosen;

    @NonNull
    public final TextView chosenService;

    @NonNull
    public final TextView chosenTitle;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private ItemProductDetailChosenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chosen, @NonNull TextView chosenService, @NonNull TextView chosenTitle) {
        this.rootView = rootView;
        this.chosen = chosen;
        this.chosenService = chosenService;
        this.chosenTitle = chosenTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductDetailChosenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailChosenBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params of the parent's type for the root,
        // while attachToRoot false keeps the root detached. Adding it by hand below means bind
        // receives the layout root and not the parent. With attachToParent true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.item_product_detail_chosen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailChosenBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.chosen;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when no view has the id.
            TextView chosen = ViewBindings.findChildViewById(rootView, id);
            if (chosen == null) {
                break missingId;
            }

            id = R.id.chosen_service;
            TextView chosenService = ViewBindings.findChildViewById(rootView, id);
            if (chosenService == null) {
                break missingId;
            }

            id = R.id.chosen_title;
            TextView chosenTitle = ViewBindings.findChildViewById(rootView, id);
            if (chosenTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // all three children were found.
            return new ItemProductDetailChosenBinding((ConstraintLayout) rootView, chosen,
                    chosenService, chosenTitle);
        }
        // For example, if chosen is found but chosen_service is not, id still holds
        // R.id.chosen_service here, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
