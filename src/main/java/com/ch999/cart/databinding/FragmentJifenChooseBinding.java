/*
 * Binds the fragment_jifen_choose layout to seven typed fields under a LinearLayout root: an
 * ImageView, a SeekBar and five TextViews. inflate creates the view hierarchy and hands its root
 * to bind, which finds each view by id in a fixed order. The binding is constructed only after all
 * seven are found. On the first absent view, bind throws a NullPointerException whose message
 * carries that view's resource name, so a caller never gets a binding with an unset field.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class FragmentJifenChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivJifenCancel;

    /**
     * Typed as the platform SeekBar, so a view of any other class under seek_bar fails with a
     * ClassCastException during bind rather than at a null check.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvJifenConfirm;

    @NonNull
    public final TextView tvJifenFinal;

    @NonNull
    public final TextView tvJifenFirst;

    @NonNull
    public final TextView tvJifenRefresh;

    private FragmentJifenChooseBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull ImageView ivJifenCancel, @NonNull SeekBar seekBar,
                                       @NonNull TextView tvDialogTitle, @NonNull TextView tvJifenConfirm,
                                       @NonNull TextView tvJifenFinal, @NonNull TextView tvJifenFirst,
                                       @NonNull TextView tvJifenRefresh) {
        this.rootLayout = rootLayout;
        this.ivJifenCancel = ivJifenCancel;
        this.seekBar = seekBar;
        this.tvDialogTitle = tvDialogTitle;
        this.tvJifenConfirm = tvJifenConfirm;
        this.tvJifenFinal = tvJifenFinal;
        this.tvJifenFirst = tvJifenFirst;
        this.tvJifenRefresh = tvJifenRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * A shortcut for inflating with no parent: the root gets no parent layout params and is left
     * detached for the caller to place.
     */
    @NonNull
    public static FragmentJifenChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJifenChooseBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_jifen_choose, parent, false);
        // Passing true for attachToParent with a null parent fails here with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJifenChooseBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup that misses breaks out of this block with id still set to its value, which
        // the code after the block turns into the error message.
        missingId:
        {
            id = R.id.iv_jifen_cancel;
            ImageView ivJifenCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivJifenCancel == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_jifen_confirm;
            TextView tvJifenConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvJifenConfirm == null) {
                break missingId;
            }

            // For example, if tv_jifen_confirm is found but tv_jifen_final is missing, bind breaks
            // here and the message names tv_jifen_final; tv_jifen_first and tv_jifen_refresh are
            // never looked up.
            id = R.id.tv_jifen_final;
            TextView tvJifenFinal = ViewBindings.findChildViewById(rootView, id);
            if (tvJifenFinal == null) {
                break missingId;
            }

            id = R.id.tv_jifen_first;
            TextView tvJifenFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvJifenFirst == null) {
                break missingId;
            }

            id = R.id.tv_jifen_refresh;
            TextView tvJifenRefresh = ViewBindings.findChildViewById(rootView, id);
            if (tvJifenRefresh == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root fails with a
            // ClassCastException.
            return new FragmentJifenChooseBinding((LinearLayout) rootView, ivJifenCancel, seekBar,
                    tvDialogTitle, tvJifenConfirm, tvJifenFinal, tvJifenFirst, tvJifenRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
