/*
 * Binds the layout_3hour_arrive resource: a LinearLayout root containing an icon image, an inner
 * LinearLayout and a description text, each kept in a final field. inflate creates the views and
 * passes the root to bind. bind resolves the three ids in order and throws, naming the first one
 * that is absent.
 */
package com.ch999.product.databinding;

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

import com.ch999.product.R;

public final class Layout3hourArriveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout arriveLayout;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root and the inner row are both LinearLayouts; the first argument is the root and the
     * third is the ll_3hour_arrive child.
     */
    private Layout3hourArriveBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.iconImage = imageView;
        this.arriveLayout = linearLayout2;
        this.descriptionText = textView;
    }

    @NonNull
    public static Layout3hourArriveBinding bind(@NonNull View view) {
        // i is set before each lookup. For example, if icon_3hour_arrive is found but
        // ll_3hour_arrive is not, i is R.id.ll_3hour_arrive when the throw is reached, and the
        // description text is never searched.
        int i = R.id.icon_3hour_arrive;
        ImageView imageView = ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.ll_3hour_arrive;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.tv_3hour_arrive_description;
                TextView textView = ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new Layout3hourArriveBinding((LinearLayout) view, imageView, linearLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static Layout3hourArriveBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static Layout3hourArriveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is attached to the parent only when z is true, so the returned binding's root
        // is always the inflated LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.layout_3hour_arrive, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
