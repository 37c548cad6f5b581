/*
 * Binds layout_shoppositioncustomerevalution, a LinearLayout root, to a RecyclerView and an
 * MDToolbar. inflate creates the tree and passes its root to bind. bind resolves both ids and
 * returns an instance only when both views exist.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.topic.R;

public final class LayoutShoppositioncustomerevalutionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Read from R.id.recycle_evaluation, so the field name differs from the id.
     */
    @NonNull
    public final RecyclerView evaluationList;

    @NonNull
    public final MDToolbar toolbar;

    private LayoutShoppositioncustomerevalutionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView evaluationList, @NonNull MDToolbar toolbar) {
        this.rootView = rootView;
        this.evaluationList = evaluationList;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShoppositioncustomerevalutionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShoppositioncustomerevalutionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, provides layout params only; attach false keeps the inflated root
        // as the returned view.
        View root = inflater.inflate(R.layout.layout_shoppositioncustomerevalution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The recycler is looked up before the toolbar, so with both missing the error names
     * recycle_evaluation. The root must be a LinearLayout, or the cast in the return throws.
     */
    @NonNull
    public static LayoutShoppositioncustomerevalutionBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.recycle_evaluation;
            RecyclerView evaluationList = ViewBindings.findChildViewById(rootView, id);
            if (evaluationList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // A view with this id that is not an MDToolbar throws ClassCastException here.
            MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new LayoutShoppositioncustomerevalutionBinding((LinearLayout) rootView,
                    evaluationList, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
