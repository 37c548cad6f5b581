/*
 * Binds layout_shoppositionactivity, whose root is a LinearLayoutCompat, to a FrameLayout named
 * content and to a nested ItemShopWechatCustomerBinding. bind finds content first, then the child
 * with id customer_servier_bt. It wraps that child with the nested binding's own bind and only
 * then builds this instance.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class LayoutShoppositionactivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final FrameLayout content;

    /**
     * A binding, not a view: the customer views are reached through it, and it is created from the
     * view with id customer_servier_bt.
     */
    @NonNull
    public final ItemShopWechatCustomerBinding customerService;

    private LayoutShoppositionactivityBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull FrameLayout content, @NonNull ItemShopWechatCustomerBinding customerService) {
        this.rootView = rootView;
        this.content = content;
        this.customerService = customerService;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutShoppositionactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutShoppositionactivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as this layout's root, so bind can
        // cast it.
        View root = inflater.inflate(R.layout.layout_shoppositionactivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutShoppositionactivityBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Only presence is checked here, as a plain View; its inner views are left to
            // ItemShopWechatCustomerBinding.bind.
            id = R.id.customer_servier_bt;
            View customerServierBt = ViewBindings.findChildViewById(rootView, id);
            if (customerServierBt == null) {
                break missingId;
            }
            // Anything thrown by the nested bind passes straight out of this method, not through
            // the missing-id message below.
            ItemShopWechatCustomerBinding customerService = ItemShopWechatCustomerBinding.bind(customerServierBt);

            return new LayoutShoppositionactivityBinding((LinearLayoutCompat) rootView, content,
                    customerService);
        }
        // Reached if content or the customer_servier_bt view is absent; id tells which one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
