/*
 * Gives typed access to the two text views and the icon of the
 * fragment_order_detail_top_first_item layout, whose root is a LinearLayout. inflate builds the
 * layout and optionally attaches it to a parent, then hands it to bind. bind resolves
 * mItemTextOne, mItemTextTwo and mLeftIcon in that order, returning the binding only when all
 * three exist and otherwise throwing with the name of the first id not found.
 */
package com.ch999.order.databinding;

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

import com.ch999.order.R;

public final class FragmentOrderDetailTopFirstItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mItemTextOne;

    @NonNull
    public final TextView mItemTextTwo;

    @NonNull
    public final ImageView mLeftIcon;

    /**
     * Private, so every instance comes from bind with all three views non-null. The two TextView
     * arguments must stay in this order to avoid swapping them.
     */
    private FragmentOrderDetailTopFirstItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView mItemTextOne, @NonNull TextView mItemTextTwo,
            @NonNull ImageView mLeftIcon) {
        this.rootView = rootView;
        this.mItemTextOne = mItemTextOne;
        this.mItemTextTwo = mItemTextTwo;
        this.mLeftIcon = mLeftIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderDetailTopFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderDetailTopFirstItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, and only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_order_detail_top_first_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderDetailTopFirstItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            id = R.id.mLeftIcon;
            ImageView mLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (mLeftIcon == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. A root that is not a LinearLayout
            // fails this cast with a ClassCastException.
            return new FragmentOrderDetailTopFirstItemBinding((LinearLayout) rootView, mItemTextOne,
                    mItemTextTwo, mLeftIcon);
        }
        // Names the first id whose lookup returned null, in package:type/entry form, such as one
        // ending in id/mLeftIcon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
