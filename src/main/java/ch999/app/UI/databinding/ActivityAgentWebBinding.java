/*
 * Holds typed references to the views of the activity_agent_web layout. inflate builds the view
 * tree and passes it to bind, which looks up each required child by id. bind either returns a
 * binding holding all of those children or throws. Callers get the FrameLayout root from getRoot
 * and the children from the public final fields.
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

public final class ActivityAgentWebBinding implements ViewBinding {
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

  @NonNull
  public final FrameLayout webviewContainer;

  @NonNull
  public final FrameLayout webviewContainerWtitle;

  @NonNull
  public final LinearLayout webviewLayout;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * none of the child views is null.
   */
  private ActivityAgentWebBinding(@NonNull FrameLayout rootView, @NonNull View line,
      @NonNull LoadingLayout loadingLayout, @NonNull ProgressBar progressBar,
      @NonNull MDToolbar toolbar, @NonNull FrameLayout webviewContainer,
      @NonNull FrameLayout webviewContainerWtitle, @NonNull LinearLayout webviewLayout) {
    this.rootView = rootView;
    this.line = line;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webviewContainer = webviewContainer;
    this.webviewContainerWtitle = webviewContainerWtitle;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes in the XML are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. Attaching is done by hand below. If attachToParent is true and parent is null,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_agent_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentWebBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found. Lookups
    // stop at the first absent view, in this order: line, loading_layout, progressBar, toolbar,
    // webview_container, webview_container_wtitle, webview_layout.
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

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      id = R.id.webview_container_wtitle;
      FrameLayout webviewContainerWtitle = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainerWtitle == null) {
        break missingId;
      }

      id = R.id.webview_layout;
      LinearLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new ActivityAgentWebBinding((FrameLayout) rootView, line, loadingLayout, progressBar,
          toolbar, webviewContainer, webviewContainerWtitle, webviewLayout);
    }
    // Example: if progressBar is absent, id still holds R.id.progressBar, and getResourceName
    // turns it into the full package:type/entry name that ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
