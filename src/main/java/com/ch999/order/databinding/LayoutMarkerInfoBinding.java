/*
 * Inflates layout_marker_info and holds its ConstraintLayout root and six children as typed final
 * fields, among them two RCImageView images, a RoundButton and a FrameLayout. bind checks the
 * children in a fixed order and records the id being checked. Only once all six are present does
 * it call the private constructor; the first absent one ends the lookup in a NullPointerException
 * carrying its resource name. The inflate overloads differ only in whether a parent is used for
 * layout params and attaching.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;
import com.gcssloop.widget.RCImageView;

public final class LayoutMarkerInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView expectedDeliveryText;
    @NonNull
    public final RoundButton makerInfo;
    @NonNull
    public final ImageView makerImage;
    @NonNull
    public final RCImageView productImage;
    @NonNull
    public final FrameLayout productLayout;
    @NonNull
    public final RCImageView userAvatar;

    private LayoutMarkerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView expectedDeliveryText,
                                    @NonNull RoundButton makerInfo, @NonNull ImageView makerImage,
                                    @NonNull RCImageView productImage, @NonNull FrameLayout productLayout,
                                    @NonNull RCImageView userAvatar) {
        this.root = rootView;
        this.expectedDeliveryText = expectedDeliveryText;
        this.makerInfo = makerInfo;
        this.makerImage = makerImage;
        this.productImage = productImage;
        this.productLayout = productLayout;
        this.userAvatar = userAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMarkerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params. The root is added to the parent below only
        // for a true attachToParent, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_marker_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarkerInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Ids are used exactly as declared, including expected_devliery_tv and user_avator_ic;
            // an id renamed in the layout must be renamed here as well, or this stops compiling.
            id = R.id.expected_devliery_tv;
            TextView expectedDeliveryText = ViewBindings.findChildViewById(rootView, id);
            if (expectedDeliveryText == null) {
                break missingId;
            }

            id = R.id.maker_info_tv;
            RoundButton makerInfo = ViewBindings.findChildViewById(rootView, id);
            if (makerInfo == null) {
                break missingId;
            }

            id = R.id.maker_iv;
            ImageView makerImage = ViewBindings.findChildViewById(rootView, id);
            if (makerImage == null) {
                break missingId;
            }

            // product_iv and user_avator_ic must both be RCImageView views. The assignment casts
            // the found view, so another type throws ClassCastException.
            id = R.id.product_iv;
            RCImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = R.id.product_layout;
            FrameLayout productLayout = ViewBindings.findChildViewById(rootView, id);
            if (productLayout == null) {
                break missingId;
            }

            id = R.id.user_avator_ic;
            RCImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            // Argument order follows the constructor: expected_devliery_tv, maker_info_tv,
            // maker_iv, product_iv, product_layout, user_avator_ic. makerInfo holds the
            // RoundButton and makerImage the ImageView.
            return new LayoutMarkerInfoBinding((ConstraintLayout) rootView, expectedDeliveryText, makerInfo,
                    makerImage, productImage, productLayout, userAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
