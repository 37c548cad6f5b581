/*
 * Gives typed access to a layout with a LinearLayout root and one required FrameLayout child,
 * fl_user_center_sub. inflate builds the tree and passes it to bind, which either finds the child
 * and constructs the binding or throws a NullPointerException naming the missing id. No state is
 * shared between calls, and each call yields a new binding.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

public final class ActivityCenterSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flUserCenterSub;

  private ActivityCenterSubBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flUserCenterSub) {
    this.rootView = rootView;
    this.flUserCenterSub = flUserCenterSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters.
    // Adding it happens only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_center_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterSubBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_user_center_sub;
      FrameLayout flUserCenterSub = ViewBindings.findChildViewById(rootView, id);
      if (flUserCenterSub == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds. The cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityCenterSubBinding((LinearLayout) rootView, flUserCenterSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
