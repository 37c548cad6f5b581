/*
 * Holds typed references to the views of the layout_input_panel layout: a LinearLayout root with
 * sixteen named children, among them an EmoticonsEditText, an IMRecordVoiceButton and several
 * container layouts. The inflate overloads create the layout detached, optionally add it to a
 * parent, and pass the root to bind. bind looks up every child by ID in declaration order and
 * constructs the binding only when all sixteen are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID.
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
import com.ch999.im.imui.kulakeyboard.widget.EmoticonsEditText;
import com.ch999.im.imui.view.IMRecordVoiceButton;

public final class LayoutInputPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a LinearLayout despite the btn prefix, so it is a container rather than a Button
     * subclass.
     */
    @NonNull
    public final LinearLayout btnCloseChat;

    @NonNull
    public final ImageView btnFace;

    @NonNull
    public final ImageView btnMultimedia;

    /**
     * A TextView rather than a Button, so it exposes only TextView methods.
     */
    @NonNull
    public final TextView btnSend;

    @NonNull
    public final IMRecordVoiceButton btnVoice;

    @NonNull
    public final ImageView btnVoiceOrText;

    @NonNull
    public final RelativeLayout elInputBottom;

    @NonNull
    public final EmoticonsEditText etChat;

    @NonNull
    public final LinearLayout llBottomContent;

    @NonNull
    public final LinearLayout llBottomForward;

    @NonNull
    public final LinearLayout llCloseChat;

    @NonNull
    public final LinearLayout llNeedMenu;

    @NonNull
    public final LinearLayout llNeedMenuContent;

    @NonNull
    public final RelativeLayout rlInput;

    /**
     * Typed as a LinearLayout; the rl prefix does not reflect its class.
     */
    @NonNull
    public final LinearLayout rlMultiAndSend;

    @NonNull
    public final TextView tvINeed;

    private LayoutInputPanelBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout btnCloseChat, @NonNull ImageView btnFace,
            @NonNull ImageView btnMultimedia, @NonNull TextView btnSend,
            @NonNull IMRecordVoiceButton btnVoice, @NonNull ImageView btnVoiceOrText,
            @NonNull RelativeLayout elInputBottom, @NonNull EmoticonsEditText etChat,
            @NonNull LinearLayout llBottomContent, @NonNull LinearLayout llBottomForward,
            @NonNull LinearLayout llCloseChat, @NonNull LinearLayout llNeedMenu,
            @NonNull LinearLayout llNeedMenuContent, @NonNull RelativeLayout rlInput,
            @NonNull LinearLayout rlMultiAndSend, @NonNull TextView tvINeed) {
        this.rootView = rootView;
        this.btnCloseChat = btnCloseChat;
        this.btnFace = btnFace;
        this.btnMultimedia = btnMultimedia;
        this.btnSend = btnSend;
        this.btnVoice = btnVoice;
        this.btnVoiceOrText = btnVoiceOrText;
        this.elInputBottom = elInputBottom;
        this.etChat = etChat;
        this.llBottomContent = llBottomContent;
        this.llBottomForward = llBottomForward;
        this.llCloseChat = llCloseChat;
        this.llNeedMenu = llNeedMenu;
        this.llNeedMenuContent = llNeedMenuContent;
        this.rlInput = rlInput;
        this.rlMultiAndSend = rlMultiAndSend;
        this.tvINeed = tvINeed;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInputPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, while the parent, if given, still supplies
        // layout params; attaching is done below instead.
        View root = inflater.inflate(R.layout.layout_input_panel, parent, false);
        // Calls addView on parent directly, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInputPanelBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block with id still set to the ID just
        // tried, so the message after the block names that view. With btn_face absent, for
        // example, id is btn_face and no later lookup runs.
        missingId: {
            id = R.id.btn_close_chat;
            LinearLayout btnCloseChat = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseChat == null) {
                break missingId;
            }

            id = R.id.btn_face;
            ImageView btnFace = ViewBindings.findChildViewById(rootView, id);
            if (btnFace == null) {
                break missingId;
            }

            id = R.id.btn_multimedia;
            ImageView btnMultimedia = ViewBindings.findChildViewById(rootView, id);
            if (btnMultimedia == null) {
                break missingId;
            }

            id = R.id.btn_send;
            TextView btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.btn_voice;
            // The generic lookup result is cast to the declared type on assignment. A view with
            // this ID that is not an IMRecordVoiceButton throws ClassCastException instead of
            // reaching the null check.
            IMRecordVoiceButton btnVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnVoice == null) {
                break missingId;
            }

            id = R.id.btn_voice_or_text;
            ImageView btnVoiceOrText = ViewBindings.findChildViewById(rootView, id);
            if (btnVoiceOrText == null) {
                break missingId;
            }

            id = R.id.elInputBottom;
            RelativeLayout elInputBottom = ViewBindings.findChildViewById(rootView, id);
            if (elInputBottom == null) {
                break missingId;
            }

            id = R.id.et_chat;
            // The same type check applies here: the view found must be an EmoticonsEditText.
            EmoticonsEditText etChat = ViewBindings.findChildViewById(rootView, id);
            if (etChat == null) {
                break missingId;
            }

            id = R.id.ll_bottom_content;
            LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
            if (llBottomContent == null) {
                break missingId;
            }

            id = R.id.ll_bottom_forward;
            LinearLayout llBottomForward = ViewBindings.findChildViewById(rootView, id);
            if (llBottomForward == null) {
                break missingId;
            }

            id = R.id.ll_close_chat;
            LinearLayout llCloseChat = ViewBindings.findChildViewById(rootView, id);
            if (llCloseChat == null) {
                break missingId;
            }

            id = R.id.ll_need_menu;
            LinearLayout llNeedMenu = ViewBindings.findChildViewById(rootView, id);
            if (llNeedMenu == null) {
                break missingId;
            }

            id = R.id.ll_need_menu_content;
            LinearLayout llNeedMenuContent = ViewBindings.findChildViewById(rootView, id);
            if (llNeedMenuContent == null) {
                break missingId;
            }

            id = R.id.rl_input;
            RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
            if (rlInput == null) {
                break missingId;
            }

            id = R.id.rl_multi_and_send;
            LinearLayout rlMultiAndSend = ViewBindings.findChildViewById(rootView, id);
            if (rlMultiAndSend == null) {
                break missingId;
            }

            id = R.id.tv_i_need;
            TextView tvINeed = ViewBindings.findChildViewById(rootView, id);
            if (tvINeed == null) {
                break missingId;
            }

            // The root is cast to LinearLayout to match getRoot's return type; a root of any other
            // class throws ClassCastException.
            return new LayoutInputPanelBinding((LinearLayout) rootView, btnCloseChat, btnFace,
                    btnMultimedia, btnSend, btnVoice, btnVoiceOrText, elInputBottom, etChat,
                    llBottomContent, llBottomForward, llCloseChat, llNeedMenu, llNeedMenuContent,
                    rlInput, rlMultiAndSend, tvINeed);
        }
        // getResourceName converts the numeric ID into a readable name such as package:id/et_chat
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
