/*
 * Wraps the item_coupons_type layout, a ShadowLayout root holding a single RecyclerView, in a
 * binding object. inflate creates the views and calls bind. bind finds the list by id or throws
 * with that id's name, and getRoot hands back the ShadowLayout for placing in a container.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.dd.ShadowLayout;

public final class ItemCouponsTypeBinding implements ViewBinding {
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final RecyclerView rvCoupons;

    /**
     * Called only from bind, after rvCoupons has been found.
     */
    private ItemCouponsTypeBinding(@NonNull ShadowLayout rootView, @NonNull RecyclerView rvCoupons) {
        this.rootView = rootView;
        this.rvCoupons = rvCoupons;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponsTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponsTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies the root's LayoutParams here; attaching is done separately below,
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_coupons_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only rv_coupons is searched, so when this method throws, the message always names
     * rv_coupons.
     */
    @NonNull
    public static ItemCouponsTypeBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rv_coupons;
            RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
            if (rvCoupons == null) {
                break missingId;
            }

            // If the root is not a ShadowLayout, this cast throws ClassCastException.
            return new ItemCouponsTypeBinding((ShadowLayout) rootView, rvCoupons);
        }
        // getResourceName turns the id into its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
