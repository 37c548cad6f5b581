/*
 * Binds the item_coupons_new_list layout, whose root is an RCRelativeLayout, to typed fields for
 * its coupon views. inflate creates the view tree and passes it to bind. bind looks up ten
 * required children in order and throws with the name of the first id that is absent. When all are
 * found, the private constructor stores them with the root, and the fields are final from then on.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemCouponsNewListBinding implements ViewBinding {
    /**
     * Same object as llRootView; kept with its RCRelativeLayout type so getRoot needs no cast.
     */
    @NonNull
    private final RCRelativeLayout rootView;

    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final LinearLayout llRootLeft;

    @NonNull
    public final ConstraintLayout llRootRight;

    /**
     * Filled by casting the root view itself, not by a lookup, so it always equals getRoot().
     */
    @NonNull
    public final RCRelativeLayout llRootView;

    @NonNull
    public final TextView tvConfineBig;

    @NonNull
    public final TextView tvConfineDate;

    @NonNull
    public final TextView tvConfinePririlix;

    @NonNull
    public final TextView tvConfineMoney;

    @NonNull
    public final TextView tvConfineTag;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceStr;

    /**
     * Only bind calls this, once all ten child lookups have returned non-null views.
     */
    private ItemCouponsNewListBinding(@NonNull RCRelativeLayout rootView, @NonNull ImageView ivChoose,
            @NonNull LinearLayout llRootLeft, @NonNull ConstraintLayout llRootRight,
            @NonNull RCRelativeLayout llRootView, @NonNull TextView tvConfineBig,
            @NonNull TextView tvConfineDate, @NonNull TextView tvConfinePririlix,
            @NonNull TextView tvConfineMoney, @NonNull TextView tvConfineTag,
            @NonNull TextView tvPrice, @NonNull TextView tvPriceStr) {
        this.rootView = rootView;
        this.ivChoose = ivChoose;
        this.llRootLeft = llRootLeft;
        this.llRootRight = llRootRight;
        this.llRootView = llRootView;
        this.tvConfineBig = tvConfineBig;
        this.tvConfineDate = tvConfineDate;
        this.tvConfinePririlix = tvConfinePririlix;
        this.tvConfineMoney = tvConfineMoney;
        this.tvConfineTag = tvConfineTag;
        this.tvPrice = tvPrice;
        this.tvPriceStr = tvPriceStr;
    }

    @Override
    @NonNull
    public RCRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponsNewListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponsNewListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the root gets LayoutParams from parent without being
        // attached; it is attached below only when asked. A true attachToParent with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.item_coupons_new_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id always holds the id most recently searched, so after a break it names the first missing
     * child. For example, if iv_choose and ll_root_left exist but ll_root_right does not, the
     * exception names ll_root_right and no text view is searched. The lookups examine the
     * descendants of rootView.
     */
    @NonNull
    public static ItemCouponsNewListBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_choose;
            ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.ll_root_left;
            LinearLayout llRootLeft = ViewBindings.findChildViewById(rootView, id);
            if (llRootLeft == null) {
                break missingId;
            }

            id = R.id.ll_root_right;
            ConstraintLayout llRootRight = ViewBindings.findChildViewById(rootView, id);
            if (llRootRight == null) {
                break missingId;
            }

            // The root is used directly; a root of any other class fails here with
            // ClassCastException rather than with the missing-view message.
            RCRelativeLayout llRootView = (RCRelativeLayout) rootView;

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

            id = R.id.tv_confine_tag;
            TextView tvConfineTag = ViewBindings.findChildViewById(rootView, id);
            if (tvConfineTag == null) {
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

            // The same rootView is passed as both the root field and llRootView.
            return new ItemCouponsNewListBinding((RCRelativeLayout) rootView, ivChoose, llRootLeft,
                    llRootRight, llRootView, tvConfineBig, tvConfineDate, tvConfinePririlix,
                    tvConfineMoney, tvConfineTag, tvPrice, tvPriceStr);
        }
        // getResourceName gives the package:type/entry form of the id, which makes the failing
        // view identifiable in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
