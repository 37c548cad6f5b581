/*
 * Gives typed access to the views of the fragment_evaluate_foot layout: a ConstraintLayout root
 * holding the EditText et_content and the TextView tv_get_integral. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks each child up by id and either returns a
 * binding holding all three views or throws, naming the first id it could not find.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class FragmentEvaluateFootBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final TextView integralText;

    private FragmentEvaluateFootBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EditText contentEdit,
            @NonNull TextView integralText
    ) {
        this.rootLayout = rootView;
        this.contentEdit = contentEdit;
        this.integralText = integralText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentEvaluateFootBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEvaluateFootBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with false but still giving the parent lets the parent supply layout params
        // while the call returns the layout's own root; passing true would return the parent,
        // which is not the root bind expects.
        View root = inflater.inflate(R.layout.fragment_evaluate_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEvaluateFootBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before testing for null, so a break carries the missing
        // id out; if et_content is found but tv_get_integral is not, the message names
        // tv_get_integral.
        missingId:
        {
            id = R.id.et_content;
            EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
            if (contentEdit == null) {
                break missingId;
            }
            id = R.id.tv_get_integral;
            TextView integralText = ViewBindings.findChildViewById(rootView, id);
            if (integralText == null) {
                break missingId;
            }
            return new FragmentEvaluateFootBinding((ConstraintLayout) rootView, contentEdit, integralText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
