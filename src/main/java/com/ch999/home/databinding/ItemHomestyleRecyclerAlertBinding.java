/*
 * Gives typed access to two ImageViews and four TextViews of layout item_homestyle_recycler_alert,
 * whose root is a FrameLayout. inflate builds the tree and passes it to bind. bind finds the six
 * children by id in declaration order and throws naming the first one not found. bind also works
 * on a tree inflated elsewhere.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

public final class ItemHomestyleRecyclerAlertBinding implements ViewBinding {
    /**
     * Private so that callers reach the root through getRoot, which returns it as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgContentUrl;

    @NonNull
    public final ImageView recyclerImgIcon;

    @NonNull
    public final TextView recyclerTvLabel;

    @NonNull
    public final TextView tvContentLabel;

    @NonNull
    public final TextView tvContentMoney;

    @NonNull
    public final TextView tvContentOrderButton;

    private ItemHomestyleRecyclerAlertBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView imgContentUrl, @NonNull ImageView recyclerImgIcon,
            @NonNull TextView recyclerTvLabel, @NonNull TextView tvContentLabel,
            @NonNull TextView tvContentMoney, @NonNull TextView tvContentOrderButton) {
        this.rootView = rootView;
        this.imgContentUrl = imgContentUrl;
        this.recyclerImgIcon = recyclerImgIcon;
        this.recyclerTvLabel = recyclerTvLabel;
        this.tvContentLabel = tvContentLabel;
        this.tvContentMoney = tvContentMoney;
        this.tvContentOrderButton = tvContentOrderButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomestyleRecyclerAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomestyleRecyclerAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; when parent is non-null the inflater still uses it to
        // create matching LayoutParams for the root.
        View root = inflater.inflate(R.layout.item_homestyle_recycler_alert, parent, false);
        // Requires parent to be non-null in this case, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomestyleRecyclerAlertBinding bind(@NonNull View rootView) {
        // Carries the id being looked up out of the labeled block, so the error message can name
        // it.
        int id;
        missingId: {
            id = R.id.img_content_url;
            ImageView imgContentUrl = ViewBindings.findChildViewById(rootView, id);
            if (imgContentUrl == null) {
                break missingId;
            }

            id = R.id.recycler_img_icon;
            // findChildViewById searches the root's descendants, so the root view itself is not
            // matched even if it carries this id.
            ImageView recyclerImgIcon = ViewBindings.findChildViewById(rootView, id);
            if (recyclerImgIcon == null) {
                break missingId;
            }

            id = R.id.recycler_tv_label;
            TextView recyclerTvLabel = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTvLabel == null) {
                break missingId;
            }

            id = R.id.tv_content_label;
            TextView tvContentLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvContentLabel == null) {
                break missingId;
            }

            id = R.id.tv_content_money;
            TextView tvContentMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvContentMoney == null) {
                break missingId;
            }

            // Looked up last, so it is reported only when the five views before it were all found.
            id = R.id.tv_content_order_button;
            TextView tvContentOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (tvContentOrderButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a FrameLayout.
            return new ItemHomestyleRecyclerAlertBinding((FrameLayout) rootView, imgContentUrl,
                    recyclerImgIcon, recyclerTvLabel, tvContentLabel, tvContentMoney,
                    tvContentOrderButton);
        }
        // Example: if tv_content_money is absent, id still holds R.id.tv_content_money here and
        // the message ends with a name of the form package:id/tv_content_money.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
