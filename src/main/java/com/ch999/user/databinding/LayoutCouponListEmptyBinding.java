/*
 * Binds the coupon-list empty-state layout, a LinearLayout root with one image and one text view,
 * and gives typed access to both. inflate creates the views, and bind checks the two ids in order,
 * throwing with the name of the first one missing.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

public final class LayoutCouponListEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView tvTips;

    private LayoutCouponListEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivEmpty, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCouponListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload gives the root no container layout params, so the caller must
        // attach getRoot where it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCouponListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_coupon_list_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCouponListEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If iv_empty is absent, the block exits here and tv_tips is never looked up, so the
            // error names only iv_empty.
            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only when both views were found; a root of any class other than LinearLayout
            // throws ClassCastException at this cast.
            return new LayoutCouponListEmptyBinding((LinearLayout) rootView, ivEmpty, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
