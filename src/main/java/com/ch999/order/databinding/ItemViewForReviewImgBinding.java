/*
 * Inflates item_view_for_review_img and holds its FrameLayout root, an ImageView and a plain View
 * as typed final fields. The inflate overloads feed bind. bind resolves both children by id before
 * calling the private constructor, so an absent child ends in a NullPointerException naming its id
 * instead of a half-filled binding.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class ItemViewForReviewImgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final ImageView picture;
    @NonNull
    public final View overlayView;

    private ItemViewForReviewImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView pic, @NonNull View view) {
        this.root = rootView;
        this.picture = pic;
        this.overlayView = view;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemViewForReviewImgBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attaching, so the caller adds the returned root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewForReviewImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_view_for_review_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewForReviewImgBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The fields do not follow the ids: picture is read from pic and overlayView from
            // view.
            id = R.id.pic;
            ImageView pic = ViewBindings.findChildViewById(rootView, id);
            if (pic == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a layout whose root has another type throws
            // ClassCastException here rather than the missing-id error.
            return new ItemViewForReviewImgBinding((FrameLayout) rootView, pic, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
