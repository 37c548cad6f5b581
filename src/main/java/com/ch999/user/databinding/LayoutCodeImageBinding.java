/*
 * Inflates or binds a FrameLayout-rooted layout holding two buttons, a title, an input field and
 * an image, and returns a holder whose final fields point at those five views. Inflation always
 * goes through bind. bind resolves the ids in declaration order and throws with the first missing
 * id's resource name, instead of returning a partly filled holder.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

/**
 * Every field is non-null once an instance exists, because the private constructor is called only
 * after all five lookups succeed.
 */
public final class LayoutCodeImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final TextView codeTitle;

    @NonNull
    public final EditText editInputCode;

    @NonNull
    public final ImageView imgCodeImg;

    private LayoutCodeImageBinding(@NonNull FrameLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnOk, @NonNull TextView codeTitle, @NonNull EditText editInputCode,
            @NonNull ImageView imgCodeImg) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.codeTitle = codeTitle;
        this.editInputCode = editInputCode;
        this.imgCodeImg = imgCodeImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCodeImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCodeImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the call returns the layout root rather than the parent;
        // the root is added afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_code_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCodeImageBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it names the absent view;
        // for example, it holds R.id.edit_input_code if the first three views exist but that one
        // does not.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.code_title;
            TextView codeTitle = ViewBindings.findChildViewById(rootView, id);
            if (codeTitle == null) {
                break missingId;
            }

            id = R.id.edit_input_code;
            EditText editInputCode = ViewBindings.findChildViewById(rootView, id);
            if (editInputCode == null) {
                break missingId;
            }

            id = R.id.img_code_img;
            ImageView imgCodeImg = ViewBindings.findChildViewById(rootView, id);
            if (imgCodeImg == null) {
                break missingId;
            }

            // The root must be a FrameLayout to match the getRoot return type; any other root
            // class fails this cast.
            return new LayoutCodeImageBinding((FrameLayout) rootView, btnCancel, btnOk, codeTitle,
                    editInputCode, imgCodeImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
