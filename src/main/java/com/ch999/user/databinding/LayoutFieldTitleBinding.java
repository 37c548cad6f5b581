/*
 * Binds the field-title layout, exposing a RoundButton and an AppCompatTextView under a
 * LinearLayout root. inflate builds the view tree without having the inflater attach it,
 * optionally adds it to the parent, and then passes it to bind. bind resolves both ids or throws,
 * naming the first one missing.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

/**
 * Instances are created only inside bind, so both public fields are non-null and stay fixed for
 * the life of the holder.
 */
public final class LayoutFieldTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundButton fieldStatusBt;

    @NonNull
    public final AppCompatTextView fieldTitleTv;

    private LayoutFieldTitleBinding(@NonNull LinearLayout rootView,
            @NonNull RoundButton fieldStatusBt, @NonNull AppCompatTextView fieldTitleTv) {
        this.rootView = rootView;
        this.fieldStatusBt = fieldStatusBt;
        this.fieldTitleTv = fieldTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFieldTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFieldTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets the inflater create layout params for the root; a null parent
        // combined with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.layout_field_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFieldTitleBinding bind(@NonNull View rootView) {
        // Set before each lookup so the shared error path after the labeled block knows which id
        // failed; field_status_bt is checked before field_title_tv.
        int id;
        missingId: {
            id = R.id.field_status_bt;
            RoundButton fieldStatusBt = ViewBindings.findChildViewById(rootView, id);
            if (fieldStatusBt == null) {
                break missingId;
            }

            id = R.id.field_title_tv;
            AppCompatTextView fieldTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (fieldTitleTv == null) {
                break missingId;
            }

            return new LayoutFieldTitleBinding((LinearLayout) rootView, fieldStatusBt,
                    fieldTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
