/*
 * Binds layout_store_guide, a LinearLayout root, to a ViewPager, a CircleIndicator, an MDToolbar,
 * a TextView and three plain Views. Either inflate form builds the tree and passes its root to
 * bind. bind looks up seven ids in a fixed order and returns a full instance or throws, naming the
 * first absent one. Several fields are named apart from their ids, so bind is where the
 * layout-to-field mapping lives.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.View.MDToolbar;
import com.ch999.topic.R;

import me.relex.circleindicator.CircleIndicator;

public final class LayoutStoreGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Read from R.id.Ad_ViewFlipper, though it is typed as a ViewPager.
     */
    @NonNull
    public final ViewPager adPager;

    @NonNull
    public final TextView contentText;

    /**
     * fakeStatusBar and line are kept as plain View, so a view of any class with those ids binds.
     */
    @NonNull
    public final View fakeStatusBar;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final View line;

    @NonNull
    public final MDToolbar toolbar;

    /**
     * Filled from R.id.view, held in a local named view inside bind.
     */
    @NonNull
    public final View overlayView;

    private LayoutStoreGuideBinding(@NonNull LinearLayout rootView, @NonNull ViewPager adPager,
            @NonNull TextView contentText, @NonNull View fakeStatusBar,
            @NonNull CircleIndicator indicator, @NonNull View line, @NonNull MDToolbar toolbar,
            @NonNull View overlayView) {
        this.rootView = rootView;
        this.adPager = adPager;
        this.contentText = contentText;
        this.fakeStatusBar = fakeStatusBar;
        this.indicator = indicator;
        this.line = line;
        this.toolbar = toolbar;
        this.overlayView = overlayView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStoreGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStoreGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes the inflater return the layout root; the parent, if any, only shapes
        // layout params.
        View root = inflater.inflate(R.layout.layout_store_guide, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStoreGuideBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // Lookup order decides the message: with Ad_ViewFlipper and line both missing, the
            // error names Ad_ViewFlipper.
            id = R.id.Ad_ViewFlipper;
            ViewPager adPager = ViewBindings.findChildViewById(rootView, id);
            if (adPager == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.fake_status_bar;
            View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.indicator;
            // A found view that is not a CircleIndicator throws ClassCastException at this
            // assignment instead of taking the missing-view path.
            CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Only presence matters for this id, since it is bound as a plain View.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Argument order matters: view goes last, into overlayView, matching the constructor's
            // parameter order.
            return new LayoutStoreGuideBinding((LinearLayout) rootView, adPager, contentText,
                    fakeStatusBar, indicator, line, toolbar, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
