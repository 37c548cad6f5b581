/*
 * Binds the warm-prompt block: a FrameLayout root wrapping one required TextView, found by id
 * warm_tips_tv and exposed as tips. inflate builds it from item_product_detail_warm_prompt and
 * hands the root to bind. bind throws a NullPointerException naming warm_tips_tv if that view is
 * absent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductDetailWarmPromptBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The field is named tips but is bound from id warm_tips_tv, so edits to the layout must keep
     * that id for bind to find the view.
     */
    @NonNull
    public final TextView tips;

    private ItemProductDetailWarmPromptBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tips) {
        this.rootView = rootView;
        this.tips = tips;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailWarmPromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailWarmPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the row itself is returned to bind; attachToParent true
        // then adds it to parent, which must be non-null.
        View root = inflater.inflate(R.layout.item_product_detail_warm_prompt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailWarmPromptBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.warm_tips_tv;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after the tips view is found.
            return new ItemProductDetailWarmPromptBinding((FrameLayout) rootView, tips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
