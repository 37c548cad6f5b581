/*
 * Binds the activity_nine_maintenance layout: a ConstraintLayout root holding one FrameLayout,
 * found by the container id and exposed as containerFrame. inflate builds the tree and passes it
 * to bind, which throws a NullPointerException naming the id if that frame is absent.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class ActivityNineMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Unlike rootLayout, this is a child found by id, not the root itself.
   */
  @NonNull
  public final FrameLayout containerFrame;

  private ActivityNineMaintenanceBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout containerFrame) {
    this.rootLayout = rootLayout;
    this.containerFrame = containerFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNineMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNineMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nine_maintenance, parent, false);
    // With attachToParent true, parent must be non-null. The root is added by hand so that the
    // inflated root, not parent, is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNineMaintenanceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      // The root is cast only after the frame is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityNineMaintenanceBinding((ConstraintLayout) rootView, containerFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
