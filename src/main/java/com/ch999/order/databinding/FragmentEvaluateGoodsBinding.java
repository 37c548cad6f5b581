/*
 * Gives typed access to the fragment_evaluate_goods layout, a LinearLayout root with one
 * RecyclerView, goods_recycler_view. inflate builds the tree from the layout resource and hands
 * its root to bind. bind returns the binding when the list is found and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class FragmentEvaluateGoodsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView goodsRecyclerView;

    private FragmentEvaluateGoodsBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView goodsRecyclerView
    ) {
        this.rootLayout = rootView;
        this.goodsRecyclerView = goodsRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentEvaluateGoodsBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEvaluateGoodsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.fragment_evaluate_goods, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEvaluateGoodsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.goods_recycler_view;
            RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (goodsRecyclerView == null) {
                break missingId;
            }
            // The cast requires the given root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentEvaluateGoodsBinding((LinearLayout) rootView, goodsRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
