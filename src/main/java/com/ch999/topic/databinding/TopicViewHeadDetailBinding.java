/*
 * Binds the topic_view_head_detail layout, whose root LinearLayout is itself the detail container,
 * so getRoot and detailLayout return the same view. inflate creates that root and passes it to
 * bind; with no child lookups, bind cannot fail on a missing id.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.topic.R;

public final class TopicViewHeadDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout detailLayout;

    private TopicViewHeadDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout detailLayout) {
        this.rootView = rootView;
        this.detailLayout = detailLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicViewHeadDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicViewHeadDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.topic_view_head_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicViewHeadDetailBinding bind(@NonNull View rootView) {
        // Rejects a null root with a message naming the argument; without it, the cast below would
        // let null through and build a binding with null fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the view is not a LinearLayout.
        LinearLayout detailLayout = (LinearLayout) rootView;

        return new TopicViewHeadDetailBinding((LinearLayout) rootView, detailLayout);
    }
}
