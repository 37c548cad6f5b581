/*
 * Inflates or binds the im_activity_camera layout, a LinearLayout root that must contain a
 * JCameraView under the id jcameraview. Both inflate overloads funnel into bind. bind either
 * returns a binding that holds the root and the camera view, or throws a NullPointerException that
 * names the missing id.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;
import com.cjt2325.cameralibrary.JCameraView;

public final class ImActivityCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JCameraView cameraView;

  private ImActivityCameraBinding(@NonNull LinearLayout rootView,
      @NonNull JCameraView cameraView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here and the view is attached separately below, so
    // attachToParent true needs a non-null parent.
    View view = inflater.inflate(R.layout.im_activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ImActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.jcameraview;
      JCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ImActivityCameraBinding((LinearLayout) rootView, cameraView);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
