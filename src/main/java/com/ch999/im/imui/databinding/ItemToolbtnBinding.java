/*
 * Holds the views of the item_toolbtn layout, a LinearLayout root with one ImageView. Each inflate
 * path ends in bind, which looks the icon up by ID and throws a NullPointerException naming that
 * ID when it is absent.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;

public final class ItemToolbtnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    private ItemToolbtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToolbtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolbtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so attaching happens in one place below; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_toolbtn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemToolbtnBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this block with id set to iv_icon for the error message.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind receives a root that is not a
            // LinearLayout.
            return new ItemToolbtnBinding((LinearLayout) rootView, ivIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
