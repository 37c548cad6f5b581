/*
 * Binds the white-bill row: a LinearLayout root with a title, a bill text view and a RoundButton
 * tag. inflate builds it from item_product_detail_white_bill and gives the root to bind. bind
 * looks up white_bill, white_bill_tag and white_bill_title in that order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class ItemProductDetailWhiteBillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView bill;

    /**
     * Declared as a RoundButton, so the white_bill_tag element in the layout must be that class.
     * Otherwise the assignment in bind fails with ClassCastException instead of breaking out as
     * missing.
     */
    @NonNull
    public final RoundButton billTag;

    @NonNull
    public final TextView billTitle;

    private ItemProductDetailWhiteBillBinding(@NonNull LinearLayout rootView, @NonNull TextView bill,
                                              @NonNull RoundButton billTag, @NonNull TextView billTitle) {
        this.rootView = rootView;
        this.bill = bill;
        this.billTag = billTag;
        this.billTitle = billTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailWhiteBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailWhiteBillBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so bind gets the row's root; it is attached afterward only on
        // request, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.item_product_detail_white_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailWhiteBillBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.white_bill;
            TextView bill = ViewBindings.findChildViewById(rootView, id);
            if (bill == null) {
                break missingId;
            }

            id = R.id.white_bill_tag;
            RoundButton billTag = ViewBindings.findChildViewById(rootView, id);
            if (billTag == null) {
                break missingId;
            }

            id = R.id.white_bill_title;
            TextView billTitle = ViewBindings.findChildViewById(rootView, id);
            if (billTitle == null) {
                break missingId;
            }

            // Reached only after all three children are found; the root must be a LinearLayout for
            // this cast to pass.
            return new ItemProductDetailWhiteBillBinding((LinearLayout) rootView, bill, billTag,
                    billTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
