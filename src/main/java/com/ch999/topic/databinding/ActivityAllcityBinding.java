/*
 * Holds the three required views of the all-city layout under a LinearLayout root: a frame for a
 * fragment, a fake status bar view and an MDToolbar. inflate builds the layout and hands it to
 * bind, which checks each ID in turn and throws an exception naming the first one not found.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.topic.R;

public final class ActivityAllcityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cityFragment;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final MDToolbar toolbar;

  private ActivityAllcityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cityFragment, @NonNull View fakeStatusBar,
      @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.cityFragment = cityFragment;
    this.fakeStatusBar = fakeStatusBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllcityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllcityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand instead of being attached by the inflater, so the returned
    // binding's root is always the inflated view itself. Passing parent still gives it matching
    // layout params, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_allcity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllcityBinding bind(@NonNull View rootView) {
    // id is left holding the last ID tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.city_fragment;
      FrameLayout cityFragment = ViewBindings.findChildViewById(rootView, id);
      if (cityFragment == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed, and the cast requires the root
      // to be a LinearLayout.
      return new ActivityAllcityBinding((LinearLayout) rootView, cityFragment, fakeStatusBar,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
