/*
 * Binds the activity_suggest layout, whose LinearLayout root holds a single required FrameLayout
 * exposed as flSuggest. The inflate overloads create the root and pass it to bind. bind looks up
 * that one child by id and throws a NullPointerException naming the id if it is absent.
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

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flSuggest;

  private ActivitySuggestBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flSuggest) {
    this.rootView = rootView;
    this.flSuggest = flSuggest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; it is attached only through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.fl_suggest;
      FrameLayout flSuggest = ViewBindings.findChildViewById(rootView, id);
      if (flSuggest == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view whose root has another type throws
      // ClassCastException instead of the missing-id error.
      return new ActivitySuggestBinding((LinearLayout) rootView, flSuggest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
