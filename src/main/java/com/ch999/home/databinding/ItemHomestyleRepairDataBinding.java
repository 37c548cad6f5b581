/*
 * Gives typed access to the single RecyclerView rv_repair_data_list in layout
 * item_homestyle_repair_data, whose root is a FrameLayout. inflate builds the tree and delegates
 * to bind, which throws if the list is absent.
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

public final class ItemHomestyleRepairDataBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvRepairDataList;

    private ItemHomestyleRepairDataBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvRepairDataList) {
        this.rootView = rootView;
        this.rvRepairDataList = rvRepairDataList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomestyleRepairDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomestyleRepairDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent only supplies LayoutParams, and a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_homestyle_repair_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomestyleRepairDataBinding bind(@NonNull View rootView) {
        // With one lookup there is no labeled block; the failure is thrown directly, naming
        // rv_repair_data_list.
        int id = R.id.rv_repair_data_list;
        RecyclerView rvRepairDataList = ViewBindings.findChildViewById(rootView, id);
        // Null also results when the root passed in is not a ViewGroup, since findChildViewById
        // searches only its children.
        if (rvRepairDataList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a FrameLayout.
        return new ItemHomestyleRepairDataBinding((FrameLayout) rootView, rvRepairDataList);
    }
}
