/*
 * Gives typed access to the views of the small light-styled custom notification layout. The two
 * inflate overloads inflate that layout and pass the result to bind. bind looks up the icon, image
 * and title children by ID and fails with a NullPointerException naming the first ID it cannot
 * find. The root itself, which must be a LinearLayout, fills both the rootView and linearLayout
 * fields.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class WhiteSmallCustomerNotitficationLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView title;

    private WhiteSmallCustomerNotitficationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull ImageView imageview, @NonNull LinearLayout linearlayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.imageView = imageview;
        this.linearLayout = linearlayout;
        this.title = title;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WhiteSmallCustomerNotitficationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhiteSmallCustomerNotitficationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so layout params still come from parent, then adds the view
        // by hand; when attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.white_small_customer_notitfication_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhiteSmallCustomerNotitficationLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id is set before each lookup, so after a break it still holds the ID of the view that
        // was not found.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.imageview;
            ImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            // The root is cast rather than searched, so a root that is not a LinearLayout throws
            // ClassCastException here instead of the missing-view error.
            LinearLayout linearlayout = (LinearLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new WhiteSmallCustomerNotitficationLayoutBinding((LinearLayout) rootView, icon,
                    imageview, linearlayout, title);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
