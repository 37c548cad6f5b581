/*
 * Gives typed access to the fragment_evaluate_head layout: a ConstraintLayout root and the
 * TextView tv_head_title. inflate builds the tree and passes its root to bind. bind returns the
 * binding, or throws a NullPointerException naming tv_head_title when that view is absent.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class FragmentEvaluateHeadBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    private FragmentEvaluateHeadBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentEvaluateHeadBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEvaluateHeadBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed only for layout params; attaching is done by hand afterward, so
        // bind always gets this layout's root and never the parent.
        View root = inflater.inflate(R.layout.fragment_evaluate_head, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEvaluateHeadBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_head_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other root type fails this cast with
            // ClassCastException.
            return new FragmentEvaluateHeadBinding((ConstraintLayout) rootView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
