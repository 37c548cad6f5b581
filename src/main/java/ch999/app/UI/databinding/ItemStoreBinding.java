/*
 * Binds item_store: a LinearLayout root holding a CircleImageView under iv_cover, a RelativeLayout
 * under rl_cover and two TextViews under tv_distance and tv_storename. Both inflate overloads end
 * in bind, which resolves the four ids in that order. bind constructs the binding only when all
 * four are found, and otherwise throws a NullPointerException naming the first one missing.
 */
package ch999.app.UI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch999.app.UI.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CircleImageView. The id lookup is generic, so a view of another type under iv_cover
     * fails with a ClassCastException when bind assigns it.
     */
    @NonNull
    public final CircleImageView ivCover;

    @NonNull
    public final RelativeLayout rlCover;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvStorename;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private ItemStoreBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivCover,
            @NonNull RelativeLayout rlCover, @NonNull TextView tvDistance,
            @NonNull TextView tvStorename) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.rlCover = rlCover;
        this.tvDistance = tvDistance;
        this.tvStorename = tvStorename;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout attributes are not applied and the view stays
     * detached.
     */
    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned. A parent only supplies layout
        // params, and attachToParent true needs it non-null for addView.
        View root = inflater.inflate(R.layout.item_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so the exception below can name whichever view was missing.
        missingId: {
            id = R.id.iv_cover;
            CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.rl_cover;
            RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
            if (rlCover == null) {
                break missingId;
            }

            // Example: iv_cover and rl_cover resolve but tv_distance does not, so the break leaves
            // id = R.id.tv_distance and tv_storename is never checked.
            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_storename;
            TextView tvStorename = ViewBindings.findChildViewById(rootView, id);
            if (tvStorename == null) {
                break missingId;
            }

            // The root is cast after all lookups pass, so a non-LinearLayout root throws a
            // ClassCastException here.
            return new ItemStoreBinding((LinearLayout) rootView, ivCover, rlCover, tvDistance,
                    tvStorename);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
