/*
 * Exposes the four views of the item_hint_tag layout, under a LinearLayout root, as final fields.
 * inflate creates the views and hands the root to bind. bind searches the ids in a fixed order:
 * rl_tag_content, tv_tag_content, tv_tag_extra, then tv_tag_prefix. It throws at the first one it
 * cannot find, so a binding object exists only when all four views are present.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class ItemHintTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlTagContent;

    @NonNull
    public final TextView tvTagContent;

    @NonNull
    public final TextView tvTagExtra;

    @NonNull
    public final TextView tvTagPrefix;

    /**
     * Reached only from bind, after all four lookups returned views.
     */
    private ItemHintTagBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlTagContent,
            @NonNull TextView tvTagContent, @NonNull TextView tvTagExtra,
            @NonNull TextView tvTagPrefix) {
        this.rootView = rootView;
        this.rlTagContent = rlTagContent;
        this.tvTagContent = tvTagContent;
        this.tvTagExtra = tvTagExtra;
        this.tvTagPrefix = tvTagPrefix;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHintTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHintTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only provides LayoutParams; the root is added by hand
        // afterwards, which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_hint_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id records the id being searched at each step, so a break leaves it on the failing one.
     * Example: if rl_tag_content and tv_tag_content are found but tv_tag_extra is not, the method
     * throws naming tv_tag_extra and never searches tv_tag_prefix. The search covers the
     * descendants of rootView.
     */
    @NonNull
    public static ItemHintTagBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rl_tag_content;
            RelativeLayout rlTagContent = ViewBindings.findChildViewById(rootView, id);
            if (rlTagContent == null) {
                break missingId;
            }

            id = R.id.tv_tag_content;
            TextView tvTagContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTagContent == null) {
                break missingId;
            }

            id = R.id.tv_tag_extra;
            TextView tvTagExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvTagExtra == null) {
                break missingId;
            }

            id = R.id.tv_tag_prefix;
            TextView tvTagPrefix = ViewBindings.findChildViewById(rootView, id);
            if (tvTagPrefix == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemHintTagBinding((LinearLayout) rootView, rlTagContent, tvTagContent,
                    tvTagExtra, tvTagPrefix);
        }
        // Reached only after a break; the exception message carries the package:type/entry name of
        // the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
