/*
 * Gives typed access to the order card item: an RCImageView picture and four TextViews for date,
 * number, price and type, all under a LinearLayout root. bind walks the five IDs in a fixed nested
 * order, entering each step only when the previous view was found, and builds the holder only when
 * all five are present. The inflate overloads create the tree from im_chat_item_order and then
 * call bind, so every path applies the same check.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;
import com.gcssloop.widget.RCImageView;

public final class ImChatItemOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RCImageView imgOrderPicRight;
    @NonNull
    public final TextView tvOrderDateRight;
    @NonNull
    public final TextView tvOrderNumberRight;
    @NonNull
    public final TextView tvOrderPriceRight;
    @NonNull
    public final TextView tvOrderTypeRight;

    private ImChatItemOrderBinding(@NonNull LinearLayout rootView, @NonNull RCImageView imgOrderPicRight,
            @NonNull TextView tvOrderDateRight, @NonNull TextView tvOrderNumberRight,
            @NonNull TextView tvOrderPriceRight, @NonNull TextView tvOrderTypeRight) {
        this.rootView = rootView;
        this.imgOrderPicRight = imgOrderPicRight;
        this.tvOrderDateRight = tvOrderDateRight;
        this.tvOrderNumberRight = tvOrderNumberRight;
        this.tvOrderPriceRight = tvOrderPriceRight;
        this.tvOrderTypeRight = tvOrderTypeRight;
    }

    @NonNull
    public static ImChatItemOrderBinding bind(@NonNull View view) {
        // Lookups run in the order picture, date, number, price, type, and the first null ends the
        // chain with id still holding that view's ID.
        int id = R.id.img_order_pic_right;
        RCImageView imgOrderPicRight = ViewBindings.findChildViewById(view, id);
        if (imgOrderPicRight != null) {
            id = R.id.tv_order_date_right;
            TextView tvOrderDateRight = ViewBindings.findChildViewById(view, id);
            if (tvOrderDateRight != null) {
                id = R.id.tv_order_number_right;
                TextView tvOrderNumberRight = ViewBindings.findChildViewById(view, id);
                if (tvOrderNumberRight != null) {
                    id = R.id.tv_order_price_right;
                    TextView tvOrderPriceRight = ViewBindings.findChildViewById(view, id);
                    if (tvOrderPriceRight != null) {
                        id = R.id.tv_order_type_right;
                        TextView tvOrderTypeRight = ViewBindings.findChildViewById(view, id);
                        if (tvOrderTypeRight != null) {
                            // Every argument that reaches the constructor here is non-null, which
                            // the @NonNull annotations on the public fields depend on.
                            return new ImChatItemOrderBinding((LinearLayout) view, imgOrderPicRight, tvOrderDateRight,
                                    tvOrderNumberRight, tvOrderPriceRight, tvOrderTypeRight);
                        }
                    }
                }
            }
        }
        // Any failed lookup ends up here. For example, if only tv_order_price_right is missing,
        // the picture, date and number checks pass, id is set to the price ID, the lookup returns
        // null, and the message names the price view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ImChatItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        // attachToRoot is false even when the caller wants the view attached, so inflate returns
        // the item's own root rather than the parent, and that root is what bind casts to
        // LinearLayout.
        View view = inflater.inflate(R.layout.im_chat_item_order, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
