/*
 * Keeps the nine views of the topic_recharge_new layout, under a RelativeLayout root, as typed
 * final fields. inflate builds the view tree and hands its root to bind. bind resolves each child
 * by id in a fixed order and returns an instance only when all are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.View.MDToolbar;
import com.ch999.topic.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.google.android.material.tabs.TabLayout;

public final class TopicRechargeNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addr;

    @NonNull
    public final TextView line;

    @NonNull
    public final LinearLayout linearOne;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final TextView monuey;

    @NonNull
    public final TextView payMoney;

    @NonNull
    public final TabLayout tableLayout;

    @NonNull
    public final MDToolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this private constructor. Four parameters are TextView, so their order must
     * match the arguments in bind; a swap would compile but would bind the wrong view.
     */
    private TopicRechargeNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView addr,
            @NonNull TextView line, @NonNull LinearLayout linearOne,
            @NonNull LoadingLayout loadingLayout, @NonNull TextView monuey,
            @NonNull TextView payMoney, @NonNull TabLayout tableLayout, @NonNull MDToolbar toolbar,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.addr = addr;
        this.line = line;
        this.linearOne = linearOne;
        this.loadingLayout = loadingLayout;
        this.monuey = monuey;
        this.payMoney = payMoney;
        this.tableLayout = tableLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view bind was given, already cast to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static TopicRechargeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams and the
        // view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicRechargeNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root itself is returned for bind, while a given
        // parent still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.topic_recharge_new, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicRechargeNewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each step sets id before searching, so a break leaves id at the failing lookup and skips
        // the rest.
        missingId: {
            id = R.id.addr;
            TextView addr = ViewBindings.findChildViewById(rootView, id);
            if (addr == null) {
                break missingId;
            }

            id = R.id.line;
            TextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.linearOne;
            LinearLayout linearOne = ViewBindings.findChildViewById(rootView, id);
            if (linearOne == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            // The found view is assigned to LoadingLayout without a type check, so a view of
            // another class under this id throws ClassCastException.
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.monuey;
            TextView monuey = ViewBindings.findChildViewById(rootView, id);
            if (monuey == null) {
                break missingId;
            }

            id = R.id.pay_money;
            TextView payMoney = ViewBindings.findChildViewById(rootView, id);
            if (payMoney == null) {
                break missingId;
            }

            id = R.id.tableLayout;
            TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; another root type throws
            // ClassCastException here.
            return new TopicRechargeNewBinding((RelativeLayout) rootView, addr, line, linearOne,
                    loadingLayout, monuey, payMoney, tableLayout, toolbar, viewPager);
        }
        // For example, if loading_layout is absent, the lookups for monuey and the later ids never
        // run, and the message ends in id/loading_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
