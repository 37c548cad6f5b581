/*
 * Binds the activity_magnifier layout: a ConstraintLayout root with a CameraX PreviewView, a
 * SeekBar, two action ImageViews, a title background image, a container and the included title
 * bar. inflate builds the tree and forwards it to bind, which checks the eight ids in field order.
 * It then calls the private constructor, or throws a NullPointerException naming the first id that
 * is missing.
 */
package com.ch999.lib.tools.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.tools.function.R;

public final class ActivityMagnifierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivSubAction;

  /**
   * Declared as the CameraX PreviewView class, so the layout must use that class under
   * previewView, or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final FunctionLayoutTitleBinding toolBar;

  @NonNull
  public final ImageView viewTitleBg;

  private ActivityMagnifierBinding(@NonNull ConstraintLayout rootView, @NonNull View fakeStatusBar,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAction, @NonNull ImageView ivSubAction,
      @NonNull PreviewView previewView, @NonNull SeekBar seekBar,
      @NonNull FunctionLayoutTitleBinding toolBar, @NonNull ImageView viewTitleBg) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.flContainer = flContainer;
    this.ivAction = ivAction;
    this.ivSubAction = ivSubAction;
    this.previewView = previewView;
    this.seekBar = seekBar;
    this.toolBar = toolBar;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMagnifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the root is attached by addView when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_magnifier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMagnifierBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block keeps id at the failed lookup, which the error path after the
    // block turns into a name.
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

      id = R.id.ivAction;
      ImageView ivAction = ViewBindings.findChildViewById(rootView, id);
      if (ivAction == null) {
        break missingId;
      }

      id = R.id.ivSubAction;
      ImageView ivSubAction = ViewBindings.findChildViewById(rootView, id);
      if (ivSubAction == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The title bar binding is built before viewTitleBg is checked, so it is created even when a
      // later lookup then fails and the method throws.
      FunctionLayoutTitleBinding binding_toolBar = FunctionLayoutTitleBinding.bind(toolBar);

      id = R.id.viewTitleBg;
      ImageView viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout, the type getRoot
      // returns.
      return new ActivityMagnifierBinding((ConstraintLayout) rootView, fakeStatusBar, flContainer,
          ivAction, ivSubAction, previewView, seekBar, binding_toolBar, viewTitleBg);
    }
    // Only a break reaches here; the message names the first missing id in lookup order, since no
    // lookup after it ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
