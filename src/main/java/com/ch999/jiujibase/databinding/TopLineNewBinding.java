/*
 * Wraps the top_line_new layout, a LinearLayout with no children to look up, so bind only checks
 * the root and casts it. inflate creates the layout and passes the root on to bind.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.R;

/**
 * Binds top_line_new, the divider line included in list items; it has no child views of its own.
 */
public final class TopLineNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TopLineNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result the line's own root; adding it to parent is done
    // separately below.
    View root = inflater.inflate(R.layout.top_line_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLineNewBinding bind(@NonNull View rootView) {
    // A null root fails here, with a message naming the argument, before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new TopLineNewBinding((LinearLayout) rootView);
  }
}
