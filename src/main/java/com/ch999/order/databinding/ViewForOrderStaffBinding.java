/*
 * Binds the view_for_order_staff layout to typed fields: a CircleImageView at R.id.icon_head and a
 * TextView at R.id.tv_job, under a RelativeLayout root. Both inflate overloads end in bind. bind
 * looks up each child and throws if one is missing, so a binding that is returned holds every
 * view.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewForOrderStaffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView iconHead;

  @NonNull
  public final TextView tvJob;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ViewForOrderStaffBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView iconHead, @NonNull TextView tvJob) {
    this.rootView = rootView;
    this.iconHead = iconHead;
    this.tvJob = tvJob;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForOrderStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForOrderStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // the parent without adding the view. The view is added below only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_for_order_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForOrderStaffBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_head;
      // The icon is checked before the job text. If both are missing, only icon_head is named in
      // the exception.
      CircleImageView iconHead = ViewBindings.findChildViewById(rootView, id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      // The cast comes after both lookups and throws ClassCastException if the given view is not a
      // RelativeLayout.
      return new ViewForOrderStaffBinding((RelativeLayout) rootView, iconHead, tvJob);
    }
    // id still holds the ID of the lookup that failed, so a missing tv_job turns into its full
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
