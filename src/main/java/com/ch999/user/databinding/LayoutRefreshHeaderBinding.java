/*
 * Wraps the refresh-header layout, a FrameLayout root with no child views bound, so the holder
 * carries only the root. inflate creates the layout and optionally adds it to a parent, then bind
 * wraps the root.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class LayoutRefreshHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private LayoutRefreshHeaderBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_refresh_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRefreshHeaderBinding bind(@NonNull View rootView) {
        // With no child lookups, this check is the only guard. @NonNull is not enforced at runtime
        // and casting null succeeds, so without this check a holder whose getRoot returns null
        // could be built.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutRefreshHeaderBinding((FrameLayout) rootView);
    }
}
