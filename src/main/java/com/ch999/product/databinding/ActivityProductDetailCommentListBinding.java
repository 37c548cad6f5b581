/*
 * Binds the product detail comment list layout, whose LinearLayout root holds a FrameLayout
 * container and a fake status bar view. inflate builds the layout and optionally attaches it, then
 * calls bind. bind requires both children and throws with the resource name of the first one that
 * is missing.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/**
 * ViewBinding for R.layout.activity_product_detail_comment_list
 */
public final class ActivityProductDetailCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View fakeStatusBar;

  /**
   * Only bind calls this constructor, and it does so once both lookups have succeeded.
   */
  private ActivityProductDetailCommentListBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout container, @NonNull View fakeStatusBar) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.fakeStatusBar = fakeStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityProductDetailCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_product_detail_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailCommentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // container is checked before fakeStatusBar, so if both are missing, the exception reports
    // container.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityProductDetailCommentListBinding((LinearLayout) rootView, container,
          fakeStatusBar);
    }
    // id still holds the lookup that failed, which getResourceName turns into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
