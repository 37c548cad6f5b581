/*
 * Binds the item_product_detail_comment_image layout, whose whole tree is one ImageView. That view
 * is exposed both as the root and as the image field.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.product.R;

public final class ItemProductDetailCommentImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    /**
     * The same object as rootView, so getRoot() and image refer to one view, and changes made
     * through either show on both.
     */
    @NonNull
    public final ImageView image;

    private ItemProductDetailCommentImageBinding(@NonNull ImageView rootView,
                                                 @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemProductDetailCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailCommentImageBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against parent for layout params but attached only on request,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_product_detail_comment_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailCommentImageBinding bind(@NonNull View rootView) {
        // A null root is the only case checked, since there is no child to look up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is made because the root is itself the image. A root of another class throws
        // ClassCastException here.
        ImageView image = (ImageView) rootView;

        return new ItemProductDetailCommentImageBinding((ImageView) rootView, image);
    }
}
