/*
 * Binds fragment_twk_web, whose LinearLayout root also serves as the layout field, together with a
 * WebView from com.tencent.smtt.sdk found under id webView. Both inflate overloads end in bind.
 * bind casts the root, then looks up only the web view, and throws if that lookup fails.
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

import com.tencent.smtt.sdk.WebView;

public final class FragmentTwkWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind takes it from the root instead of looking it
     * up by id.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final WebView webView;

    private FragmentTwkWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.layout = layout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTwkWebBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTwkWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_twk_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTwkWebBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root by cast, so there is no missing-view check for it. A root that
            // is not a LinearLayout fails here with a ClassCastException before webView is looked
            // up.
            LinearLayout layout = (LinearLayout) rootView;

            // The only view found by id. If it is absent, id still equals R.id.webView when the
            // block is left, and the message names it.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new FragmentTwkWebBinding((LinearLayout) rootView, layout, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
