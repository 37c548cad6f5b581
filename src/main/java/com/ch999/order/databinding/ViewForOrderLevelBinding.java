/*
 * Binds the view_for_order_level layout: a plain View, line, and a TextView, tvLevle, under a
 * LinearLayout root. bind looks up line and then tv_levle, and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class ViewForOrderLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvLevle;

  private ViewForOrderLevelBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView tvLevle) {
    this.rootView = rootView;
    this.line = line;
    this.tvLevle = tvLevle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForOrderLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForOrderLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate; addView below attaches the view when asked, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.view_for_order_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForOrderLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If line is missing, tv_levle is never checked and the message names line alone.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_levle;
      TextView tvLevle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewForOrderLevelBinding((LinearLayout) rootView, line, tvLevle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
