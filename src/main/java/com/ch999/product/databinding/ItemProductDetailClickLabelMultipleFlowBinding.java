/*
 * Binds the item_product_detail_click_label_multiple_flow layout: a LinearLayout root holding a
 * TextView tag and a TagFlowLayout detail from the zhy flowlayout library. inflate creates the
 * views and hands the root to bind. bind resolves detail before tag, throws on the first id it
 * cannot find and names that resource in the message.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemProductDetailClickLabelMultipleFlowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TagFlowLayout. A view of another class under R.id.detail makes the assignment in
     * bind throw ClassCastException.
     */
    @NonNull
    public final TagFlowLayout detail;

    @NonNull
    public final TextView tag;

    private ItemProductDetailClickLabelMultipleFlowBinding(@NonNull LinearLayout rootView,
                                                           @NonNull TagFlowLayout detail, @NonNull TextView tag) {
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
    public static ItemProductDetailClickLabelMultipleFlowBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailClickLabelMultipleFlowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent but not attached, so the root's layout params match
        // the parent's type. Adding it by hand afterwards keeps the returned binding on the root.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_product_detail_click_label_multiple_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailClickLabelMultipleFlowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.detail;
            // Checked first, so when both views are missing the error names detail.
            TagFlowLayout detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null. The cast then requires a
            // LinearLayout root.
            return new ItemProductDetailClickLabelMultipleFlowBinding((LinearLayout) rootView,
                    detail, tag);
        }
        // getResourceName turns the failing id into its full package:type/name string. For
        // example, it names the tag id when detail exists but tag does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
