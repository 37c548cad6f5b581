/*
 * Binds the item_tips layout, whose ConstraintLayout root contains a rank frame, two remark images
 * and four text views, to final fields, so callers avoid repeated lookups. Instances come only
 * from bind, either called directly on an existing view or through inflate, which creates the view
 * tree first. bind checks the seven children in a fixed order and builds the object only when all
 * are present.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemTipsBinding implements ViewBinding {
    @NonNull
    public final TextView backgroundText;
    @NonNull
    public final TextView backorderText;
    @NonNull
    public final ImageView chosenRemarkLeftImage;
    @NonNull
    public final ImageView chosenRemarkRightImage;
    @NonNull
    public final TextView itemRankText;
    @NonNull
    public final TextView itemTitleText;
    @NonNull
    public final FrameLayout rankLayout;
    /**
     * Kept private and exposed through getRoot, which returns the concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Parameter order differs from the field order: the frame and the two images come before the
     * four TextViews, matching the argument order used in bind.
     */
    private ItemTipsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.rankLayout = frameLayout;
        this.chosenRemarkLeftImage = imageView;
        this.chosenRemarkRightImage = imageView2;
        this.backgroundText = textView;
        this.backorderText = textView2;
        this.itemRankText = textView3;
        this.itemTitleText = textView4;
    }

    @NonNull
    public static ItemTipsBinding bind(@NonNull View view) {
        // Each nested check updates i before its lookup, so a failure anywhere falls through to
        // the single throw with the id that was null. For example, if tv_item_backorder is
        // missing, fl_item_rank through tv_background were found, i is R.id.tv_item_backorder, and
        // tv_item_rank and tv_item_title are never searched.
        int i = R.id.fl_item_rank;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, i);
        if (frameLayout != null) {
            i = R.id.iv_chosen_remark_left;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv_chosen_remark_right;
                ImageView imageView2 = ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.tv_background;
                    TextView textView = ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_item_backorder;
                        TextView textView2 = ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tv_item_rank;
                            TextView textView3 = ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.tv_item_title;
                                TextView textView4 = ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    // The root must be a ConstraintLayout; the cast throws
                                    // otherwise.
                                    return new ItemTipsBinding((ConstraintLayout) view, frameLayout, imageView, imageView2, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemTipsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Standalone inflation: with no parent, the root gets no layout params from one and is not
        // attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTipsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Attachment is done by hand after inflation, so the returned object always wraps the
        // inflated root, not the parent. With z true the parent must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_tips, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
