/*
 * Wraps the im_ic_spitview_horizontal layout without binding any child views, so the holder keeps
 * only the root. The root is typed as a plain View with no cast, so any view type is accepted.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.im.imui.R;

import java.util.Objects;

public final class ImIcSpitviewHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ImIcSpitviewHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImIcSpitviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImIcSpitviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given only shapes the root's LayoutParams; addView attaches the root when
    // requested.
    View root = inflater.inflate(R.layout.im_ic_spitview_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImIcSpitviewHorizontalBinding bind(@NonNull View rootView) {
    // With no lookups to fail, the only check is that rootView is non-null. A null rootView throws
    // NullPointerException with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    return new ImIcSpitviewHorizontalBinding(rootView);
  }
}
