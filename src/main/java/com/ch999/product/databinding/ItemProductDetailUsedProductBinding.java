/*
 * Binds the used-product section: a LinearLayout root holding a title TextView and an inner
 * LinearLayout found by id stub_used_product. inflate builds it from
 * item_product_detail_used_product and passes the root to bind. bind requires both children and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class ItemProductDetailUsedProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from id stub_used_product and declared as a LinearLayout, so the layout element with
     * that id must be a LinearLayout. Any other class fails with ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout usedProductStub;

    @NonNull
    public final TextView usedProductTitle;

    private ItemProductDetailUsedProductBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout usedProductStub, @NonNull TextView usedProductTitle) {
        this.rootView = rootView;
        this.usedProductStub = usedProductStub;
        this.usedProductTitle = usedProductTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailUsedProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailUsedProductBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is created detached and added by hand afterward, so bind always receives the
        // row's root rather than the parent.
        View root = inflater.inflate(R.layout.item_product_detail_used_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailUsedProductBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is looked up before the title, so when both are missing the message
            // names stub_used_product.
            id = R.id.stub_used_product;
            LinearLayout usedProductStub = ViewBindings.findChildViewById(rootView, id);
            if (usedProductStub == null) {
                break missingId;
            }

            id = R.id.tv_used_product_title;
            TextView usedProductTitle = ViewBindings.findChildViewById(rootView, id);
            if (usedProductTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; this cast is reached only after both children were
            // found.
            return new ItemProductDetailUsedProductBinding((LinearLayout) rootView, usedProductStub,
                    usedProductTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
