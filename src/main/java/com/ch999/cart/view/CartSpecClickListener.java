/*
 * Forwards a tap on a package button to CartInfoFragment.dispatchPackageClick. Along with the tap
 * it passes the fragment, button, price layout, spec data, description, image and package-list
 * views captured when the listener was built, and finally the tapped view. The listener keeps no
 * state beyond these references and does no work of its own, so all selection logic lives in the
 * fragment.
 */
package com.ch999.cart.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ch999.cart.model.CartProductSpecData;

/**
 * Click on a package button of the spec dialog: hands the button and the dialog's views to the
 * cart page, which selects that package.
 */
public class CartSpecClickListener implements View.OnClickListener {
    /**
     * Held strongly, so the fragment stays reachable for as long as the button keeps this
     * listener.
     */
    private final CartInfoFragment fragment;
    private final RadioButton button;
    private final LinearLayout priceLayout;
    private final CartProductSpecData data;
    private final TextView descView;
    private final ImageView imageView;
    private final LinearLayout packageListView;

    public CartSpecClickListener(CartInfoFragment fragment, RadioButton button, LinearLayout priceLayout,
            CartProductSpecData data, TextView descView, ImageView imageView, LinearLayout packageListView) {
        this.fragment = fragment;
        this.button = button;
        this.priceLayout = priceLayout;
        this.data = data;
        this.descView = descView;
        this.imageView = imageView;
        this.packageListView = packageListView;
    }

    @Override
    public void onClick(View view) {
        CartInfoFragment.dispatchPackageClick(fragment, button, priceLayout, data, descView, imageView, packageListView, view);
    }
}
