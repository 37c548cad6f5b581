/*
 * Connects the dialog_coupon_alert layout, a FrameLayout holding a message TextView and two
 * TextViews used as buttons, to typed fields. inflate builds the tree and calls bind. bind looks
 * up btn_negative, btn_positive and tv_couon_alert_content in that order and returns a binding
 * only if all three exist. Otherwise it throws a NullPointerException with the first missing id's
 * resource name.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

/**
 * Holds references only. Text and click handling belong to whoever owns the binding.
 */
public final class DialogCouponAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final TextView tvCouonAlertContent;

  private DialogCouponAlertBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull TextView tvCouonAlertContent) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvCouonAlertContent = tvCouonAlertContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its LayoutParams apply while still returning the
    // FrameLayout root, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_coupon_alert, parent, false);
    // The parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id first, so breaking out leaves id at the view that was not found. If
    // btn_positive is missing, for example, the message names btn_positive and
    // tv_couon_alert_content is never searched.
    missingId: {
      id = R.id.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tv_couon_alert_content;
      TextView tvCouonAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouonAlertContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogCouponAlertBinding((FrameLayout) rootView, btnNegative, btnPositive,
          tvCouonAlertContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
