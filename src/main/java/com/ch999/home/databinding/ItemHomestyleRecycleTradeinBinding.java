/*
 * Gives typed access to six views of layout item_homestyle_recycle_tradein under a RelativeLayout
 * root: an ImageView, a LinearLayout, a RecyclerView and three TextViews. inflate builds the tree
 * and hands it to bind. bind resolves the six children in a fixed order and throws on the first
 * one absent, so a binding instance exists only when every field is non-null.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

public final class ItemHomestyleRecycleTradeinBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnTradein;

    @NonNull
    public final ImageView ivHomeTradeinTitle;

    /**
     * A container reached as a LinearLayout; any children it has are not held by this binding and
     * must be found through it.
     */
    @NonNull
    public final LinearLayout llHomeTradeinContent;

    @NonNull
    public final RecyclerView rvHomeTradein;

    @NonNull
    public final TextView tvDeductPrice;

    @NonNull
    public final TextView tvTradeinPrice;

    private ItemHomestyleRecycleTradeinBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnTradein, @NonNull ImageView ivHomeTradeinTitle,
            @NonNull LinearLayout llHomeTradeinContent, @NonNull RecyclerView rvHomeTradein,
            @NonNull TextView tvDeductPrice, @NonNull TextView tvTradeinPrice) {
        this.rootView = rootView;
        this.btnTradein = btnTradein;
        this.ivHomeTradeinTitle = ivHomeTradeinTitle;
        this.llHomeTradeinContent = llHomeTradeinContent;
        this.rvHomeTradein = rvHomeTradein;
        this.tvDeductPrice = tvDeductPrice;
        this.tvTradeinPrice = tvTradeinPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomestyleRecycleTradeinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomestyleRecycleTradeinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only decides the root's LayoutParams here; attachment is left to the
        // addView call so it happens only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_homestyle_recycle_tradein, parent, false);
        // A null parent combined with attachToParent true throws NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomestyleRecycleTradeinBinding bind(@NonNull View rootView) {
        // Records the id of the lookup in progress so the code after the labeled block can report
        // it.
        int id;
        // Each failed lookup breaks to the throw below and skips the lookups after it, so with
        // both rv_home_tradein and tv_deduct_price absent only rv_home_tradein is named.
        missingId: {
            id = R.id.btn_tradein;
            // findChildViewById returns null when the root is not a ViewGroup, so a plain View
            // passed as root is reported as missing btn_tradein.
            TextView btnTradein = ViewBindings.findChildViewById(rootView, id);
            if (btnTradein == null) {
                break missingId;
            }

            id = R.id.iv_home_tradein_title;
            ImageView ivHomeTradeinTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeTradeinTitle == null) {
                break missingId;
            }

            id = R.id.ll_home_tradein_content;
            LinearLayout llHomeTradeinContent = ViewBindings.findChildViewById(rootView, id);
            if (llHomeTradeinContent == null) {
                break missingId;
            }

            id = R.id.rv_home_tradein;
            RecyclerView rvHomeTradein = ViewBindings.findChildViewById(rootView, id);
            if (rvHomeTradein == null) {
                break missingId;
            }

            id = R.id.tv_deduct_price;
            TextView tvDeductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDeductPrice == null) {
                break missingId;
            }

            id = R.id.tv_tradein_price;
            TextView tvTradeinPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeinPrice == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast then requires a RelativeLayout
            // root.
            return new ItemHomestyleRecycleTradeinBinding((RelativeLayout) rootView, btnTradein,
                    ivHomeTradeinTitle, llHomeTradeinContent, rvHomeTradein, tvDeductPrice,
                    tvTradeinPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
