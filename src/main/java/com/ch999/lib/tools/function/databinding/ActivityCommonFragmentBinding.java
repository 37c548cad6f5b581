/*
 * Holds typed references to the views of the activity_common_fragment layout. Both inflate
 * overloads build the view tree and pass it to bind, which finds each required child by id, wraps
 * the included title bar in FunctionLayoutTitleBinding and calls the private constructor; if a
 * view is absent it throws a NullPointerException naming that id.
 */
package com.ch999.lib.tools.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.tools.function.R;

public final class ActivityCommonFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FunctionLayoutTitleBinding toolBar;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private ActivityCommonFragmentBinding(@NonNull FrameLayout rootView, @NonNull View fakeStatusBar,
      @NonNull FrameLayout flContainer, @NonNull FunctionLayoutTitleBinding toolBar) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.flContainer = flContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attachToRoot stays false
    // and attaching is done by hand below; when attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_common_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls to the error path below, with
    // id still holding the lookup that failed.
    missingId: {
      id = R.id.fakeStatusBar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // toolBar is an included layout, so the found view goes to its own binding class, and that
      // binding, not the raw view, is stored.
      FunctionLayoutTitleBinding binding_toolBar = FunctionLayoutTitleBinding.bind(toolBar);

      // The cast requires the layout's top-level view to be a FrameLayout, matching getRoot's
      // return type.
      return new ActivityCommonFragmentBinding((FrameLayout) rootView, fakeStatusBar, flContainer,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
