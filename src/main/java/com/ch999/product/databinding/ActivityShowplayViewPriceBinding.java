/*
 * Binds the activity_showplay_view_price layout: a plain View, an ImageView, a SlidingTabLayout, a
 * TextView and a ViewPager, all final and non-null once built. Callers either inflate through
 * inflate, which hands the new tree to bind, or call bind on an existing tree. bind resolves the
 * five ids in a fixed order and throws on the first one it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.ch999.product.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityShowplayViewPriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View fakeStatusBar;
    /**
     * The four price fields drop the spn_ prefix of their ids, so priceBack comes from
     * R.id.spn_price_back, priceTab from spn_price_tab, and so on.
     */
    @NonNull
    public final ImageView priceBack;
    @NonNull
    public final SlidingTabLayout priceTab;
    @NonNull
    public final TextView priceTitle;
    @NonNull
    public final ViewPager priceViewpager;
    /**
     * Private, so instances come only from bind after every view was found; arguments are matched
     * by position.
     */
    private ActivityShowplayViewPriceBinding(@NonNull ConstraintLayout rootView, @NonNull View fakeStatusBar, @NonNull ImageView priceBack, @NonNull SlidingTabLayout priceTab, @NonNull TextView priceTitle, @NonNull ViewPager priceViewpager) {
        this.rootView = rootView;
        this.fakeStatusBar = fakeStatusBar;
        this.priceBack = priceBack;
        this.priceTab = priceTab;
        this.priceTitle = priceTitle;
        this.priceViewpager = priceViewpager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowplayViewPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowplayViewPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below and only when
        // attachToParent is true, which also requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_showplay_view_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowplayViewPriceBinding bind(@NonNull View rootView) {
        int id;
        // Any break lands past the return, at the throw, with id still holding the id that failed;
        // for example, a missing spn_price_tab leaves id equal to R.id.spn_price_tab.
        missingId: {
            id = R.id.fake_status_bar;
            View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.spn_price_back;
            ImageView priceBack = ViewBindings.findChildViewById(rootView, id);
            if (priceBack == null) {
                break missingId;
            }

            id = R.id.spn_price_tab;
            SlidingTabLayout priceTab = ViewBindings.findChildViewById(rootView, id);
            if (priceTab == null) {
                break missingId;
            }

            id = R.id.spn_price_title;
            TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
            if (priceTitle == null) {
                break missingId;
            }

            id = R.id.spn_price_viewpager;
            ViewPager priceViewpager = ViewBindings.findChildViewById(rootView, id);
            if (priceViewpager == null) {
                break missingId;
            }

            // The cast succeeds only when the layout's top element is a ConstraintLayout.
            return new ActivityShowplayViewPriceBinding((ConstraintLayout) rootView, fakeStatusBar,
                    priceBack, priceTab, priceTitle, priceViewpager);
        }
        // Converts the failing numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
