/*
 * Gives typed access to the ten child views of the item_trade_in_layout resource plus its
 * ConstraintLayout root. The children are a background view, old and new model images with title
 * buttons, a boundary image, a trade image, two texts and a constraint Group. inflate builds the
 * tree from the resource and passes the new root to bind. bind walks the ten child ids in a fixed
 * order and constructs the binding only when every one resolves; any failed lookup ends in one
 * exception naming the id that was not found.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemTradeInLayoutBinding implements ViewBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView boundaryImage;
    @NonNull
    public final RCImageView newModelImage;
    @NonNull
    public final RoundButton newTitleButton;
    /**
     * A ConstraintLayout Group, which lets referenced views share visibility changes; it is looked
     * up like any other child.
     */
    @NonNull
    public final Group oldModelGroup;
    @NonNull
    public final RCImageView oldModelImage;
    /**
     * Bound from the old_model_title_tv id; the generic lookup result is assigned to a
     * RoundButton, so the view under that id must be one.
     */
    @NonNull
    public final RoundButton oldModelTitleButton;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tradeAdditionalInText;
    @NonNull
    public final ImageView tradeButtonImage;
    @NonNull
    public final TextView tradeInTitleText;

    /**
     * Arguments arrive in the same order as the lookups in bind, which differs from the field
     * declaration order.
     */
    private ItemTradeInLayoutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull ImageView imageView, @NonNull RCImageView rCImageView, @NonNull RoundButton roundButton, @NonNull Group group, @NonNull RCImageView rCImageView2, @NonNull RoundButton roundButton2, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.backgroundView = view;
        this.boundaryImage = imageView;
        this.newModelImage = rCImageView;
        this.newTitleButton = roundButton;
        this.oldModelGroup = group;
        this.oldModelImage = rCImageView2;
        this.oldModelTitleButton = roundButton2;
        this.tradeAdditionalInText = textView;
        this.tradeButtonImage = imageView2;
        this.tradeInTitleText = textView2;
    }

    @NonNull
    public static ItemTradeInLayoutBinding bind(@NonNull View view) {
        // The bg lookup needs only a plain View. From here on i always names the id under test, so
        // a miss at any depth reports it; for example, a missing trade_bt leaves i as
        // R.id.trade_bt, and trade_in_title is never looked up.
        int i = R.id.bg;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.boundary_iv;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.new_model_rc;
                RCImageView rCImageView = ViewBindings.findChildViewById(view, i);
                if (rCImageView != null) {
                    i = R.id.new_title_bt;
                    RoundButton roundButton = ViewBindings.findChildViewById(view, i);
                    if (roundButton != null) {
                        i = R.id.old_model_group;
                        Group group = ViewBindings.findChildViewById(view, i);
                        if (group != null) {
                            i = R.id.old_model_rc;
                            RCImageView rCImageView2 = ViewBindings.findChildViewById(view, i);
                            if (rCImageView2 != null) {
                                i = R.id.old_model_title_tv;
                                RoundButton roundButton2 = ViewBindings.findChildViewById(view, i);
                                if (roundButton2 != null) {
                                    i = R.id.trade_additional_in_tv;
                                    TextView textView = ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = R.id.trade_bt;
                                        ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                                        if (imageView2 != null) {
                                            i = R.id.trade_in_title;
                                            TextView textView2 = ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                // The root is cast to ConstraintLayout; any other
                                                // root type throws ClassCastException instead of the
                                                // missing-id exception.
                                                return new ItemTradeInLayoutBinding((ConstraintLayout) view, findChildViewById, imageView, rCImageView, roundButton, group, rCImageView2, roundButton2, textView, imageView2, textView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemTradeInLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attachment, so the root's layout params are not resolved
        // against a parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTradeInLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false keeps the returned view as the layout's own root,
        // which bind needs. Attachment happens below only if z is true, and then viewGroup must
        // not be null.
        View inflate = layoutInflater.inflate(R.layout.item_trade_in_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
