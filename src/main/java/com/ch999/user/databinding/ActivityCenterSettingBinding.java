/*
 * Wraps an inflated layout whose root is a LinearLayout and which must contain a FrameLayout with
 * id fl_user_center, giving typed access to both. Both inflate overloads end in bind, which looks
 * the child up once and throws before construction if it is absent. The constructor is private and
 * only bind calls it, so a binding always holds non-null views.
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

public final class ActivityCenterSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flUserCenter;

  private ActivityCenterSettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flUserCenter) {
    this.rootView = rootView;
    this.flUserCenter = flUserCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created detached, and the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the parent supply layout parameters without
    // adding the view. Attaching is done explicitly below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_center_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_user_center;
      FrameLayout flUserCenter = ViewBindings.findChildViewById(rootView, id);
      if (flUserCenter == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of any other class throws ClassCastException
      // here.
      return new ActivityCenterSettingBinding((LinearLayout) rootView, flUserCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
