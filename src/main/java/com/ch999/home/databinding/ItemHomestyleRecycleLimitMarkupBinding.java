/*
 * Gives typed access to the views of layout item_homestyle_recycle_limit_markup: a RecyclerView
 * and the four TextViews tv_hour, tv_min, tv_sec and tv_title, held under a LinearLayout root.
 * Both inflate overloads build the view tree and hand it to bind. bind finds the five children by
 * id once and returns an instance holding them, or throws if one is absent. bind can also be
 * called on a tree that already exists, without inflating.
 */
package com.ch999.home.databinding;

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

import com.ch999.home.R;

public final class ItemHomestyleRecycleLimitMarkupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMarkupProducts;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMin;

    @NonNull
    public final TextView tvSec;

    @NonNull
    public final TextView tvTitle;

    private ItemHomestyleRecycleLimitMarkupBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvMarkupProducts, @NonNull TextView tvHour,
            @NonNull TextView tvMin, @NonNull TextView tvSec, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvMarkupProducts = rvMarkupProducts;
        this.tvHour = tvHour;
        this.tvMin = tvMin;
        this.tvSec = tvSec;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomestyleRecycleLimitMarkupBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomestyleRecycleLimitMarkupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so a non-null parent only shapes
        // the root's LayoutParams; the actual attach happens through addView below.
        View root = inflater.inflate(R.layout.item_homestyle_recycle_limit_markup, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomestyleRecycleLimitMarkupBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // The five lookups run in this order and the first null breaks out, so only the first
        // absent view is reported; if tv_min and tv_sec are both missing, the message names
        // tv_min.
        missingId: {
            id = R.id.rv_markup_products;
            RecyclerView rvMarkupProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvMarkupProducts == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_min;
            TextView tvMin = ViewBindings.findChildViewById(rootView, id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tv_sec;
            TextView tvSec = ViewBindings.findChildViewById(rootView, id);
            if (tvSec == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemHomestyleRecycleLimitMarkupBinding((LinearLayout) rootView,
                    rvMarkupProducts, tvHour, tvMin, tvSec, tvTitle);
        }
        // getResourceName yields a name of the form package:id/tv_min, which is appended to the
        // fixed message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
