/*
 * Binds the topic_view_pro layout, a RelativeLayout root holding two image views and two text
 * views, to typed public fields. Either inflate overload creates the root and passes it to bind.
 * bind finds every child by id under that root and only then calls the private constructor, so a
 * returned binding never holds a missing view.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class TopicViewProBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivProPic;
    @NonNull
    public final ImageView ivTag;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;

    private TopicViewProBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivProPic,
            @NonNull ImageView ivTag, @NonNull TextView tvName, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.ivProPic = ivProPic;
        this.ivTag = ivTag;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicViewProBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicViewProBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root layout params from that
        // parent. The view is added afterwards only when asked, so attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.topic_view_pro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicViewProBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the exception can name the missing view.
        int id;
        // Lookups run in field order, so when several views are missing the message names the
        // first; e.g. a layout lacking both iv_tag and tv_price reports iv_tag.
        missingId: {
            id = R.id.iv_pro_pic;
            ImageView ivProPic = ViewBindings.findChildViewById(rootView, id);
            if (ivProPic == null) {
                break missingId;
            }

            id = R.id.iv_tag;
            ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so bind throws ClassCastException for a root of
            // any other type even when all four children exist.
            return new TopicViewProBinding((RelativeLayout) rootView, ivProPic, ivTag, tvName,
                    tvPrice);
        }
        // Runs only after a break; turns the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
