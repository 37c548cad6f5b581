/*
 * Binds the topic_view_frame layout, a LinearLayout root holding a container row and two text
 * views, to typed fields. Either inflate overload creates the root and hands it to bind, which
 * finds each child by id and only then builds the binding. bind can also wrap a root inflated
 * elsewhere, provided it is a LinearLayout containing all three ids.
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

public final class TopicViewFrameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final TextView subTitle;
    @NonNull
    public final TextView title;

    private TopicViewFrameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
            @NonNull TextView subTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicViewFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicViewFrameBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root layout params from it;
        // attaching is left to the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.topic_view_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicViewFrameBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the exception can name the missing view.
        int id;
        // A failed lookup breaks out of this block with id still set to that view's id; e.g. if
        // ll_title is found but sub_title is not, the message names sub_title.
        missingId: {
            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new TopicViewFrameBinding((LinearLayout) rootView, llTitle, subTitle, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
