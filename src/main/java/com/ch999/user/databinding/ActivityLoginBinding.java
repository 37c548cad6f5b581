/*
 * Binds the login layout, whose root is a RelativeLayout, with no child views looked up. bind only
 * checks for a null root and exposes that root twice, through getRoot() and as contentRoot. Both
 * inflate overloads end in bind.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRoot;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRoot) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-id path, so a null root is the only case reported,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // contentRoot is the root cast, not a child; a root of any other class throws
    // ClassCastException.
    RelativeLayout contentRoot = (RelativeLayout) rootView;

    return new ActivityLoginBinding((RelativeLayout) rootView, contentRoot);
  }
}
