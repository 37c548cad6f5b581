/*
 * Binds the popup_shake_msg layout, whose root is a LinearLayout holding one TextView. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the text view by
 * ID and builds the binding, so callers reach the view through tvShakeMsg and the root through
 * getRoot.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

public final class PopupShakeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShakeMsg;

  private PopupShakeMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShakeMsg) {
    this.rootView = rootView;
    this.tvShakeMsg = tvShakeMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShakeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShakeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. The view is
    // then added by hand only when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.popup_shake_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShakeMsgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one error path, which reports the
    // missing view's resource name in a NullPointerException.
    missingId: {
      id = R.id.tv_shake_msg;
      TextView tvShakeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvShakeMsg == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, matching the layout this class
      // inflates.
      return new PopupShakeMsgBinding((LinearLayout) rootView, tvShakeMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
