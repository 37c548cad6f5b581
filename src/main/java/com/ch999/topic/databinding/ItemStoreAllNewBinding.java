/*
 * Wraps one inflated item_store_all_new layout and holds typed references to thirteen of its child
 * views, so callers reach them as fields instead of repeated lookups. Both inflate methods build
 * the view tree and pass its root to bind. bind looks up every child by id in a fixed order and
 * either returns a fully filled instance or throws. The constructor is private and bind is its
 * only caller, so no field of an instance is ever left null.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.FlowLayout;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.topic.R;

public final class ItemStoreAllNewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed only through getRoot, which narrows the ViewBinding
     * return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView areaName;

    @NonNull
    public final ConstraintLayout clLeft;

    @NonNull
    public final ConstraintLayout clMap;

    @NonNull
    public final TextImageView companyAddr;

    /**
     * Bound from R.id.descl, so the field name and the layout id differ; a renamed id must be
     * changed in bind, not here.
     */
    @NonNull
    public final FlowLayout descLayout;

    @NonNull
    public final TextImageView hours;

    @NonNull
    public final AppCompatImageView imgAdv;

    @NonNull
    public final LinearLayoutCompat layoutActivities;

    @NonNull
    public final View lineHori;

    @NonNull
    public final TextImageView map;

    @NonNull
    public final ImageView phone;

    @NonNull
    public final AppCompatTextView storeDistance;

    @NonNull
    public final TextView tvNearlyTag;

    /**
     * bind passes only views it has already found, and each one must match its parameter's
     * position.
     */
    private ItemStoreAllNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView areaName, @NonNull ConstraintLayout clLeft,
            @NonNull ConstraintLayout clMap, @NonNull TextImageView companyAddr,
            @NonNull FlowLayout descLayout, @NonNull TextImageView hours,
            @NonNull AppCompatImageView imgAdv, @NonNull LinearLayoutCompat layoutActivities,
            @NonNull View lineHori, @NonNull TextImageView map, @NonNull ImageView phone,
            @NonNull AppCompatTextView storeDistance, @NonNull TextView tvNearlyTag) {
        this.rootView = rootView;
        this.areaName = areaName;
        this.clLeft = clLeft;
        this.clMap = clMap;
        this.companyAddr = companyAddr;
        this.descLayout = descLayout;
        this.hours = hours;
        this.imgAdv = imgAdv;
        this.layoutActivities = layoutActivities;
        this.lineHori = lineHori;
        this.map = map;
        this.phone = phone;
        this.storeDistance = storeDistance;
        this.tvNearlyTag = tvNearlyTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreAllNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching; the caller decides
        // where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreAllNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false lets the parent build the root's
        // layout params while returning the inflated root itself; with attach true the inflater
        // would return the parent, and bind would look in the wrong tree.
        View root = inflater.inflate(R.layout.item_store_all_new, parent, false);
        // Attaching is done by hand after inflation; a true flag needs a non-null parent, since
        // addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a tree inflated elsewhere, as long as rootView is this layout's
     * ConstraintLayout root; a root of another type fails with ClassCastException at the cast in
     * the return, after all lookups succeed.
     */
    @NonNull
    public static ItemStoreAllNewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        // Each lookup sets id first, so after a break id still names the view that was not found;
        // lookups run in this order and only the first missing view is reported.
        missingId: {
            id = R.id.area_name;
            // findChildViewById is generic, so a view found under this id but of another class
            // throws ClassCastException here instead of taking the missing-view path.
            AppCompatTextView areaName = ViewBindings.findChildViewById(rootView, id);
            if (areaName == null) {
                break missingId;
            }

            id = R.id.cl_left;
            ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
            if (clLeft == null) {
                break missingId;
            }

            id = R.id.cl_map;
            ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
            if (clMap == null) {
                break missingId;
            }

            id = R.id.company_addr;
            TextImageView companyAddr = ViewBindings.findChildViewById(rootView, id);
            if (companyAddr == null) {
                break missingId;
            }

            id = R.id.descl;
            FlowLayout descLayout = ViewBindings.findChildViewById(rootView, id);
            if (descLayout == null) {
                break missingId;
            }

            id = R.id.hours;
            TextImageView hours = ViewBindings.findChildViewById(rootView, id);
            if (hours == null) {
                break missingId;
            }

            id = R.id.imgAdv;
            AppCompatImageView imgAdv = ViewBindings.findChildViewById(rootView, id);
            if (imgAdv == null) {
                break missingId;
            }

            id = R.id.layoutActivities;
            LinearLayoutCompat layoutActivities = ViewBindings.findChildViewById(rootView, id);
            if (layoutActivities == null) {
                break missingId;
            }

            id = R.id.line_hori;
            View lineHori = ViewBindings.findChildViewById(rootView, id);
            if (lineHori == null) {
                break missingId;
            }

            id = R.id.map;
            TextImageView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.phone;
            ImageView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.store_distance;
            AppCompatTextView storeDistance = ViewBindings.findChildViewById(rootView, id);
            if (storeDistance == null) {
                break missingId;
            }

            id = R.id.tv_nearly_tag;
            TextView tvNearlyTag = ViewBindings.findChildViewById(rootView, id);
            if (tvNearlyTag == null) {
                break missingId;
            }

            return new ItemStoreAllNewBinding((ConstraintLayout) rootView, areaName, clLeft, clMap,
                    companyAddr, descLayout, hours, imgAdv, layoutActivities, lineHori, map, phone,
                    storeDistance, tvNearlyTag);
        }
        // Example: if only tv_nearly_tag is absent, the first twelve checks pass, id holds
        // R.id.tv_nearly_tag, and getResourceName turns it into its package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
