/*
 * Binds the dialog_for_contacts layout, keeping its LinearLayout root and the one LinearLayout
 * child found under id content_ll. Both inflate overloads end in bind. bind throws a
 * NullPointerException naming content_ll when that child is absent, so a binding never holds a
 * null child.
 */
package ch999.app.UI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch999.app.UI.R;

public final class DialogForContactsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLl;

    private DialogForContactsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLl) {
        this.rootView = rootView;
        this.contentLl = contentLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogForContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogForContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the inflated root even when a parent
        // is given. The parent only provides layout params. Attaching happens through addView when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_for_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogForContactsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so that, after a break, the code below the block can report
        // which view was missing.
        missingId: {
            id = R.id.content_ll;
            LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
            if (contentLl == null) {
                break missingId;
            }

            // The root is cast only after content_ll is found, so a non-LinearLayout root throws a
            // ClassCastException here.
            return new DialogForContactsBinding((LinearLayout) rootView, contentLl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
