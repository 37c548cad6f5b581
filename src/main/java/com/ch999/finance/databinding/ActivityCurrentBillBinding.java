/*
 * Gives direct references to the activity_current_bill layout: a LinearLayout root with nine
 * required children. These are five TextViews, a RecyclerView, a nested LinearLayout, a
 * LoadingLayout and an MDToolbar. inflate builds the tree and hands it to bind, which checks each
 * id in turn and calls the constructor only when all nine are present. The instance holds nothing
 * but these final references and does no work after it is built.
 */
package com.ch999.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.finance.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class ActivityCurrentBillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView declaration;

    @NonNull
    public final RecyclerView list;

    /**
     * Bound from the view whose id is llHint, not hint_layout. The field name and the layout id
     * differ, so look for llHint in the layout when changing this view.
     */
    @NonNull
    public final LinearLayout hintLayout;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final TextView month;

    @NonNull
    public final MDToolbar toolbar;

    /**
     * Bound from id tvHint, while tvRefund comes from tv_refund. The ids use two naming styles and
     * each lookup uses the id exactly as the layout declares it.
     */
    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvRefund;

    private ActivityCurrentBillBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
            @NonNull TextView declaration, @NonNull RecyclerView list,
            @NonNull LinearLayout hintLayout, @NonNull LoadingLayout loadingLayout,
            @NonNull TextView month, @NonNull MDToolbar toolbar, @NonNull TextView tvHint,
            @NonNull TextView tvRefund) {
        this.rootView = rootView;
        this.amount = amount;
        this.declaration = declaration;
        this.list = list;
        this.hintLayout = hintLayout;
        this.loadingLayout = loadingLayout;
        this.month = month;
        this.toolbar = toolbar;
        this.tvHint = tvHint;
        this.tvRefund = tvRefund;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCurrentBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent. The returned root is detached and
        // gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCurrentBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching. With true, inflate would return the parent, and bind
        // would look for the children under the wrong view. When attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_current_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCurrentBillBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Example: if list is absent, amount and declaration are found, id is set to R.id.list and
        // the lookup returns null. The break then jumps past the return to the throw with that id.
        // Ids after it are never tried, so only the first missing view is ever reported.
        missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.declaration;
            TextView declaration = ViewBindings.findChildViewById(rootView, id);
            if (declaration == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.llHint;
            LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.month;
            TextView month = ViewBindings.findChildViewById(rootView, id);
            if (month == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_refund;
            TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvRefund == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new ActivityCurrentBillBinding((LinearLayout) rootView, amount, declaration, list,
                hintLayout, loadingLayout, month, toolbar, tvHint, tvRefund);
        }
        // Turns the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
