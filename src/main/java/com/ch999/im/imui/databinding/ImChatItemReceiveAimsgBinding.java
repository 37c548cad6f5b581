/*
 * Provides typed views for a received AI message item inside a LinearLayout root: a RelativeLayout
 * background, an RCImageView avatar, a display-name TextView, the content TextView, and an
 * ImageView and TextView for the AI parts. bind checks all six in sequence and either returns a
 * complete binding or throws for the first ID it cannot find. Callers usually go through inflate,
 * which creates the tree from im_chat_item_receive_aimsg and delegates to bind, and getRoot
 * exposes that root.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;
import com.gcssloop.widget.RCImageView;

public final class ImChatItemReceiveAimsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout imChatItemBg;
    @NonNull
    public final RCImageView jmuiAvatarIv;
    @NonNull
    public final TextView jmuiDisplayNameTv;
    @NonNull
    public final TextView jmuiMsgContent;
    @NonNull
    public final ImageView jmuiMsgContentAiimg;
    @NonNull
    public final TextView jmuiMsgContentAiitem;

    private ImChatItemReceiveAimsgBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout imChatItemBg,
            @NonNull RCImageView jmuiAvatarIv, @NonNull TextView jmuiDisplayNameTv, @NonNull TextView jmuiMsgContent,
            @NonNull ImageView jmuiMsgContentAiimg, @NonNull TextView jmuiMsgContentAiitem) {
        this.rootView = rootView;
        this.imChatItemBg = imChatItemBg;
        this.jmuiAvatarIv = jmuiAvatarIv;
        this.jmuiDisplayNameTv = jmuiDisplayNameTv;
        this.jmuiMsgContent = jmuiMsgContent;
        this.jmuiMsgContentAiimg = jmuiMsgContentAiimg;
        this.jmuiMsgContentAiitem = jmuiMsgContentAiitem;
    }

    @NonNull
    public static ImChatItemReceiveAimsgBinding bind(@NonNull View view) {
        // The chain runs background, avatar, name, content, AI image, AI item; each nested if is
        // entered only after the previous view was found, so the nesting depth reached equals the
        // number of checks passed.
        int id = R.id.im_chat_item_bg;
        RelativeLayout imChatItemBg = ViewBindings.findChildViewById(view, id);
        if (imChatItemBg != null) {
            id = R.id.jmui_avatar_iv;
            RCImageView jmuiAvatarIv = ViewBindings.findChildViewById(view, id);
            if (jmuiAvatarIv != null) {
                id = R.id.jmui_display_name_tv;
                TextView jmuiDisplayNameTv = ViewBindings.findChildViewById(view, id);
                if (jmuiDisplayNameTv != null) {
                    id = R.id.jmui_msg_content;
                    TextView jmuiMsgContent = ViewBindings.findChildViewById(view, id);
                    if (jmuiMsgContent != null) {
                        id = R.id.jmui_msg_content_aiimg;
                        ImageView jmuiMsgContentAiimg = ViewBindings.findChildViewById(view, id);
                        if (jmuiMsgContentAiimg != null) {
                            id = R.id.jmui_msg_content_aiitem;
                            TextView jmuiMsgContentAiitem = ViewBindings.findChildViewById(view, id);
                            if (jmuiMsgContentAiitem != null) {
                                return new ImChatItemReceiveAimsgBinding((LinearLayout) view, imChatItemBg,
                                        jmuiAvatarIv, jmuiDisplayNameTv, jmuiMsgContent, jmuiMsgContentAiimg,
                                        jmuiMsgContentAiitem);
                            }
                        }
                    }
                }
            }
        }
        // For instance, a layout lacking only jmui_msg_content_aiimg passes four checks, sets id
        // to that image's ID, gets null and falls out of every if to this point, so the message
        // names the AI image view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ImChatItemReceiveAimsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, which leaves the caller to decide where the
        // returned root is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatItemReceiveAimsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.im_chat_item_receive_aimsg, group, false);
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
