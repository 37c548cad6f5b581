/*
 * Binds the trade-in row: a ConstraintLayout root with two image views and a text view, all
 * required. inflate builds it from item_product_detail_tradein and hands the root to bind. bind
 * resolves trade_in_close, trade_in_icon and trade_in_text in that order and stores them in final
 * fields. If any is absent, no binding is created and a NullPointerException names the first
 * missing id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductDetailTradeinBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView tradeInClose;

    @NonNull
    public final ImageView tradeInIcon;

    @NonNull
    public final TextView tradeInText;

    private ItemProductDetailTradeinBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView tradeInClose, @NonNull ImageView tradeInIcon,
                                            @NonNull TextView tradeInText) {
        this.rootView = rootView;
        this.tradeInClose = tradeInClose;
        this.tradeInIcon = tradeInIcon;
        this.tradeInText = tradeInText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailTradeinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailTradeinBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row, not parent. Passing parent
        // still gives the root layout params that match that container.
        View root = inflater.inflate(R.layout.item_product_detail_tradein, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailTradeinBinding bind(@NonNull View rootView) {
        int id;
        // On the first null lookup, control leaves this block with id still set to that view's id.
        // The code after the block turns that id into a readable name for the exception.
        missingId: {
            id = R.id.trade_in_close;
            ImageView tradeInClose = ViewBindings.findChildViewById(rootView, id);
            if (tradeInClose == null) {
                break missingId;
            }

            id = R.id.trade_in_icon;
            ImageView tradeInIcon = ViewBindings.findChildViewById(rootView, id);
            if (tradeInIcon == null) {
                break missingId;
            }

            id = R.id.trade_in_text;
            TextView tradeInText = ViewBindings.findChildViewById(rootView, id);
            if (tradeInText == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all three children are found, so a root
            // of another class throws ClassCastException rather than a missing-id error.
            return new ItemProductDetailTradeinBinding((ConstraintLayout) rootView, tradeInClose,
                    tradeInIcon, tradeInText);
        }
        // Example: if trade_in_close exists but trade_in_icon does not, id holds
        // R.id.trade_in_icon and the message ends with that entry's package:id/trade_in_icon name;
        // trade_in_text is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
