/*
 * Gives typed access to the views of layout item_homestyle_recycle_product: an RCImageView and
 * three TextViews under a RelativeLayout root. inflate builds the tree and passes it to bind. bind
 * looks up the four children by id in a fixed order and either returns an instance holding them or
 * throws naming the first absent id.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.gcssloop.widget.RCImageView;

public final class ItemHomestyleRecycleProductBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnRecycleProduct;

    @NonNull
    public final RCImageView ivRecycleProduct;

    @NonNull
    public final TextView tvRecycleProductName;

    @NonNull
    public final TextView tvRecycleProductPrice;

    private ItemHomestyleRecycleProductBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnRecycleProduct, @NonNull RCImageView ivRecycleProduct,
            @NonNull TextView tvRecycleProductName, @NonNull TextView tvRecycleProductPrice) {
        this.rootView = rootView;
        this.btnRecycleProduct = btnRecycleProduct;
        this.ivRecycleProduct = ivRecycleProduct;
        this.tvRecycleProductName = tvRecycleProductName;
        this.tvRecycleProductPrice = tvRecycleProductPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomestyleRecycleProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomestyleRecycleProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached afterwards by addView, so the inflater never
        // adds it itself; parent only supplies the LayoutParams type.
        View root = inflater.inflate(R.layout.item_homestyle_recycle_product, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomestyleRecycleProductBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the block is left by break it names the view that was
        // not found.
        int id;
        missingId: {
            id = R.id.btn_recycle_product;
            TextView btnRecycleProduct = ViewBindings.findChildViewById(rootView, id);
            if (btnRecycleProduct == null) {
                break missingId;
            }

            id = R.id.iv_recycle_product;
            // findChildViewById returns its result through an unchecked generic cast, so a view
            // with this id that is not an RCImageView fails with ClassCastException at this
            // assignment rather than yielding null.
            RCImageView ivRecycleProduct = ViewBindings.findChildViewById(rootView, id);
            if (ivRecycleProduct == null) {
                break missingId;
            }

            id = R.id.tv_recycle_product_name;
            TextView tvRecycleProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecycleProductName == null) {
                break missingId;
            }

            id = R.id.tv_recycle_product_price;
            TextView tvRecycleProductPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRecycleProductPrice == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; the four children are found even
            // if it is not, so a wrong root type fails here instead of in the lookups.
            return new ItemHomestyleRecycleProductBinding((RelativeLayout) rootView,
                    btnRecycleProduct, ivRecycleProduct, tvRecycleProductName, tvRecycleProductPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
