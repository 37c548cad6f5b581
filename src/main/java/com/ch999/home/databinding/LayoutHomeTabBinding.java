/*
 * Provides typed access to an ImageView and a CustomBoldTextView under the FrameLayout root of
 * layout_home_tab. bind verifies label_in_iv, then label_name_tv, and either wraps the root with
 * both or throws naming the first id it could not find.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.ch999.jiujibase.view.CustomBoldTextView;

public final class LayoutHomeTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView labelInIv;

  @NonNull
  public final CustomBoldTextView labelNameTv;

  private LayoutHomeTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView labelInIv,
      @NonNull CustomBoldTextView labelNameTv) {
    this.rootView = rootView;
    this.labelInIv = labelInIv;
    this.labelNameTv = labelNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent LayoutParams, and its
    // own layout_width and layout_height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.label_in_iv;
      ImageView labelInIv = ViewBindings.findChildViewById(rootView, id);
      if (labelInIv == null) {
        break missingId;
      }

      id = R.id.label_name_tv;
      CustomBoldTextView labelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (labelNameTv == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if a root of another type is passed to
      // bind.
      return new LayoutHomeTabBinding((FrameLayout) rootView, labelInIv, labelNameTv);
    }
    // Example: a root holding label_in_iv but not label_name_tv leaves id at R.id.label_name_tv,
    // giving "Missing required view with ID: <package>:id/label_name_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
