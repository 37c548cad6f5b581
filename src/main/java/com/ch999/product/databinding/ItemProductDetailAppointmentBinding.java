/*
 * Inflates item_product_detail_appointment and resolves its three child views once, so callers
 * reach them through final fields instead of calling findViewById. bind checks each view in turn
 * and throws if any is absent, so any binding that is returned has every field non-null.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/**
 * Binding for item_product_detail_appointment: the detail page's appointment (deposit) block, with
 * its deposit steps bar (the steps row and the hint of the step now).
 */
public final class ItemProductDetailAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout depositBarContainer;

  @NonNull
  public final TextView depositHint;

  @NonNull
  public final LinearLayout llAppointmentStep;

  private ItemProductDetailAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout depositBarContainer, @NonNull TextView depositHint,
      @NonNull LinearLayout llAppointmentStep) {
    this.rootView = rootView;
    this.depositBarContainer = depositBarContainer;
    this.depositHint = depositHint;
    this.llAppointmentStep = llAppointmentStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout itself; it is added to parent by hand only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_product_detail_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailAppointmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was missing.
    int id;
    // The first missing view breaks out of the block and skips the rest; for example, with
    // deposit_hint absent, id is R.id.deposit_hint at the break and llAppointmentStep is never
    // looked up.
    missingId: {
      id = R.id.deposit_bar_container;
      LinearLayout depositBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (depositBarContainer == null) {
        break missingId;
      }

      id = R.id.deposit_hint;
      TextView depositHint = ViewBindings.findChildViewById(rootView, id);
      if (depositHint == null) {
        break missingId;
      }

      id = R.id.ll_appointment_step;
      LinearLayout llAppointmentStep = ViewBindings.findChildViewById(rootView, id);
      if (llAppointmentStep == null) {
        break missingId;
      }

      return new ItemProductDetailAppointmentBinding((LinearLayout) rootView, depositBarContainer,
          depositHint, llAppointmentStep);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
