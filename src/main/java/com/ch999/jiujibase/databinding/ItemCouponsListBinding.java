/*
 * Holds typed references to the views of the item_coupons_list layout, so callers reach each view
 * without searching by id again. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up every required child in a fixed order and throws an exception naming the
 * first id it cannot find. On success, the private constructor stores the root and fourteen public
 * view references, one of which is the root itself, and these stay fixed for the life of the
 * binding.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class ItemCouponsListBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot with its concrete RelativeLayout type; bind
     * stores the same object in llRootView.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgMask;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final ImageView ivUnavailable;

    @NonNull
    public final LinearLayout llRootLeft;

    /**
     * Not found by a child lookup: bind assigns the root view itself, so this field and getRoot()
     * refer to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llRootView;

    @NonNull
    public final LinearLayout llShadeView;

    @NonNull
    public final TextView tvConfineBig;

    @NonNull
    public final TextView tvConfineDate;

    @NonNull
    public final TextView tvConfinePririlix;

    @NonNull
    public final TextView tvConfineMoney;

    @NonNull
    public final TextView tvCouponCode;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceStr;

    /**
     * Only bind calls this, and only after every lookup has returned a view, so no argument is
     * null here.
     */
    private ItemCouponsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMask,
            @NonNull ImageView ivCancel, @NonNull ImageView ivChoose,
            @NonNull ImageView ivUnavailable, @NonNull LinearLayout llRootLeft,
            @NonNull RelativeLayout llRootView, @NonNull LinearLayout llShadeView,
            @NonNull TextView tvConfineBig, @NonNull TextView tvConfineDate,
            @NonNull TextView tvConfinePririlix, @NonNull TextView tvConfineMoney,
            @NonNull TextView tvCouponCode, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceStr) {
        this.rootView = rootView;
        this.imgMask = imgMask;
        this.ivCancel = ivCancel;
        this.ivChoose = ivChoose;
        this.ivUnavailable = ivUnavailable;
        this.llRootLeft = llRootLeft;
        this.llRootView = llRootView;
        this.llShadeView = llShadeView;
        this.tvConfineBig = tvConfineBig;
        this.tvConfineDate = tvConfineDate;
        this.tvConfinePririlix = tvConfinePririlix;
        this.tvConfineMoney = tvConfineMoney;
        this.tvCouponCode = tvCouponCode;
        this.tvPrice = tvPrice;
        this.tvPriceStr = tvPriceStr;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater cannot turn the root's layout_ attributes into
        // LayoutParams, so the root has none until a container assigns them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so parent only
        // supplies LayoutParams for the root and the root is then added by hand. When
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.item_coupons_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout whose descendants carry all thirteen ids searched below.
     * Each step writes the id into id before searching, so a null result followed by break leaves
     * id holding exactly the missing one. Example: if img_mask and iv_cancel are found but
     * iv_choose is not, the block exits with id equal to R.id.iv_choose, and the later ids are
     * never searched.
     */
    @NonNull
    public static ItemCouponsListBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.img_mask;
            ImageView imgMask = ViewBindings.findChildViewById(rootView, id);
            if (imgMask == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_choose;
            ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.iv_unavailable;
            ImageView ivUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (ivUnavailable == null) {
                break missingId;
            }

            id = R.id.ll_root_left;
            LinearLayout llRootLeft = ViewBindings.findChildViewById(rootView, id);
            if (llRootLeft == null) {
                break missingId;
            }

            // Takes the root itself without a lookup; if rootView is not a RelativeLayout, this
            // cast throws ClassCastException instead of the missing-view exception.
            RelativeLayout llRootView = (RelativeLayout) rootView;

            id = R.id.ll_shade_view;
            LinearLayout llShadeView = ViewBindings.findChildViewById(rootView, id);
            if (llShadeView == null) {
                break missingId;
            }

            id = R.id.tv_confine_big;
            TextView tvConfineBig = ViewBindings.findChildViewById(rootView, id);
            if (tvConfineBig == null) {
                break missingId;
            }

            id = R.id.tv_confine_date;
            TextView tvConfineDate = ViewBindings.findChildViewById(rootView, id);
            if (tvConfineDate == null) {
                break missingId;
            }

            id = R.id.tv_confine_pririlix;
            TextView tvConfinePririlix = ViewBindings.findChildViewById(rootView, id);
            if (tvConfinePririlix == null) {
                break missingId;
            }

            id = R.id.tv_confine_money;
            TextView tvConfineMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvConfineMoney == null) {
                break missingId;
            }

            id = R.id.tv_coupon_code;
            TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponCode == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_str;
            TextView tvPriceStr = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceStr == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; rootView is cast again for the
            // root field, so root and llRootView are the same object.
            return new ItemCouponsListBinding((RelativeLayout) rootView, imgMask, ivCancel, ivChoose,
                    ivUnavailable, llRootLeft, llRootView, llShadeView, tvConfineBig, tvConfineDate,
                    tvConfinePririlix, tvConfineMoney, tvCouponCode, tvPrice, tvPriceStr);
        }
        // Reached only through a break, so id is the first id whose lookup returned null.
        // getResourceName turns it into the full package:type/entry name for the message, and
        // throws Resources.NotFoundException instead if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
