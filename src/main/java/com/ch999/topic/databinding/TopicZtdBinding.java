/*
 * Binds the topic_ztd layout, a LinearLayout root with an image view, a nested LinearLayout and
 * three text views, to typed public fields. Callers get an instance from inflate, which creates
 * the root and passes it on, or from bind directly when the view already exists. Both routes reach
 * the private constructor only after every lookup has returned a view.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class TopicZtdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView cellPhone;
    @NonNull
    public final LinearLayout layoutAdvertising;
    @NonNull
    public final TextView storeAddr;
    @NonNull
    public final TextView storeName;
    @NonNull
    public final TextView storeWorktime;

    /**
     * Private, so the non-null contract on the five child fields rests on the checks in bind.
     */
    private TopicZtdBinding(@NonNull LinearLayout rootView, @NonNull ImageView cellPhone,
            @NonNull LinearLayout layoutAdvertising, @NonNull TextView storeAddr,
            @NonNull TextView storeName, @NonNull TextView storeWorktime) {
        this.rootView = rootView;
        this.cellPhone = cellPhone;
        this.layoutAdvertising = layoutAdvertising;
        this.storeAddr = storeAddr;
        this.storeName = storeName;
        this.storeWorktime = storeWorktime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TopicZtdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicZtdBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.topic_ztd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicZtdBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so the exception can name the missing view.
        int id;
        // The same id variable is overwritten before each lookup, so after a break it holds the id
        // that failed; e.g. a root holding cell_phone, layout_advertising and store_addr but not
        // store_name leaves id at store_name.
        missingId: {
            id = R.id.cell_phone;
            ImageView cellPhone = ViewBindings.findChildViewById(rootView, id);
            if (cellPhone == null) {
                break missingId;
            }

            id = R.id.layout_advertising;
            LinearLayout layoutAdvertising = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdvertising == null) {
                break missingId;
            }

            id = R.id.store_addr;
            TextView storeAddr = ViewBindings.findChildViewById(rootView, id);
            if (storeAddr == null) {
                break missingId;
            }

            id = R.id.store_name;
            TextView storeName = ViewBindings.findChildViewById(rootView, id);
            if (storeName == null) {
                break missingId;
            }

            id = R.id.store_worktime;
            TextView storeWorktime = ViewBindings.findChildViewById(rootView, id);
            if (storeWorktime == null) {
                break missingId;
            }

            return new TopicZtdBinding((LinearLayout) rootView, cellPhone, layoutAdvertising,
                    storeAddr, storeName, storeWorktime);
        }
        // getResourceName yields a package:type/entry name for the failed id, so the message is
        // readable instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
