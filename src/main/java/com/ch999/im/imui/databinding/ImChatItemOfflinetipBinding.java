/*
 * Binds the offline-tip chat item: a LinearLayout root, a RelativeLayout background and the
 * TextView that shows the tip. Callers either inflate through one of the inflate overloads or call
 * bind on an existing root, and both paths end in the same lookup chain. A missing child therefore
 * surfaces as a NullPointerException at bind time, not later when the fields are used.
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

public final class ImChatItemOfflinetipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout imChatItemBg;
    @NonNull
    public final TextView tvOfflineTip;

    private ImChatItemOfflinetipBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout imChatItemBg,
            @NonNull TextView tvOfflineTip) {
        this.rootView = rootView;
        this.imChatItemBg = imChatItemBg;
        this.tvOfflineTip = tvOfflineTip;
    }

    @NonNull
    public static ImChatItemOfflinetipBinding bind(@NonNull View view) {
        int id = R.id.im_chat_item_bg;
        RelativeLayout imChatItemBg = ViewBindings.findChildViewById(view, id);
        if (imChatItemBg != null) {
            // This point is reached only after the background was found, and the lookup order
            // decides which ID the error names when both views are absent.
            id = R.id.tvOfflineTip;
            TextView tvOfflineTip = ViewBindings.findChildViewById(view, id);
            if (tvOfflineTip != null) {
                return new ImChatItemOfflinetipBinding((LinearLayout) view, imChatItemBg, tvOfflineTip);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ImChatItemOfflinetipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters have no container to be resolved
        // against and the view stays detached, so the three-argument form should be used when a
        // parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatItemOfflinetipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.im_chat_item_offlinetip, group, false);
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
