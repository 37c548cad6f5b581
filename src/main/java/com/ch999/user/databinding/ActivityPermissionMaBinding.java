/*
 * Gives typed access to the permission screen's layout, a RecyclerView and an MDToolbar under a
 * LinearLayout root. Inflation ends in bind, which resolves both children by id, throws a
 * NullPointerException naming the first one absent, and otherwise wraps the views in an object
 * whose fields are set once and whose getRoot returns the root.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

/*
  * ViewBinding for activity_permission_ma.xml
  */
 public final class ActivityPermissionMaBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    private ActivityPermissionMaBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull RecyclerView permissionRv,
            @NonNull MDToolbar toolbar
    ) {
        this.rootLayout = rootLayout;
        this.permissionRv = permissionRv;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public final RecyclerView permissionRv;

    @NonNull
    public final MDToolbar toolbar;

    @NonNull
    public static ActivityPermissionMaBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into LayoutParams and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionMaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_permission_ma, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent; inflate ran
            // with attachToRoot false so that root is the layout's own top view, not parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionMaBinding bind(@NonNull View view) {
        int id;
        // Lookups run permission_rv first, then toolbar; a break leaves id at the first id not
        // found, which the throw below turns into a readable resource name.
        missingId:
        {
            id = R.id.permission_rv;
            RecyclerView permissionRv = ViewBindings.findChildViewById(view, id);
            if (permissionRv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MDToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the passed view to be a LinearLayout, otherwise ClassCastException
            // is thrown instead of the missing-view error.
            return new ActivityPermissionMaBinding((LinearLayout) view, permissionRv, toolbar);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
