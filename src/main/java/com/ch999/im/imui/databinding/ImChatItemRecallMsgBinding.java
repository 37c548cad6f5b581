/*
 * Binds the recalled-message item, a LinearLayout root carrying one TextView for the recall tip.
 * Inflating or binding a root checks that this TextView exists and otherwise throws a
 * NullPointerException naming its ID.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;

public final class ImChatItemRecallMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvRecallTip;

    private ImChatItemRecallMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRecallTip) {
        this.rootView = rootView;
        this.tvRecallTip = tvRecallTip;
    }

    @NonNull
    public static ImChatItemRecallMsgBinding bind(@NonNull View view) {
        int id = R.id.tvRecallTip;
        TextView tvRecallTip = ViewBindings.findChildViewById(view, id);
        if (tvRecallTip == null) {
            // getResourceName turns the numeric ID into its resource name so that the message is
            // readable; it relies on the ID being defined in the view's resources.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ImChatItemRecallMsgBinding((LinearLayout) view, tvRecallTip);
    }

    @NonNull
    public static ImChatItemRecallMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatItemRecallMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        // The layout is inflated detached, with group used only for layout parameters, so the
        // returned view is this item's root even when it is attached afterwards.
        View view = inflater.inflate(R.layout.im_chat_item_recall_msg, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
