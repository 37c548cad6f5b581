/*
 * Binds the gridview_item_sel_city layout, a RelativeLayout root with a TextView cityTitle and an
 * ImageView shop. inflate builds the hierarchy, optionally attaches it, and passes the root to
 * bind. bind looks up both views and constructs the binding only when both exist; otherwise it
 * throws with the missing id's resource name.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class GridviewItemSelCityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final TextView cityTitle;

    @NonNull
    public final ImageView shop;

    private GridviewItemSelCityBinding(@NonNull RelativeLayout rootLayout,
                                       @NonNull TextView cityTitle, @NonNull ImageView shop) {
        this.rootLayout = rootLayout;
        this.cityTitle = cityTitle;
        this.shop = shop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static GridviewItemSelCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridviewItemSelCityBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while never attaching through the inflater gives the root layout params
        // suited to that parent, and the inflater still returns the root itself, which bind needs.
        View root = inflater.inflate(R.layout.gridview_item_sel_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridviewItemSelCityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // cityTitle is checked first, so when both views are missing the message names
            // city_title.
            id = R.id.city_title;
            TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
            if (cityTitle == null) {
                break missingId;
            }

            id = R.id.shop;
            ImageView shop = ViewBindings.findChildViewById(rootView, id);
            if (shop == null) {
                break missingId;
            }

            // getRoot returns this RelativeLayout, so the root must be one or the cast fails with
            // a ClassCastException.
            return new GridviewItemSelCityBinding((RelativeLayout) rootView, cityTitle, shop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
