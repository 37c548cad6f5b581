/*
 * Holds typed references to the views of the item_emoticonpage layout: two RecyclerViews, a
 * RelativeLayout and two TextViews under a ConstraintLayout root. Both inflate overloads create
 * the layout without attaching it, optionally add it to the parent, and pass the new root to bind.
 * bind looks up each child by ID in a fixed order and builds the binding only when all five are
 * found. The first absent ID ends the lookup with a NullPointerException that names it.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;

public final class ItemEmoticonpageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView gvEmotion;

    @NonNull
    public final RecyclerView gvEmotionUsed;

    @NonNull
    public final RelativeLayout rlDel;

    @NonNull
    public final TextView tvEmotion;

    @NonNull
    public final TextView tvEmotionUsed;

    private ItemEmoticonpageBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView gvEmotion,
            @NonNull RecyclerView gvEmotionUsed, @NonNull RelativeLayout rlDel, @NonNull TextView tvEmotion,
            @NonNull TextView tvEmotionUsed) {
        this.rootView = rootView;
        this.gvEmotion = gvEmotion;
        this.gvEmotionUsed = gvEmotionUsed;
        this.rlDel = rlDel;
        this.tvEmotion = tvEmotion;
        this.tvEmotionUsed = tvEmotionUsed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmoticonpageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmoticonpageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflater never attaches. The parent, when given, still supplies
        // layout params, and attaching is left to the step below.
        View root = inflater.inflate(R.layout.item_emoticonpage, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmoticonpageBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID just
        // tried, so the code after the block reports exactly that view. The return inside is
        // reached only when all five are found.
        missingId: {
            id = R.id.gv_emotion;
            RecyclerView gvEmotion = ViewBindings.findChildViewById(rootView, id);
            if (gvEmotion == null) {
                break missingId;
            }

            id = R.id.gv_emotion_used;
            RecyclerView gvEmotionUsed = ViewBindings.findChildViewById(rootView, id);
            if (gvEmotionUsed == null) {
                break missingId;
            }

            id = R.id.rl_del;
            RelativeLayout rlDel = ViewBindings.findChildViewById(rootView, id);
            if (rlDel == null) {
                break missingId;
            }

            id = R.id.tv_emotion;
            TextView tvEmotion = ViewBindings.findChildViewById(rootView, id);
            if (tvEmotion == null) {
                break missingId;
            }

            id = R.id.tv_emotion_used;
            TextView tvEmotionUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvEmotionUsed == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other type throws
            // ClassCastException.
            return new ItemEmoticonpageBinding((ConstraintLayout) rootView, gvEmotion,
                    gvEmotionUsed, rlDel, tvEmotion, tvEmotionUsed);
        }
        // getResourceName turns the numeric ID into its full name, so the message reads like
        // package:id/tv_emotion.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
