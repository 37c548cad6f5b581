/*
 * Gives typed access to the item_head_category layout, a FrameLayout root that contains one
 * TabLayout. inflate builds the views and passes the root to bind. bind looks up the tab view by
 * id and throws, naming the id, if the view is absent. Otherwise it returns a binding whose
 * getRoot yields the FrameLayout.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.google.android.material.tabs.TabLayout;

public final class ItemHeadCategoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TabLayout headTab;

    /**
     * Used only by bind, once headTab has been found.
     */
    private ItemHeadCategoryBinding(@NonNull FrameLayout rootView, @NonNull TabLayout headTab) {
        this.rootView = rootView;
        this.headTab = headTab;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeadCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that parent only shapes the root's LayoutParams; attaching
        // happens below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_head_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * head_tab is the only required child, so a failure here always reports head_tab.
     */
    @NonNull
    public static ItemHeadCategoryBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.head_tab;
            TabLayout headTab = ViewBindings.findChildViewById(rootView, id);
            if (headTab == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ItemHeadCategoryBinding((FrameLayout) rootView, headTab);
        }
        // Resolves the missing id to its package:type/entry name so the exception message shows
        // which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
