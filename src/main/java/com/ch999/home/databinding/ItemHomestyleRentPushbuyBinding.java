/*
 * Gives typed access to the views of layout item_homestyle_rent_pushbuy, whose root is a
 * ConstraintLayout. bind takes the root view itself as the root field. It then looks up six
 * children by id in a fixed order: a plain View, a LinearLayoutCompat, a RoundButton, a
 * TextImageView, a TextView and an AppCompatTextView. inflate builds the tree and delegates to
 * bind, which throws naming the first child not found.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;

public final class ItemHomestyleRentPushbuyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView and getRoot(); it comes from casting the root, not from an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Held as a plain View, so no subtype methods are available without a cast.
     */
    @NonNull
    public final View backg;

    @NonNull
    public final LinearLayoutCompat layoutPushbuyProduct;

    @NonNull
    public final RoundButton textCountDown;

    @NonNull
    public final TextImageView textMore;

    @NonNull
    public final TextView textPushBuyTitle;

    @NonNull
    public final AppCompatTextView tvHint;

    private ItemHomestyleRentPushbuyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout root, @NonNull View backg,
            @NonNull LinearLayoutCompat layoutPushbuyProduct, @NonNull RoundButton textCountDown,
            @NonNull TextImageView textMore, @NonNull TextView textPushBuyTitle,
            @NonNull AppCompatTextView tvHint) {
        this.rootView = rootView;
        this.root = root;
        this.backg = backg;
        this.layoutPushbuyProduct = layoutPushbuyProduct;
        this.textCountDown = textCountDown;
        this.textMore = textMore;
        this.textPushBuyTitle = textPushBuyTitle;
        this.tvHint = tvHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomestyleRentPushbuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomestyleRentPushbuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached; parent, when non-null, supplies its LayoutParams, and
        // addView below attaches it.
        View root = inflater.inflate(R.layout.item_homestyle_rent_pushbuy, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomestyleRentPushbuyBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException here before any missing child could be reported.
        ConstraintLayout root = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.backg;
            // Typed as View, so any view type under this id passes; the later typed lookups throw
            // ClassCastException on a view of another type.
            View backg = ViewBindings.findChildViewById(rootView, id);
            if (backg == null) {
                break missingId;
            }

            id = R.id.layoutPushbuyProduct;
            LinearLayoutCompat layoutPushbuyProduct = ViewBindings.findChildViewById(rootView, id);
            if (layoutPushbuyProduct == null) {
                break missingId;
            }

            id = R.id.textCountDown;
            RoundButton textCountDown = ViewBindings.findChildViewById(rootView, id);
            if (textCountDown == null) {
                break missingId;
            }

            id = R.id.textMore;
            TextImageView textMore = ViewBindings.findChildViewById(rootView, id);
            if (textMore == null) {
                break missingId;
            }

            id = R.id.textPushBuyTitle;
            TextView textPushBuyTitle = ViewBindings.findChildViewById(rootView, id);
            if (textPushBuyTitle == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // rootView is cast again here; it is the same object as root, so both constructor
            // arguments refer to one view.
            return new ItemHomestyleRentPushbuyBinding((ConstraintLayout) rootView, root, backg,
                    layoutPushbuyProduct, textCountDown, textMore, textPushBuyTitle, tvHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
