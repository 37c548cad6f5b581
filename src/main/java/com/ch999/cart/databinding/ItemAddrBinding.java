/*
 * Binds the item_addr layout: a LinearLayout root with an ImageView ivLoc and two TextViews, tvSub
 * and tvTitle. Callers either inflate it, optionally attaching the root to a parent, or pass an
 * existing root to bind. Either way, bind finds the three views in the order iv_loc, tv_sub,
 * tv_title and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.ch999.cart.databinding;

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

import com.ch999.cart.R;

public final class ItemAddrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivLoc;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvTitle;

    private ItemAddrBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView ivLoc,
                            @NonNull TextView tvSub, @NonNull TextView tvTitle) {
        this.rootLayout = rootLayout;
        this.ivLoc = ivLoc;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * No parent is given, so the root is neither attached nor given layout params specific to a
     * parent.
     */
    @NonNull
    public static ItemAddrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddrBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_addr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the item_addr root. A root that is not a LinearLayout fails at the cast,
     * and a child under one of these ids but of the wrong class fails at its assignment with a
     * ClassCastException.
     */
    @NonNull
    public static ItemAddrBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_loc;
            ImageView ivLoc = ViewBindings.findChildViewById(rootView, id);
            if (ivLoc == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            TextView tvSub = ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemAddrBinding((LinearLayout) rootView, ivLoc, tvSub, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
