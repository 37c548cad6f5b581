/*
 * Holds the notification item layout: a LinearLayout root with a RelativeLayout background and a
 * TextView for the notification text. Inflation goes through bind, which resolves both children in
 * a fixed order and fails fast if either is absent, so a returned binding has every field set.
 */
package com.ch999.im.imui.databinding;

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

import com.ch999.im.imui.R;

public final class ImChatItemNotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout imChatItemBg;
    @NonNull
    public final TextView imNotificationContent;

    private ImChatItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout imChatItemBg,
            @NonNull TextView imNotificationContent) {
        this.rootView = rootView;
        this.imChatItemBg = imChatItemBg;
        this.imNotificationContent = imNotificationContent;
    }

    @NonNull
    public static ImChatItemNotificationBinding bind(@NonNull View view) {
        int id = R.id.im_chat_item_bg;
        RelativeLayout imChatItemBg = ViewBindings.findChildViewById(view, id);
        if (imChatItemBg != null) {
            // id is overwritten before each lookup, so when control falls through to the throw it
            // still names the missing child; for example, a layout lacking im_notification_content
            // reports that ID rather than im_chat_item_bg.
            id = R.id.im_notification_content;
            TextView imNotificationContent = ViewBindings.findChildViewById(view, id);
            if (imNotificationContent != null) {
                return new ImChatItemNotificationBinding((LinearLayout) view, imChatItemBg, imNotificationContent);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ImChatItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatItemNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        // The inflater receives group only to derive layout parameters and never attaches the view
        // itself; attaching happens below through addView, so when attachToParent is true group
        // must not be null.
        View view = inflater.inflate(R.layout.im_chat_item_notification, group, false);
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
