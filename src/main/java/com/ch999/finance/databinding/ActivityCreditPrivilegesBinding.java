/*
 * Gives direct references to the activity_credit_privileges layout: a LinearLayout root holding a
 * RecyclerView, a LoadingLayout and an MDToolbar. Both inflate overloads end in bind. bind
 * resolves the children in the order credit_list, loading_layout, toolbar and throws at the first
 * one that is absent. For example, a layout lacking both credit_list and toolbar reports only
 * credit_list.
 */
package com.ch999.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.finance.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class ActivityCreditPrivilegesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView creditList;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final MDToolbar toolbar;

    private ActivityCreditPrivilegesBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView creditList, @NonNull LoadingLayout loadingLayout,
            @NonNull MDToolbar toolbar) {
        this.rootView = rootView;
        this.creditList = creditList;
        this.loadingLayout = loadingLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreditPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attaching off, so the root has no parent and no layout
        // params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreditPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by inflate itself: with true it would return the parent, not the
        // layout root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_credit_privileges, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreditPrivilegesBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.credit_list;
            RecyclerView creditList = ViewBindings.findChildViewById(rootView, id);
            if (creditList == null) {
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

            // Reached only when all three children were found. The root must itself be a
            // LinearLayout or the cast throws ClassCastException.
            return new ActivityCreditPrivilegesBinding((LinearLayout) rootView, creditList,
                loadingLayout, toolbar);
        }
        // id still holds the id of the lookup that failed. getResourceName throws
        // Resources.NotFoundException if that id is not in the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
