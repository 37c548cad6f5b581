/*
 * Binds the layout_brands_head resource, a ConstraintLayout with two RCImageViews, three
 * AppCompatTextViews and an included header that has its own ItemBrandsPositionBinding. bind
 * resolves the children in a fixed order, delegates the header's inner views to that nested
 * binding, and returns a binding only when all are present. The root view is stored twice, as the
 * private root and as the public containerLayout.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class LayoutBrandsHeadBinding implements ViewBinding {
    @NonNull
    public final RCImageView advertisingImage;
    @NonNull
    public final RCImageView backImage;
    /**
     * Not a separate child: bind passes the root view here, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView followerCountText;
    @NonNull
    public final AppCompatTextView fullLengthText;
    /**
     * Nested binding for the included header. Its own bind runs during this class's bind, so
     * whatever it throws propagates out of this class's bind.
     */
    @NonNull
    public final ItemBrandsPositionBinding headerBinding;
    @NonNull
    public final AppCompatTextView introduceText;

    private LayoutBrandsHeadBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RCImageView rCImageView, @NonNull ConstraintLayout constraintLayout2, @NonNull ItemBrandsPositionBinding itemBrandsPositionBinding, @NonNull RCImageView rCImageView2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3) {
        this.rootView = constraintLayout;
        this.advertisingImage = rCImageView;
        this.containerLayout = constraintLayout2;
        this.headerBinding = itemBrandsPositionBinding;
        this.backImage = rCImageView2;
        this.fullLengthText = appCompatTextView;
        this.introduceText = appCompatTextView2;
        this.followerCountText = appCompatTextView3;
    }

    @NonNull
    public static LayoutBrandsHeadBinding bind(@NonNull View view) {
        int i = R.id.image_brands_advertising;
        RCImageView rCImageView = ViewBindings.findChildViewById(view, i);
        if (rCImageView != null) {
            // The cast happens after the first lookup succeeds, so a missing
            // image_brands_advertising is reported before a wrong root type is noticed. The same
            // cast value later fills both rootView and containerLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.layout_brands_header;
            // The header is found as a plain View and only then wrapped, so the nested binding
            // works within that included view rather than the whole root.
            View findChildViewById = ViewBindings.findChildViewById(view, i);
            if (findChildViewById != null) {
                ItemBrandsPositionBinding bind = ItemBrandsPositionBinding.bind(findChildViewById);
                i = R.id.rc_back;
                RCImageView rCImageView2 = ViewBindings.findChildViewById(view, i);
                if (rCImageView2 != null) {
                    i = R.id.text_fulllength_one;
                    AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView != null) {
                        i = R.id.text_introduce;
                        AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView2 != null) {
                            i = R.id.text_number_follower;
                            AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView3 != null) {
                                // constraintLayout is passed as both the root argument and the
                                // containerLayout argument.
                                return new LayoutBrandsHeadBinding(constraintLayout, rCImageView, constraintLayout, bind, rCImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3);
                            }
                        }
                    }
                }
            }
        }
        // For example, if text_introduce is missing, i is R.id.text_introduce and
        // text_number_follower is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LayoutBrandsHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutBrandsHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only shapes layout params here; the view is added to it below only when z is
        // true.
        View inflate = layoutInflater.inflate(R.layout.layout_brands_head, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
