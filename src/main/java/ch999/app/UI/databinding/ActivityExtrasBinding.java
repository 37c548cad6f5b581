/*
 * Binds the activity_extras layout to typed fields: a FrameLayout root with a divider, a loading
 * layout, a progress bar, a toolbar, a container layout and two WebViews. inflate builds the tree
 * and hands it to bind, which resolves every child by id. bind either returns a complete binding
 * or throws with the name of the first id it could not find.
 */
package ch999.app.UI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch999.app.UI.R;

import com.ch999.View.MDToolbar;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.tencent.smtt.sdk.WebView;

public final class ActivityExtrasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MDToolbar toolbar;

  /**
   * One of the two WebView fields; wvWithTitle is the other, and bind requires both to be present.
   */
  @NonNull
  public final WebView webViewContent;

  @NonNull
  public final LinearLayout webviewLayout;

  @NonNull
  public final WebView wvWithTitle;

  /**
   * Private, so bind is the only path in, and bind has already checked every argument for null.
   */
  private ActivityExtrasBinding(@NonNull FrameLayout rootView, @NonNull View line,
      @NonNull LoadingLayout loadingLayout, @NonNull ProgressBar progressBar,
      @NonNull MDToolbar toolbar, @NonNull WebView webViewContent,
      @NonNull LinearLayout webviewLayout, @NonNull WebView wvWithTitle) {
    this.rootView = rootView;
    this.line = line;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webViewContent = webViewContent;
    this.webviewLayout = webviewLayout;
    this.wvWithTitle = wvWithTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The parent-less form: no container and no attachment.
   */
  @NonNull
  public static ActivityExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself rather than the
    // parent. With attachToParent true, the root is added by hand, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_extras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtrasBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves id on the missing view. The order is
    // line, loading_layout, progressBar, toolbar, webView_content, webview_layout, wv_with_title.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView_content;
      WebView webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      id = R.id.webview_layout;
      LinearLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      id = R.id.wv_with_title;
      WebView wvWithTitle = ViewBindings.findChildViewById(rootView, id);
      if (wvWithTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ActivityExtrasBinding((FrameLayout) rootView, line, loadingLayout, progressBar,
          toolbar, webViewContent, webviewLayout, wvWithTitle);
    }
    // Example: if wv_with_title is absent, the six earlier lookups succeed, id ends at
    // R.id.wv_with_title, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
