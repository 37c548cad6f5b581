/*
 * Binds the dialog_brands_peairlist layout to a RecyclerView, an RCImageView and an
 * AppCompatTextView under a ConstraintLayout root. Both inflate overloads end in bind, which looks
 * up the three ids in order and either builds the binding or throws with the name of the first
 * missing one, so all three fields of a returned instance are non-null.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class DialogBrandsPeairlistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView brandsRecycler;
    @NonNull
    public final RCImageView rcBack;
    @NonNull
    public final AppCompatTextView textBrandsTitle;
    /**
     * Private, so bind is the only caller, and it passes the views only after each was found.
     */
    private DialogBrandsPeairlistBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView brandsRecycler, @NonNull RCImageView rcBack, @NonNull AppCompatTextView textBrandsTitle) {
        this.rootView = rootView;
        this.brandsRecycler = brandsRecycler;
        this.rcBack = rcBack;
        this.textBrandsTitle = textBrandsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBrandsPeairlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBrandsPeairlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout params; attaching happens below
        // and only on request, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_brands_peairlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBrandsPeairlistBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still naming that view; for example, a missing rc_back
        // leaves id as R.id.rc_back, and text_brands_title is never searched.
        missingId: {
            id = R.id.brands_recycler;
            RecyclerView brandsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (brandsRecycler == null) {
                break missingId;
            }

            id = R.id.rc_back;
            RCImageView rcBack = ViewBindings.findChildViewById(rootView, id);
            if (rcBack == null) {
                break missingId;
            }

            id = R.id.text_brands_title;
            AppCompatTextView textBrandsTitle = ViewBindings.findChildViewById(rootView, id);
            if (textBrandsTitle == null) {
                break missingId;
            }

            // Reached only when all three views exist; the root must be a ConstraintLayout for the
            // cast to succeed.
            return new DialogBrandsPeairlistBinding((ConstraintLayout) rootView, brandsRecycler,
                    rcBack, textBrandsTitle);
        }
        // Turns the failing id into its resource name so the NullPointerException message names
        // the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
