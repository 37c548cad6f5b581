/*
 * Binds layout_webview_error: a LinearLayout root containing a LinearLayout under error, a
 * TextView under error_description and an ImageView under error_image. Both inflate overloads lead
 * to bind, which checks those three ids in that order. bind builds the binding only when all three
 * are found, and otherwise throws naming the first one missing.
 */
package ch999.app.UI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch999.app.UI.R;

public final class LayoutWebviewErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id under the root rather than taken from the root itself, unlike a field that
     * simply aliases the root.
     */
    @NonNull
    public final LinearLayout error;

    @NonNull
    public final TextView errorDescription;

    @NonNull
    public final ImageView errorImage;

    /**
     * Private, so a binding exists only after bind has found every view.
     */
    private LayoutWebviewErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout error,
            @NonNull TextView errorDescription, @NonNull ImageView errorImage) {
        this.rootView = rootView;
        this.error = error;
        this.errorDescription = errorDescription;
        this.errorImage = errorImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root's layout attributes are not applied and the view stays detached.
     */
    @NonNull
    public static LayoutWebviewErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWebviewErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root is returned. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.layout_webview_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWebviewErrorBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. Example: if error resolves but error_description does not,
        // the break leaves id = R.id.error_description and error_image is never checked.
        missingId: {
            id = R.id.error;
            LinearLayout error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.error_description;
            TextView errorDescription = ViewBindings.findChildViewById(rootView, id);
            if (errorDescription == null) {
                break missingId;
            }

            id = R.id.error_image;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            // The root is cast only once all three views are found, so a non-LinearLayout root
            // throws a ClassCastException here.
            return new LayoutWebviewErrorBinding((LinearLayout) rootView, error, errorDescription,
                    errorImage);
        }
        // Reached only through a break. getResourceName converts the stored id into its full name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
