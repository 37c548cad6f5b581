/*
 * Binds the support-service row: a LinearLayout root holding two required child views found by ids
 * line1 and line2. inflate builds it from item_product_detail_support_service and passes it to
 * bind. bind looks up both views and either wraps them with the root or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductDetailSupportServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * firstLine comes from id line1 and secondLine from id line2. A change to either id in the
     * layout has to be matched in the lookups in bind, not in these field names.
     */
    @NonNull
    public final View firstLine;

    @NonNull
    public final View secondLine;

    private ItemProductDetailSupportServiceBinding(@NonNull LinearLayout rootView,
                                                   @NonNull View firstLine, @NonNull View secondLine) {
        this.rootView = rootView;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailSupportServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailSupportServiceBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated detached, so that bind receives the row itself rather than the
        // parent LayoutInflater returns when attaching. It is added only afterward, when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_product_detail_support_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailSupportServiceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.line1;
            View firstLine = ViewBindings.findChildViewById(rootView, id);
            if (firstLine == null) {
                break missingId;
            }

            id = R.id.line2;
            View secondLine = ViewBindings.findChildViewById(rootView, id);
            if (secondLine == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the cast requires the layout's top element
            // to be a LinearLayout.
            return new ItemProductDetailSupportServiceBinding((LinearLayout) rootView, firstLine, secondLine);
        }
        // If line1 is missing, id still holds R.id.line1 at this point, so the message names line1
        // and line2 is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
