/*
 * Binds dialog_fragment_city, keeping its LinearLayout root and the FrameLayout child with id
 * container. Every inflate path goes through bind, which rejects a tree lacking that child with a
 * NullPointerException naming it.
 */
package ch999.app.UI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch999.app.UI.R;

public final class DialogFragmentCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    private DialogFragmentCityBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root's layout attributes are not turned into layout params and
     * nothing gets attached.
     */
    @NonNull
    public static DialogFragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself comes back. When attachToParent is
        // true, the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_fragment_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentCityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Cast after the lookup succeeds, so a root that is not a LinearLayout throws a
            // ClassCastException here instead of the missing-view error.
            return new DialogFragmentCityBinding((LinearLayout) rootView, container);
        }
        // Only reached through the break, where id still holds R.id.container. getResourceName
        // expands it for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
