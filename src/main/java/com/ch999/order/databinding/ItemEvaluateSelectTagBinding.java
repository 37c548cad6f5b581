/*
 * Wraps the inflated item_evaluate_select_tag layout, whose root is a LinearLayout with no bound
 * children. inflate always inflates without attaching, adds the view to the parent itself when
 * asked, and then goes through bind, the one place that builds the binding.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.order.R;

/**
 * View binding for R.layout.item_evaluate_select_tag: the tag row's container, no child views.
 */
public final class ItemEvaluateSelectTagBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ItemEvaluateSelectTagBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEvaluateSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEvaluateSelectTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false gives the view the parent's layout params but leaves the attaching
        // to the step below.
        View root = inflater.inflate(R.layout.item_evaluate_select_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEvaluateSelectTagBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at run time, so a null view is reported here as a
        // NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view passed in is not a LinearLayout.
        return new ItemEvaluateSelectTagBinding((LinearLayout) rootView);
    }
}
