/*
 * Gives typed access to the RecyclerView rv_repair_list and the CommonTabLayout tab_repair_list in
 * layout item_homestyle_repair_detail, under a FrameLayout root. inflate builds the tree and
 * delegates to bind, which resolves both children and throws naming the first one absent.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.flyco.tablayout.CommonTabLayout;

public final class ItemHomestyleRepairDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvRepairList;

    @NonNull
    public final CommonTabLayout tabRepairList;

    private ItemHomestyleRepairDetailBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvRepairList, @NonNull CommonTabLayout tabRepairList) {
        this.rootView = rootView;
        this.rvRepairList = rvRepairList;
        this.tabRepairList = tabRepairList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomestyleRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomestyleRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only affects LayoutParams here; attaching is done by addView so the tree is added
        // once.
        View root = inflater.inflate(R.layout.item_homestyle_repair_detail, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomestyleRepairDetailBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the code after the block can name it.
        int id;
        missingId: {
            id = R.id.rv_repair_list;
            RecyclerView rvRepairList = ViewBindings.findChildViewById(rootView, id);
            if (rvRepairList == null) {
                break missingId;
            }

            // Checked after the list, so if both are absent the message names rv_repair_list.
            id = R.id.tab_repair_list;
            CommonTabLayout tabRepairList = ViewBindings.findChildViewById(rootView, id);
            if (tabRepairList == null) {
                break missingId;
            }

            // The cast requires a FrameLayout root and throws ClassCastException otherwise.
            return new ItemHomestyleRepairDetailBinding((FrameLayout) rootView, rvRepairList,
                    tabRepairList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
