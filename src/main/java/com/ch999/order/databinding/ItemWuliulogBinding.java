/*
 * Inflates item_wuliulog and holds its LinearLayout root and five children, among them a
 * RoundButton and an AutoLinkTextView, as typed final fields. The inflate overloads end in bind.
 * bind looks up the children one by one in a fixed order and builds the binding only after all
 * five are found. The first child that cannot be found stops the lookup, and its resource name
 * goes into the NullPointerException that bind throws.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.autolinktextview.AutoLinkTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;

public final class ItemWuliulogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final RoundButton splitCircleButton;
    @NonNull
    public final View topLine;
    @NonNull
    public final AutoLinkTextView content;
    @NonNull
    public final TextView time;

    private ItemWuliulogBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine, @NonNull RoundButton splitCircleButton, @NonNull View topLine, @NonNull AutoLinkTextView tvContent, @NonNull TextView tvTime) {
        this.root = rootView;
        this.bottomLine = bottomLine;
        this.splitCircleButton = splitCircleButton;
        this.topLine = topLine;
        this.content = tvContent;
        this.time = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemWuliulogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWuliulogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the inflated root's layout params. The root is added to the
        // parent below only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_wuliulog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWuliulogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the order bottom_line, split_circle_bt, top_line, tvContent, tvTime,
            // and id tracks the current one; if top_line and tvTime are both absent, the error
            // names top_line.
            id = R.id.bottom_line;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.split_circle_bt;
            RoundButton splitCircleButton = ViewBindings.findChildViewById(rootView, id);
            if (splitCircleButton == null) {
                break missingId;
            }

            id = R.id.top_line;
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tvContent;
            // The result is assigned to an AutoLinkTextView, so a view of another type under
            // tvContent throws ClassCastException rather than being reported as missing.
            AutoLinkTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, and the fields are named differently from
            // the ids: tvContent fills content and tvTime fills time.
            return new ItemWuliulogBinding((LinearLayout) rootView, bottomLine, splitCircleButton, topLine,
                    tvContent, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
