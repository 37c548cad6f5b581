package com.ch999.product.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for item_product_detail_appointment_reminder: the detail page's appointment reminder; its callers use only the root.
 */
public final class ItemProductDetailAppointmentReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemProductDetailAppointmentReminderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailAppointmentReminderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is expected to be a LinearLayout; other root types make this cast throw.
    return new ItemProductDetailAppointmentReminderBinding((LinearLayout) rootView);
  }
}
