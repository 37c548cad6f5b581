/*
 * Binds the item_topic_coupons layout, whose root is a RelativeLayout, to seven TextView fields
 * for a coupon item. Either inflate method builds the tree and hands its root to bind. bind
 * resolves each id in order and returns a complete instance or throws, naming the first absent id.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class ItemTopicCouponsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Six fields come from ids with a tv_ prefix, such as description from tv_description and
     * getCouponText from tv_get_coupon; type alone uses R.id.type. bind holds this mapping.
     */
    @NonNull
    public final TextView description;

    @NonNull
    public final TextView getCouponText;

    @NonNull
    public final TextView limitPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView type;

    /**
     * Called only from bind, after all seven views were found, in the same order bind looked them
     * up.
     */
    private ItemTopicCouponsBinding(@NonNull RelativeLayout rootView, @NonNull TextView description,
            @NonNull TextView getCouponText, @NonNull TextView limitPrice, @NonNull TextView price,
            @NonNull TextView tag, @NonNull TextView title, @NonNull TextView type) {
        this.rootView = rootView;
        this.description = description;
        this.getCouponText = getCouponText;
        this.limitPrice = limitPrice;
        this.price = price;
        this.tag = tag;
        this.title = title;
        this.type = type;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicCouponsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false returns an unattached root that has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicCouponsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so inflate returns the new root rather than the parent; a
        // given parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_topic_coupons, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All seven children must be present. A root that is not a RelativeLayout throws
     * ClassCastException at the final cast.
     */
    @NonNull
    public static ItemTopicCouponsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.tv_description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.tv_get_coupon;
            TextView getCouponText = ViewBindings.findChildViewById(rootView, id);
            if (getCouponText == null) {
                break missingId;
            }

            id = R.id.tv_limitPrice;
            TextView limitPrice = ViewBindings.findChildViewById(rootView, id);
            if (limitPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Unlike the other six, this id has no tv_ prefix; renaming it in the layout means
            // changing this line.
            id = R.id.type;
            TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            return new ItemTopicCouponsBinding((RelativeLayout) rootView, description,
                    getCouponText, limitPrice, price, tag, title, type);
        }
        // Example: if only tv_limitPrice is missing, the first two lookups pass, the third breaks
        // with id set to R.id.tv_limitPrice, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
