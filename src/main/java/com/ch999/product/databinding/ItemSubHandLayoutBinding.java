/*
 * Holds typed references to the four views of the item_sub_hand_layout resource and builds them
 * from a parent view. Its inflate adds the layout's content directly into the given parent and
 * then binds that parent. As a result the parent itself becomes the root, and it must be non-null.
 * Both creation paths end in bind, which is the single place that looks up the children.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

import java.util.Objects;

public final class ItemSubHandLayoutBinding implements ViewBinding {
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llSubHandContent;
    /**
     * This is the view passed to bind; when the binding comes from inflate, it is the parent
     * group, not a view created from the layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final TextImageView tvContent;
    @NonNull
    public final TextView tvName;

    private ItemSubHandLayoutBinding( @NonNull View view, @NonNull View view2, @NonNull LinearLayout linearLayout, @NonNull TextImageView textImageView, @NonNull TextView textView) {
        this.rootView = view;
        this.line = view2;
        this.llSubHandContent = linearLayout;
        this.tvContent = textImageView;
        this.tvName = textView;
    }

    @NonNull
    public static ItemSubHandLayoutBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names exactly that id and the later lookups are skipped.
        int i = R.id.line;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = R.id.ll_sub_hand_content;
            LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.tv_content;
                TextImageView textImageView2 = ViewBindings.findChildViewById(view, i);
                if (textImageView2 != null) {
                    i = R.id.tv_name;
                    TextView textView = ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        return new ItemSubHandLayoutBinding(view, findChildViewById, linearLayout, textImageView2, textView);
                    }
                }
            }
        }
        // Reached only when a child is missing; for example, if tv_content is absent, i is
        // R.id.tv_content and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemSubHandLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        Objects.requireNonNull(viewGroup, "parent");
        // With a non-null parent, inflate attaches the layout to it and returns the parent, so
        // bind searches the parent's descendants rather than a fresh standalone view.
        layoutInflater.inflate(R.layout.item_sub_hand_layout, viewGroup);
        return bind(viewGroup);
    }
}
