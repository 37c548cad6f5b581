/*
 * Gives typed access to the map layout's root and its map_view child. Both inflate overloads
 * create the views and pass the root to bind, which finds map_view or throws with that view's
 * resource name. bind alone attaches to views that were inflated elsewhere.
 */
package com.ch999.lib.map.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.map.core.R;

/**
 * Binds R.layout.layout_pririlix_sdk_map_view. The root must be a FrameLayout and map_view is
 * required; map_view is typed as a plain View, since the map implementation supplies the view.
 */
public final class LayoutPririlixSdkMapViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View mapView;

    /**
     * Private: instances come only from bind, after map_view has been found.
     */
    private LayoutPririlixSdkMapViewBinding(@NonNull FrameLayout rootView, @NonNull View mapView) {
        this.rootView = rootView;
        this.mapView = mapView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPririlixSdkMapViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPririlixSdkMapViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach so the layout root is returned, not the parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.layout_pririlix_sdk_map_view, parent, false);
        if (attachToParent) {
            // The root is added after inflating, so it keeps the layout params that inflate
            // derived from the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPririlixSdkMapViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the ID of the first missing
        // view.
        missingId: {
            id = R.id.map_view;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when nothing matches.
            View mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            // The cast to FrameLayout throws ClassCastException if the layout root changes type.
            return new LayoutPririlixSdkMapViewBinding((FrameLayout) rootView, mapView);
        }
        // getResourceName gives the full package:type/name form of the ID, so the message names
        // the missing layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
