/*
 * Inflates layout_img_gradle and holds its FrameLayout root and a single MyGridView child as final
 * fields. inflate passes the new root to bind. bind looks up the grid by id and either builds the
 * binding or throws a NullPointerException naming the id it could not find.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.MyGridView;
import com.ch999.order.R;

public final class LayoutImgGradleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final MyGridView gridView;

    private LayoutImgGradleBinding(@NonNull FrameLayout rootView, @NonNull MyGridView gridView) {
        this.root = rootView;
        this.gridView = gridView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutImgGradleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImgGradleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that addView below runs only for a true attachToParent, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_img_gradle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImgGradleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.grid_view;
            MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a FrameLayout, or a ClassCastException is
            // thrown here.
            return new LayoutImgGradleBinding((FrameLayout) rootView, gridView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
