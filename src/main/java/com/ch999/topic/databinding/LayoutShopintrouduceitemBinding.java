/*
 * Binds layout_shopintrouduceitem, a LinearLayout root, to three TextView fields named content,
 * phone and time. inflate builds the tree and calls bind. bind requires all three children and
 * throws, naming the first missing id.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class LayoutShopintrouduceitemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * content, phone and time are read from introuduce_content, introuduce_phone and
     * introuduce_time; the field names drop the prefix.
     */
    @NonNull
    public final TextView content;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView time;

    private LayoutShopintrouduceitemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView content, @NonNull TextView phone, @NonNull TextView time) {
        this.rootView = rootView;
        this.content = content;
        this.phone = phone;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShopintrouduceitemBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached and no parent is used; the caller adds the returned root where
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShopintrouduceitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root, which bind needs, not the
        // parent.
        View root = inflater.inflate(R.layout.layout_shopintrouduceitem, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run content, phone, then time; a view found under an id but not a TextView fails
     * with ClassCastException at its assignment instead of the missing-view message.
     */
    @NonNull
    public static LayoutShopintrouduceitemBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.introuduce_content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.introuduce_phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.introuduce_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            return new LayoutShopintrouduceitemBinding((LinearLayout) rootView, content, phone,
                    time);
        }
        // id still holds the last id tried, for example R.id.introuduce_time if only that view is
        // missing, and getResourceName turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
