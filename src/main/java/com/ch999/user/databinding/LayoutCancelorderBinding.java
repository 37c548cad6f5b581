/*
 * Inflates or binds the cancel-order layout and exposes its image, its MyListView and two text
 * views as typed fields alongside the LinearLayout root. Both inflate overloads funnel into bind.
 * bind checks the four ids in a fixed order and either builds the holder or throws, naming the
 * first absent id.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.MyListView;
import com.ch999.user.R;

public final class LayoutCancelorderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final MyListView mlvCancelWhy;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvWarmPrompt;

    private LayoutCancelorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
            @NonNull MyListView mlvCancelWhy, @NonNull TextView tvSubmit,
            @NonNull TextView tvWarmPrompt) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.mlvCancelWhy = mlvCancelWhy;
        this.tvSubmit = tvSubmit;
        this.tvWarmPrompt = tvWarmPrompt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCancelorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCancelorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens through addView, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_cancelorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCancelorderBinding bind(@NonNull View rootView) {
        int id;
        // The four lookups share one failure exit. For example, if tv_submit and tv_warm_prompt
        // were both absent, the break happens at tv_submit and only that name is reported.
        missingId: {
            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.mlv_cancel_why;
            MyListView mlvCancelWhy = ViewBindings.findChildViewById(rootView, id);
            if (mlvCancelWhy == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_warm_prompt;
            TextView tvWarmPrompt = ViewBindings.findChildViewById(rootView, id);
            if (tvWarmPrompt == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException, even
            // after all four views were found.
            return new LayoutCancelorderBinding((LinearLayout) rootView, ivCancel, mlvCancelWhy,
                    tvSubmit, tvWarmPrompt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
