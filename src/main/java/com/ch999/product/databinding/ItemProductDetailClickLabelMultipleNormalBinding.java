/*
 * Binds the item_product_detail_click_label_multiple_normal layout: a LinearLayout root with a
 * TextView tag and a LinearLayout detail. The id names detail and tag are the same as in the flow
 * variant, but here detail is typed as a plain LinearLayout. inflate builds the tree and delegates
 * to bind, which checks detail and then tag, and throws naming the first id that is absent.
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

import com.ch999.product.R;

public final class ItemProductDetailClickLabelMultipleNormalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as LinearLayout. A view of another class under R.id.detail throws ClassCastException
     * at its lookup in bind.
     */
    @NonNull
    public final LinearLayout detail;

    @NonNull
    public final TextView tag;

    private ItemProductDetailClickLabelMultipleNormalBinding(@NonNull LinearLayout rootView,
                                                             @NonNull LinearLayout detail, @NonNull TextView tag) {
        this.rootView = rootView;
        this.detail = detail;
        this.tag = tag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductDetailClickLabelMultipleNormalBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailClickLabelMultipleNormalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root. Attachment
        // happens only on request, and a request with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_product_detail_click_label_multiple_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailClickLabelMultipleNormalBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.detail;
            LinearLayout detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout even after both children are found.
            return new ItemProductDetailClickLabelMultipleNormalBinding((LinearLayout) rootView,
                    detail, tag);
        }
        // If tag alone is missing, detail passes, id is R.id.tag when the block is left, and the
        // message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
