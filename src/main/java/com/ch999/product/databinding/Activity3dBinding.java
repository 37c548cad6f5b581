/*
 * Binds the activity_3d layout to typed, final view fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by id and either builds the binding
 * or throws, naming the first id it could not find. getRoot returns the top LinearLayout, and
 * instances exist only through inflate or bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.product.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class Activity3dBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFullScreen;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivGestureHint;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final RelativeLayout toolbar2;

  @NonNull
  public final ImageView topFullscreenBackImg;

  private Activity3dBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFullScreen,
      @NonNull View fakeStatusBar, @NonNull ImageView ivGestureHint, @NonNull LinearLayout ll,
      @NonNull LoadingLayout loadingLayout, @NonNull RelativeLayout rl, @NonNull MDToolbar toolbar,
      @NonNull RelativeLayout toolbar2, @NonNull ImageView topFullscreenBackImg) {
    this.rootView = rootView;
    this.btnFullScreen = btnFullScreen;
    this.fakeStatusBar = fakeStatusBar;
    this.ivGestureHint = ivGestureHint;
    this.ll = ll;
    this.loadingLayout = loadingLayout;
    this.rl = rl;
    this.toolbar = toolbar;
    this.toolbar2 = toolbar2;
    this.topFullscreenBackImg = topFullscreenBackImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity3dBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout parameters, then adds the
   * root by hand when asked. The parent must be non-null when attachToParent is true, since
   * addView is called on it.
   */
  @NonNull
  public static Activity3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity3dBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below, with id
    // still holding the id that failed. Lookups run in field order, so only the first missing view
    // is reported even if several are absent.
    missingId: {
      id = R.id.btn_fullScreen;
      // ViewBindings.findChildViewById searches rootView's descendants for the id and returns null
      // when none matches.
      ImageView btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_gesture_hint;
      ImageView ivGestureHint = ViewBindings.findChildViewById(rootView, id);
      if (ivGestureHint == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      RelativeLayout toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.top_fullscreen_back_img;
      ImageView topFullscreenBackImg = ViewBindings.findChildViewById(rootView, id);
      if (topFullscreenBackImg == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new Activity3dBinding((LinearLayout) rootView, btnFullScreen, fakeStatusBar,
          ivGestureHint, ll, loadingLayout, rl, toolbar, toolbar2, topFullscreenBackImg);
    }
    // getResourceName turns the numeric id into its resource name, so a missing toolbar is
    // reported by the name of R.id.toolbar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
