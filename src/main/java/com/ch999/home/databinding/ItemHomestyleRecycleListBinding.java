/*
 * Gives typed access to the ImageView iv_home_recycle_title and the RecyclerView rv_home_recycle
 * inside layout item_homestyle_recycle_list, whose root is a LinearLayout. inflate builds the tree
 * and delegates to bind, which resolves both children and throws if either is absent.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

public final class ItemHomestyleRecycleListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHomeRecycleTitle;

    @NonNull
    public final RecyclerView rvHomeRecycle;

    private ItemHomestyleRecycleListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivHomeRecycleTitle, @NonNull RecyclerView rvHomeRecycle) {
        this.rootView = rootView;
        this.ivHomeRecycleTitle = ivHomeRecycleTitle;
        this.rvHomeRecycle = rvHomeRecycle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomestyleRecycleListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root receives no LayoutParams from a container until
        // something adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomestyleRecycleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_homestyle_recycle_list, parent, false);
        // addView is called on parent directly, so attachToParent true with a null parent fails
        // with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomestyleRecycleListBinding bind(@NonNull View rootView) {
        int id;
        // The title image is checked before the list, so if both are absent the message names
        // iv_home_recycle_title.
        missingId: {
            id = R.id.iv_home_recycle_title;
            ImageView ivHomeRecycleTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeRecycleTitle == null) {
                break missingId;
            }

            id = R.id.rv_home_recycle;
            RecyclerView rvHomeRecycle = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeRecycle == null) {
                break missingId;
            }

            // Throws ClassCastException when the given root is not a LinearLayout, even though
            // both children were found.
            return new ItemHomestyleRecycleListBinding((LinearLayout) rootView, ivHomeRecycleTitle,
                    rvHomeRecycle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
