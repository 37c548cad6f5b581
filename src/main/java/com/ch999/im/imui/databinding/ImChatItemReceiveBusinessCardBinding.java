/*
 * Binds the received business-card item, whose root is a ConstraintLayout, and exposes fifteen
 * children: seven TextViews, two ImageViews, an RCImageView, a RelativeLayout background, a
 * LinearLayout, a FrameLayout, a nested ConstraintLayout and one plain View. bind resolves every
 * child through one deeply nested chain in a fixed order and constructs the binding only after all
 * fifteen are found. The inflate overloads build from im_chat_item_receive_business_card and then
 * call bind, and getRoot returns the ConstraintLayout that bind cast.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;
import com.gcssloop.widget.RCImageView;

public final class ImChatItemReceiveBusinessCardBinding implements ViewBinding {
    /**
     * The root type here is ConstraintLayout rather than LinearLayout, so code that treats an item
     * root as a LinearLayout cannot treat this binding's getRoot that way.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView call;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final RelativeLayout imChatItemBg;
    @NonNull
    public final ImageView imChatItemCheck;
    /**
     * This field is declared as a plain View, so bind accepts any view type under that ID; only
     * the ID has to be present.
     */
    @NonNull
    public final View imChatItemCheckArea;
    @NonNull
    public final LinearLayout imChatItemContent;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final RCImageView jmuiAvatarIv;
    @NonNull
    public final TextView jmuiDisplayNameTv;
    @NonNull
    public final FrameLayout jmuiLayoutCard;
    @NonNull
    public final TextView line;
    @NonNull
    public final TextView sendMsg;
    @NonNull
    public final TextView tvDepartName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrderTypeRight;

    /**
     * The parameter order follows the lookup order in bind, which is alphabetical by resource ID,
     * and a new child has to go in at the matching position in both places because the arguments
     * are positional.
     */
    private ImChatItemReceiveBusinessCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView call,
            @NonNull ConstraintLayout clBottom, @NonNull RelativeLayout imChatItemBg,
            @NonNull ImageView imChatItemCheck, @NonNull View imChatItemCheckArea,
            @NonNull LinearLayout imChatItemContent, @NonNull ImageView ivAvatar, @NonNull RCImageView jmuiAvatarIv,
            @NonNull TextView jmuiDisplayNameTv, @NonNull FrameLayout jmuiLayoutCard, @NonNull TextView line,
            @NonNull TextView sendMsg, @NonNull TextView tvDepartName, @NonNull TextView tvName,
            @NonNull TextView tvOrderTypeRight) {
        this.rootView = rootView;
        this.call = call;
        this.clBottom = clBottom;
        this.imChatItemBg = imChatItemBg;
        this.imChatItemCheck = imChatItemCheck;
        this.imChatItemCheckArea = imChatItemCheckArea;
        this.imChatItemContent = imChatItemContent;
        this.ivAvatar = ivAvatar;
        this.jmuiAvatarIv = jmuiAvatarIv;
        this.jmuiDisplayNameTv = jmuiDisplayNameTv;
        this.jmuiLayoutCard = jmuiLayoutCard;
        this.line = line;
        this.sendMsg = sendMsg;
        this.tvDepartName = tvDepartName;
        this.tvName = tvName;
        this.tvOrderTypeRight = tvOrderTypeRight;
    }

    @NonNull
    public static ImChatItemReceiveBusinessCardBinding bind(@NonNull View view) {
        // Fifteen lookups run in the order call, cl_bottom, im_chat_item_bg, im_chat_item_check,
        // im_chat_item_check_area, im_chat_item_content, iv_avatar, jmui_avatar_iv,
        // jmui_display_name_tv, jmui_layout_card, line, sendMsg, tv_depart_name, tv_name,
        // tv_order_type_right, and each is reached only if every earlier one returned a view.
        int id = R.id.call;
        TextView call = ViewBindings.findChildViewById(view, id);
        if (call != null) {
            id = R.id.cl_bottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(view, id);
            if (clBottom != null) {
                id = R.id.im_chat_item_bg;
                RelativeLayout imChatItemBg = ViewBindings.findChildViewById(view, id);
                if (imChatItemBg != null) {
                    id = R.id.im_chat_item_check;
                    ImageView imChatItemCheck = ViewBindings.findChildViewById(view, id);
                    if (imChatItemCheck != null) {
                        // The check area is looked up separately from the check image, so a layout
                        // that keeps the image but drops the area still fails here, with the
                        // area's ID.
                        id = R.id.im_chat_item_check_area;
                        View imChatItemCheckArea = ViewBindings.findChildViewById(view, id);
                        if (imChatItemCheckArea != null) {
                            id = R.id.im_chat_item_content;
                            LinearLayout imChatItemContent = ViewBindings.findChildViewById(view, id);
                            if (imChatItemContent != null) {
                                id = R.id.iv_avatar;
                                ImageView ivAvatar = ViewBindings.findChildViewById(view, id);
                                if (ivAvatar != null) {
                                    id = R.id.jmui_avatar_iv;
                                    RCImageView jmuiAvatarIv = ViewBindings.findChildViewById(view, id);
                                    if (jmuiAvatarIv != null) {
                                        id = R.id.jmui_display_name_tv;
                                        TextView jmuiDisplayNameTv = ViewBindings.findChildViewById(view,
                                                id);
                                        if (jmuiDisplayNameTv != null) {
                                            // id moves forward with each step. If jmui_layout_card
                                            // is absent, nine lookups have already passed, id
                                            // equals the card's ID, and the throw below reports it
                                            // without looking at the later children.
                                            id = R.id.jmui_layout_card;
                                            FrameLayout jmuiLayoutCard = ViewBindings.findChildViewById(
                                                    view, id);
                                            if (jmuiLayoutCard != null) {
                                                id = R.id.line;
                                                TextView line = ViewBindings.findChildViewById(view, id);
                                                if (line != null) {
                                                    id = R.id.sendMsg;
                                                    TextView sendMsg = ViewBindings.findChildViewById(view,
                                                            id);
                                                    if (sendMsg != null) {
                                                        id = R.id.tv_depart_name;
                                                        TextView tvDepartName = ViewBindings
                                                                .findChildViewById(view, id);
                                                        if (tvDepartName != null) {
                                                            id = R.id.tv_name;
                                                            TextView tvName = ViewBindings
                                                                    .findChildViewById(view, id);
                                                            if (tvName != null) {
                                                                id = R.id.tv_order_type_right;
                                                                TextView tvOrderTypeRight = ViewBindings
                                                                        .findChildViewById(view, id);
                                                                if (tvOrderTypeRight != null) {
                                                                    // Only this innermost branch returns. Every null on
                                                                    // the way drops through the closing braces to the
                                                                    // shared throw, and the ConstraintLayout cast
                                                                    // applies to the view passed in, which must be the
                                                                    // layout's root.
                                                                    return new ImChatItemReceiveBusinessCardBinding(
                                                                            (ConstraintLayout) view, call, clBottom,
                                                                            imChatItemBg, imChatItemCheck,
                                                                            imChatItemCheckArea, imChatItemContent,
                                                                            ivAvatar, jmuiAvatarIv, jmuiDisplayNameTv,
                                                                            jmuiLayoutCard, line, sendMsg,
                                                                            tvDepartName, tvName, tvOrderTypeRight);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // One throw covers all fifteen checks, because id always holds the ID of the lookup that
        // just failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ImChatItemReceiveBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent: the root is inflated detached,
        // with no container to resolve its layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatItemReceiveBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup group, boolean attachToParent) {
        // Passing false makes inflate return the card's own ConstraintLayout root. With true it
        // would return group, and bind would then search and cast the parent instead.
        View view = inflater.inflate(R.layout.im_chat_item_receive_business_card, group, false);
        if (attachToParent) {
            // group is dereferenced only when attachToParent is true, so a null group works for
            // detached inflation but throws NullPointerException when attaching.
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
