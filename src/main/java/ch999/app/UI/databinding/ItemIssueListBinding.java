/*
 * Binds item_issue_list: a RelativeLayout root with six TextViews under item_content, item_index,
 * item_key, item_tag, item_time and item_type. The two inflate overloads inflate the layout
 * detached, optionally add it to a parent, then call bind. bind can also be applied to a tree
 * inflated elsewhere. It checks the six ids in the order listed and stops at the first one
 * missing, so no field is ever null.
 */
package ch999.app.UI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch999.app.UI.R;

public final class ItemIssueListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the top view to RelativeLayout only after all six lookups
     * pass.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemContent;

    @NonNull
    public final TextView itemIndex;

    @NonNull
    public final TextView itemKey;

    @NonNull
    public final TextView itemTag;

    @NonNull
    public final TextView itemTime;

    @NonNull
    public final TextView itemType;

    /**
     * Private, so the only way in is bind, which guarantees every argument was found.
     */
    private ItemIssueListBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemContent,
            @NonNull TextView itemIndex, @NonNull TextView itemKey, @NonNull TextView itemTag,
            @NonNull TextView itemTime, @NonNull TextView itemType) {
        this.rootView = rootView;
        this.itemContent = itemContent;
        this.itemIndex = itemIndex;
        this.itemKey = itemKey;
        this.itemTag = itemTag;
        this.itemTime = itemTime;
        this.itemType = itemType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves the root without layout params from a container, and nothing is
     * attached.
     */
    @NonNull
    public static ItemIssueListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIssueListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root itself. The addView below
        // attaches it instead, and for that parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_issue_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIssueListBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup so a break leaves it pointing at the missing view.
        missingId: {
            id = R.id.item_content;
            TextView itemContent = ViewBindings.findChildViewById(rootView, id);
            if (itemContent == null) {
                break missingId;
            }

            id = R.id.item_index;
            TextView itemIndex = ViewBindings.findChildViewById(rootView, id);
            if (itemIndex == null) {
                break missingId;
            }

            id = R.id.item_key;
            TextView itemKey = ViewBindings.findChildViewById(rootView, id);
            if (itemKey == null) {
                break missingId;
            }

            id = R.id.item_tag;
            TextView itemTag = ViewBindings.findChildViewById(rootView, id);
            if (itemTag == null) {
                break missingId;
            }

            // Example: if the first four views resolve and item_time does not, the break leaves id
            // = R.id.item_time. The message ends with item_time's full resource name, and
            // item_type is never looked up.
            id = R.id.item_time;
            TextView itemTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTime == null) {
                break missingId;
            }

            id = R.id.item_type;
            TextView itemType = ViewBindings.findChildViewById(rootView, id);
            if (itemType == null) {
                break missingId;
            }

            return new ItemIssueListBinding((RelativeLayout) rootView, itemContent, itemIndex,
                    itemKey, itemTag, itemTime, itemType);
        }
        // Reached only through a break. getResourceName converts the stored id back to its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
