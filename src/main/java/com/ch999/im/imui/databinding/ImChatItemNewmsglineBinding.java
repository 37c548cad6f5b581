/*
 * Wraps the new-message-line item layout, a LinearLayout root holding one RelativeLayout
 * background, so callers get that child without their own lookups. Either inflate overload creates
 * the view tree and hands it to bind, which checks that the child is present and builds the
 * holder. bind can also be called on its own with a root inflated elsewhere.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;

public final class ImChatItemNewmsglineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout imChatItemBg;

    private ImChatItemNewmsglineBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout imChatItemBg) {
        this.rootView = rootView;
        this.imChatItemBg = imChatItemBg;
    }

    @NonNull
    public static ImChatItemNewmsglineBinding bind(@NonNull View view) {
        int id = R.id.im_chat_item_bg;
        // The lookup searches the supplied root's subtree by ID, and a null result means the
        // layout given does not contain the background view.
        RelativeLayout imChatItemBg = ViewBindings.findChildViewById(view, id);
        if (imChatItemBg == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast expects the supplied view to be the layout's root LinearLayout, and any other
        // view type fails here with ClassCastException, after the child check has passed.
        return new ImChatItemNewmsglineBinding((LinearLayout) view, imChatItemBg);
    }

    @NonNull
    public static ImChatItemNewmsglineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatItemNewmsglineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.im_chat_item_newmsgline, group, false);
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
