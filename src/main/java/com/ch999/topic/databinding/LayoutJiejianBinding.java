/*
 * Binds the layout_jiejian layout, a LinearLayout root, to a RelativeLayout and two TextViews
 * inside it. inflate creates the tree and calls bind. bind finds the three views by id in order
 * and throws, naming the first one it cannot find.
 */
package com.ch999.topic.databinding;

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

import com.ch999.topic.R;

public final class LayoutJiejianBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Comes from R.id.rl_result; result and tag come from tv_result and tv_tag.
     */
    @NonNull
    public final RelativeLayout resultLayout;

    @NonNull
    public final TextView result;

    @NonNull
    public final TextView tag;

    private LayoutJiejianBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout resultLayout, @NonNull TextView result, @NonNull TextView tag) {
        this.rootView = rootView;
        this.resultLayout = resultLayout;
        this.result = result;
        this.tag = tag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutJiejianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutJiejianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout params; attaching happens below, so the
        // returned view is the layout root.
        View root = inflater.inflate(R.layout.layout_jiejian, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also wrap a tree inflated elsewhere; rootView must be this layout's LinearLayout root,
     * or the cast in the return throws ClassCastException after the lookups.
     */
    @NonNull
    public static LayoutJiejianBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.rl_result;
            RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
            if (resultLayout == null) {
                break missingId;
            }

            id = R.id.tv_result;
            TextView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            return new LayoutJiejianBinding((LinearLayout) rootView, resultLayout, result, tag);
        }
        // Example: a tree lacking tv_tag passes the first two checks, breaks with id equal to
        // R.id.tv_tag, and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
