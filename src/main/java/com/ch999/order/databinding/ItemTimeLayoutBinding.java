/*
 * Inflates item_time_layout and keeps its LinearLayout root and two TextViews as typed final
 * fields, so callers reach them without their own view lookups. Both inflate overloads end in
 * bind. bind finds each child by id and is the only caller of the private constructor, so a
 * binding exists only when both views were found; otherwise bind throws a NullPointerException
 * naming the id it could not find.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class ItemTimeLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView itemTextOne;
    @NonNull
    public final TextView itemTextTwo;

    private ItemTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView mItemTextOne, @NonNull TextView mItemTextTwo) {
        this.root = rootView;
        this.itemTextOne = mItemTextOne;
        this.itemTextTwo = mItemTextTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTimeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that attaching happens by hand below; when
        // attachToParent is true the parent must not be null, or addView fails.
        View root = inflater.inflate(R.layout.item_time_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTimeLayoutBinding bind(@NonNull View rootView) {
        // Each step sets id before its lookup, so a break out of the labelled block leaves id on
        // the first view not found; if both texts are absent, only mItemTextOne is named in the
        // exception.
        int id;
        missingId:
        {
            id = R.id.mItemTextOne;
            TextView mItemTextOne = ViewBindings.findChildViewById(rootView, id);
            if (mItemTextOne == null) {
                break missingId;
            }

            id = R.id.mItemTextTwo;
            TextView mItemTextTwo = ViewBindings.findChildViewById(rootView, id);
            if (mItemTextTwo == null) {
                break missingId;
            }

            return new ItemTimeLayoutBinding((LinearLayout) rootView, mItemTextOne, mItemTextTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
