/*
 * Binds the redeem-points goods layout under a ConstraintLayout root, giving typed fields for its
 * image, its RoundButton, its SeekBar and three AppCompatTextViews. Callers either call inflate,
 * which creates the tree and optionally adds it to a parent before binding, or call bind on a view
 * they already hold. bind resolves the six ids in a fixed order and builds the holder only when
 * all of them are present; otherwise it throws, naming the first missing id.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

/**
 * All six view fields are assigned once by the private constructor and never change afterwards.
 */
public final class LayoutRedeemPointsGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView numberOfProductsTv;

    @NonNull
    public final RCImageView pointProductRc;

    @NonNull
    public final RoundButton productFunBt;

    @NonNull
    public final AppCompatTextView productNameTv;

    @NonNull
    public final AppCompatTextView redeemPointsTv;

    @NonNull
    public final SeekBar surplusGoodsSb;

    private LayoutRedeemPointsGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView numberOfProductsTv, @NonNull RCImageView pointProductRc,
            @NonNull RoundButton productFunBt, @NonNull AppCompatTextView productNameTv,
            @NonNull AppCompatTextView redeemPointsTv, @NonNull SeekBar surplusGoodsSb) {
        this.rootView = rootView;
        this.numberOfProductsTv = numberOfProductsTv;
        this.pointProductRc = pointProductRc;
        this.productFunBt = productFunBt;
        this.productNameTv = productNameTv;
        this.redeemPointsTv = redeemPointsTv;
        this.surplusGoodsSb = surplusGoodsSb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call; nothing is inflated or looked up here.
        return rootView;
    }

    @NonNull
    public static LayoutRedeemPointsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRedeemPointsGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent for layout params but not attached, so root is the
        // layout's own top view. addView below attaches it only when asked, and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_redeem_points_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRedeemPointsGoodsBinding bind(@NonNull View rootView) {
        // Tracks which id is being resolved, so a failed lookup can be reported by name after
        // leaving the labeled block.
        int id;
        missingId: {
            // Order affects only the error message. If number_of_products_tv and surplus_goods_sb
            // were both absent, the lookup stops here and the message names number_of_products_tv.
            id = R.id.number_of_products_tv;
            AppCompatTextView numberOfProductsTv = ViewBindings.findChildViewById(rootView, id);
            if (numberOfProductsTv == null) {
                break missingId;
            }

            id = R.id.point_product_rc;
            RCImageView pointProductRc = ViewBindings.findChildViewById(rootView, id);
            if (pointProductRc == null) {
                break missingId;
            }

            id = R.id.product_fun_bt;
            RoundButton productFunBt = ViewBindings.findChildViewById(rootView, id);
            if (productFunBt == null) {
                break missingId;
            }

            id = R.id.product_name_tv;
            AppCompatTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
            if (productNameTv == null) {
                break missingId;
            }

            id = R.id.redeem_points_tv;
            AppCompatTextView redeemPointsTv = ViewBindings.findChildViewById(rootView, id);
            if (redeemPointsTv == null) {
                break missingId;
            }

            id = R.id.surplus_goods_sb;
            SeekBar surplusGoodsSb = ViewBindings.findChildViewById(rootView, id);
            if (surplusGoodsSb == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout to match getRoot; a different root class throws
            // ClassCastException even when all six children were found.
            return new LayoutRedeemPointsGoodsBinding((ConstraintLayout) rootView,
                    numberOfProductsTv, pointProductRc, productFunBt, productNameTv, redeemPointsTv,
                    surplusGoodsSb);
        }
        // The name lookup runs only on the failure path, turning the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
