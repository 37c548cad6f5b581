/*
 * Binds the user-address row: a RelativeLayout root with a location icon, a selection icon, a
 * content LinearLayout, address and title text views, and an included divider layout. inflate
 * builds it from item_product_detail_useraddr_text and passes the root to bind. bind looks up each
 * id and wraps the divider's view in its own TopLineNewBinding. It builds this binding only if
 * every lookup succeeds, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.databinding.TopLineNewBinding;
import com.ch999.product.R;

public final class ItemProductDetailUseraddrTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView address;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageView location;

    /**
     * Unlike the other fields, this holds a nested binding for the included divider layout, not a
     * view, so the divider's views are reached through that binding.
     */
    @NonNull
    public final TopLineNewBinding lineDivider;

    @NonNull
    public final ImageView selected;

    @NonNull
    public final TextView title;

    /**
     * Parameters follow field order, which differs from the order in which bind looks the views
     * up. bind passes them by position, so reordering them here means changing the return
     * statement in bind to match.
     */
    private ItemProductDetailUseraddrTextBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView address, @NonNull LinearLayout content, @NonNull ImageView location,
            @NonNull TopLineNewBinding lineDivider, @NonNull ImageView selected,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.address = address;
        this.content = content;
        this.location = location;
        this.lineDivider = lineDivider;
        this.selected = selected;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductDetailUseraddrTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailUseraddrTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_detail_useraddr_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailUseraddrTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in id order: iv_loc, iv_selected, line_divider, ll_content, tv_address,
            // tv_tile. Several field names differ from their ids: location comes from iv_loc,
            // content from ll_content and title from tv_tile.
            id = R.id.iv_loc;
            ImageView location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            ImageView selected = ViewBindings.findChildViewById(rootView, id);
            if (selected == null) {
                break missingId;
            }

            id = R.id.line_divider;
            // The divider is first found as a plain View, so its absence is caught and reported
            // like any other missing id before it is wrapped.
            View lineDivider = ViewBindings.findChildViewById(rootView, id);
            if (lineDivider == null) {
                break missingId;
            }
            // The nested binding is built before the last three lookups. If ll_content, tv_address
            // or tv_tile is missing, this call has already run before the exception is thrown.
            TopLineNewBinding binding_lineDivider = TopLineNewBinding.bind(lineDivider);

            id = R.id.ll_content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.tv_tile;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; a root of another class throws ClassCastException
            // here after every lookup has succeeded.
            return new ItemProductDetailUseraddrTextBinding((RelativeLayout) rootView, address,
                    content, location, binding_lineDivider, selected, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
