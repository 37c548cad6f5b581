/*
 * Binds the view_apps layout into a container the caller must supply and exposes its GridView. The
 * layout is always inflated straight into that container. The container itself, not a view from
 * the layout, becomes the binding's root, so getRoot returns the parent passed to inflate.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;

public final class ViewAppsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final GridView gvApps;

    private ViewAppsBinding(@NonNull View rootView, @NonNull GridView gvApps) {
        this.rootView = rootView;
        this.gvApps = gvApps;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAppsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater adds the inflated views to
        // parent, so there is no detached variant.
        inflater.inflate(R.layout.view_apps, parent);
        // bind gets the parent, so gv_apps is looked up among its children and the parent is
        // stored as root.
        return bind(parent);
    }

    @NonNull
    public static ViewAppsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gv_apps;
            GridView gvApps = ViewBindings.findChildViewById(rootView, id);
            if (gvApps == null) {
                break missingId;
            }

            return new ViewAppsBinding(rootView, gvApps);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
