/*
 * Binds item_device_message: a ConstraintLayout root holding a LinearLayout under device_layout
 * and two TextViews under tv_name and tv_title. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, then hand the tree to bind. bind checks the three ids in that
 * order and throws on the first one not found, so a returned binding never holds a null view.
 */
package ch999.app.UI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch999.app.UI.R;

public final class ItemDeviceMessageBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the tree's top view, not one of the looked-up children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout deviceLayout;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    private ItemDeviceMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout deviceLayout, @NonNull TextView tvName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.deviceLayout = deviceLayout;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes are not applied as layout params and the view
     * stays detached.
     */
    @NonNull
    public static ItemDeviceMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the inflated root. A parent only supplies
        // layout params, and attachToParent true needs it non-null for addView.
        View root = inflater.inflate(R.layout.item_device_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceMessageBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup. Example: device_layout is found but tv_name is
        // missing, so the break leaves id = R.id.tv_name and tv_title is never checked.
        missingId: {
            id = R.id.device_layout;
            LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (deviceLayout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs only after all three lookups succeed, so a root of the wrong type
            // throws a ClassCastException here.
            return new ItemDeviceMessageBinding((ConstraintLayout) rootView, deviceLayout, tvName,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
