/*
 * Gives direct references to the views of the activity_credit_manage layout: a LinearLayout root
 * and six children (a RecyclerView, an ImageView, a LoadingLayout, an MDToolbar and two
 * TextViews). Both inflate overloads build the view tree and pass it to bind. bind finds each
 * child by id and calls the constructor only when all six are present. So every public field is
 * non-null once an instance exists, whether the caller inflated a fresh tree or bound one that
 * already existed.
 */
package com.ch999.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.finance.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class ActivityCreditManageBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. Its type is LinearLayout because bind casts the
     * view it is given to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView actionList;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final MDToolbar toolbar;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, which checks each argument for null before
     * calling here.
     */
    private ActivityCreditManageBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView actionList, @NonNull ImageView ivTopBg,
            @NonNull LoadingLayout loadingLayout, @NonNull MDToolbar toolbar,
            @NonNull TextView tvAmount, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.actionList = actionList;
        this.ivTopBg = ivTopBg;
        this.loadingLayout = loadingLayout;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreditManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the returned root has no parent until the caller
        // adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreditManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so that the root's layout params are built from it, but attaching
        // is always false here. With true, inflate would return the parent instead of the layout
        // root, and bind would search the wrong view. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_credit_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreditManageBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // A failed lookup breaks out of this labelled block while id still holds the id just
        // tried, so the throw below names exactly that view. The success path returns from inside
        // the block and never reaches the throw.
        missingId: {
            id = R.id.action_list;
            RecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
            if (actionList == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast throws ClassCastException if
            // the given view is not a LinearLayout, for example when bind is called on a child
            // rather than on the layout root.
            return new ActivityCreditManageBinding((LinearLayout) rootView, actionList, ivTopBg,
                    loadingLayout, toolbar, tvAmount, tvTime);
        }
        // Turns the numeric id into its full resource name so the message names the view, not an
        // integer. Resources.NotFoundException is thrown instead if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
