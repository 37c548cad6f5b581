/*
 * Wraps the base_dialog_safe_softboard layout, rooted at a LinearLayout, and exposes its close
 * image and find_password container. inflate builds the tree, attaches it only on request and
 * hands it to bind. bind constructs the binding once both views are found, or throws a
 * NullPointerException naming the missing id.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

/**
 * The constructor is private, so instances come only from bind and both fields are non-null.
 */
public final class BaseDialogSafeSoftboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout findPassword;

  private BaseDialogSafeSoftboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout findPassword) {
    this.rootView = rootView;
    this.close = close;
    this.findPassword = findPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogSafeSoftboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogSafeSoftboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens in the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_safe_softboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogSafeSoftboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // close is checked first, so if both views are absent the message names close.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.find_password;
      LinearLayout findPassword = ViewBindings.findChildViewById(rootView, id);
      if (findPassword == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new BaseDialogSafeSoftboardBinding((LinearLayout) rootView, close, findPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
