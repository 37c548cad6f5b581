/*
 * Supplies a page layout through IWebLayout. The constructor inflates fragment_twk_web once and
 * keeps its root and its webView child, and both getters return those stored references.
 */
package ch999.app.UI.View;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch999.app.UI.R;

import com.ch999.web.core.view.IWebLayout;
import com.tencent.smtt.sdk.WebView;

public class TwkWebLayout implements IWebLayout {

    private final LinearLayout layout;
    private WebView webView = null;

    public TwkWebLayout(Activity activity){
        // Inflated with no parent, and the root must be a LinearLayout or the cast throws.
        layout = (LinearLayout)LayoutInflater.from(activity).inflate(R.layout.fragment_twk_web, null);
        webView = layout.findViewById(R.id.webView);
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return layout;
    }

    @Nullable
    @Override
    public WebView getWebView() {
        return webView;
    }
}
