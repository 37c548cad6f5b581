/*
 * Holds the product item views: an RCImageView image and TextViews for detail, ppid and price
 * under a LinearLayout root. bind resolves the four children one after another and constructs the
 * binding only when the whole chain succeeds; otherwise it throws and names the first absent ID.
 * Both inflate overloads build the view from im_chat_item_product and then call bind, and getRoot
 * returns the same root that was checked.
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

public final class ImChatItemProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RCImageView imgOrderRecordPicRight;
    @NonNull
    public final TextView tvOrderRecordDetailRight;
    @NonNull
    public final TextView tvOrderRecordPpidRight;
    @NonNull
    public final TextView tvOrderRecordPriceRight;

    private ImChatItemProductBinding(@NonNull LinearLayout rootView, @NonNull RCImageView imgOrderRecordPicRight,
            @NonNull TextView tvOrderRecordDetailRight, @NonNull TextView tvOrderRecordPpidRight,
            @NonNull TextView tvOrderRecordPriceRight) {
        this.rootView = rootView;
        this.imgOrderRecordPicRight = imgOrderRecordPicRight;
        this.tvOrderRecordDetailRight = tvOrderRecordDetailRight;
        this.tvOrderRecordPpidRight = tvOrderRecordPpidRight;
        this.tvOrderRecordPriceRight = tvOrderRecordPriceRight;
    }

    @NonNull
    public static ImChatItemProductBinding bind(@NonNull View view) {
        // Lookups run in the order image, detail, ppid, price. With both the detail and price
        // views missing, the error names the detail view, because the chain stops at the first
        // gap.
        int id = R.id.img_order_record_pic_right;
        RCImageView imgOrderRecordPicRight = ViewBindings.findChildViewById(view, id);
        if (imgOrderRecordPicRight != null) {
            id = R.id.tv_order_record_detail_right;
            TextView tvOrderRecordDetailRight = ViewBindings.findChildViewById(view, id);
            if (tvOrderRecordDetailRight != null) {
                id = R.id.tv_order_record_ppid_right;
                TextView tvOrderRecordPpidRight = ViewBindings.findChildViewById(view, id);
                if (tvOrderRecordPpidRight != null) {
                    id = R.id.tv_order_record_price_right;
                    TextView tvOrderRecordPriceRight = ViewBindings.findChildViewById(view, id);
                    if (tvOrderRecordPriceRight != null) {
                        // The root cast happens only after all four lookups pass, so a root of the
                        // wrong type that is also missing a child reports the missing child first.
                        return new ImChatItemProductBinding((LinearLayout) view, imgOrderRecordPicRight,
                                tvOrderRecordDetailRight, tvOrderRecordPpidRight, tvOrderRecordPriceRight);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ImChatItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group,
            boolean attachToParent) {
        View view = inflater.inflate(R.layout.im_chat_item_product, group, false);
        // addView uses the layout parameters the inflater derived from group, and calling with
        // attachToParent true and a null group throws NullPointerException here.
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
