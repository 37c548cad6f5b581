/*
 * Binds the fragment_discount_code layout, whose LinearLayout root holds a single required
 * RecyclerView exposed as discountCodeList. The inflate methods inflate the layout without
 * attaching through the inflater, optionally add the root to a parent, and then call bind. bind
 * looks up the list and either builds the binding or throws an exception naming the missing id.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class FragmentDiscountCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView discountCodeList;

    private FragmentDiscountCodeBinding(@NonNull LinearLayout rootLayout,
                                        @NonNull RecyclerView discountCodeList) {
        this.rootLayout = rootLayout;
        this.discountCodeList = discountCodeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentDiscountCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscountCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the new root rather than parent, while
        // parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_discount_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscountCodeBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the throw below can only ever name discount_code_list.
        missingId:
        {
            id = R.id.discount_code_list;
            RecyclerView discountCodeList = ViewBindings.findChildViewById(rootView, id);
            if (discountCodeList == null) {
                break missingId;
            }

            return new FragmentDiscountCodeBinding((LinearLayout) rootView, discountCodeList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
