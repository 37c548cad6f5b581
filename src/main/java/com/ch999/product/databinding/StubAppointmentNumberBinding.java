/*
 * Gives typed access to the views of R.layout.stub_appointment_number under a ConstraintLayout
 * root, among them an RCImageView, a FlowLayout, a Group, three count-down text views and a
 * RoundButton. inflate builds the tree and passes it to bind, which looks up every child by ID in
 * a fixed order. If all are found, it hands them to the private constructor; on the first missing
 * one it throws a NullPointerException naming that resource. Each field is final and set once, so
 * a binding always refers to the one view tree it was built from.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.FlowLayout;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class StubAppointmentNumberBinding implements ViewBinding {
  /**
   * The inflated top-level ConstraintLayout that getRoot returns; every other field is a view
   * found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView backImg;

  @NonNull
  public final View bottomLine;

  /**
   * A ConstraintLayout Group, which is itself a View and is found by ID like the rest. bind
   * requires it to be present, just like the visible children.
   */
  @NonNull
  public final Group depositBookGroup;

  @NonNull
  public final ImageView depositBookIv;

  @NonNull
  public final FrameLayout flAppointmentTagArea;

  @NonNull
  public final TextView handPrice;

  @NonNull
  public final FlowLayout layoutAppointmentTag;

  @NonNull
  public final LinearLayout llProductCountDownArea;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numberAppointmentsTv;

  @NonNull
  public final TextView numberDaysTv;

  @NonNull
  public final TextView tvCountDownHour;

  @NonNull
  public final TextView tvCountDownMinute;

  @NonNull
  public final TextView tvCountDownSecond;

  /**
   * Typed as RoundButton despite its tv prefix. The lookup result is cast to RoundButton, so the
   * layout must declare this ID on a RoundButton, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundButton tvProductSaveMoney;

  @NonNull
  public final TextView tvProductType;

  /**
   * Private, so instances come only from bind, after each lookup returned non-null.
   */
  private StubAppointmentNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView backImg, @NonNull View bottomLine, @NonNull Group depositBookGroup,
      @NonNull ImageView depositBookIv, @NonNull FrameLayout flAppointmentTagArea,
      @NonNull TextView handPrice, @NonNull FlowLayout layoutAppointmentTag,
      @NonNull LinearLayout llProductCountDownArea, @NonNull TextView name,
      @NonNull TextView numberAppointmentsTv, @NonNull TextView numberDaysTv,
      @NonNull TextView tvCountDownHour, @NonNull TextView tvCountDownMinute,
      @NonNull TextView tvCountDownSecond, @NonNull RoundButton tvProductSaveMoney,
      @NonNull TextView tvProductType) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomLine = bottomLine;
    this.depositBookGroup = depositBookGroup;
    this.depositBookIv = depositBookIv;
    this.flAppointmentTagArea = flAppointmentTagArea;
    this.handPrice = handPrice;
    this.layoutAppointmentTag = layoutAppointmentTag;
    this.llProductCountDownArea = llProductCountDownArea;
    this.name = name;
    this.numberAppointmentsTv = numberAppointmentsTv;
    this.numberDaysTv = numberDaysTv;
    this.tvCountDownHour = tvCountDownHour;
    this.tvCountDownMinute = tvCountDownMinute;
    this.tvCountDownSecond = tvCountDownSecond;
    this.tvProductSaveMoney = tvProductSaveMoney;
    this.tvProductType = tvProductType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers add this view to their hierarchy; the other fields are only reachable through it.
    return rootView;
  }

  @NonNull
  public static StubAppointmentNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubAppointmentNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false because inflating with it true would return the parent, not this
    // layout's root. The parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.stub_appointment_number, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubAppointmentNumberBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup; after a break it still names the missing view for
    // the message below.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw after it, so the constructor
    // runs only when all children were found.
    missingId: {
      // Lookups run in this order, so if several views are missing only the first in this order is
      // reported.
      id = R.id.back_img;
      RCImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.deposit_book_group;
      Group depositBookGroup = ViewBindings.findChildViewById(rootView, id);
      if (depositBookGroup == null) {
        break missingId;
      }

      id = R.id.deposit_book_iv;
      ImageView depositBookIv = ViewBindings.findChildViewById(rootView, id);
      if (depositBookIv == null) {
        break missingId;
      }

      id = R.id.fl_appointment_tag_area;
      FrameLayout flAppointmentTagArea = ViewBindings.findChildViewById(rootView, id);
      if (flAppointmentTagArea == null) {
        break missingId;
      }

      id = R.id.hand_price;
      TextView handPrice = ViewBindings.findChildViewById(rootView, id);
      if (handPrice == null) {
        break missingId;
      }

      id = R.id.layout_appointment_tag;
      FlowLayout layoutAppointmentTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppointmentTag == null) {
        break missingId;
      }

      id = R.id.ll_product_count_down_area;
      LinearLayout llProductCountDownArea = ViewBindings.findChildViewById(rootView, id);
      if (llProductCountDownArea == null) {
        break missingId;
      }

      // The ID here is the bare R.id.name, which differs from the prefixed IDs around it; the
      // field takes the same name.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number_appointments_tv;
      TextView numberAppointmentsTv = ViewBindings.findChildViewById(rootView, id);
      if (numberAppointmentsTv == null) {
        break missingId;
      }

      id = R.id.number_days_tv;
      TextView numberDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (numberDaysTv == null) {
        break missingId;
      }

      id = R.id.tv_count_down_hour;
      TextView tvCountDownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownHour == null) {
        break missingId;
      }

      id = R.id.tv_count_down_minute;
      TextView tvCountDownMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownMinute == null) {
        break missingId;
      }

      id = R.id.tv_count_down_second;
      TextView tvCountDownSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownSecond == null) {
        break missingId;
      }

      id = R.id.tv_product_save_money;
      RoundButton tvProductSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSaveMoney == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      // Every field is non-null here; the cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new StubAppointmentNumberBinding((ConstraintLayout) rootView, backImg, bottomLine,
          depositBookGroup, depositBookIv, flAppointmentTagArea, handPrice, layoutAppointmentTag,
          llProductCountDownArea, name, numberAppointmentsTv, numberDaysTv, tvCountDownHour,
          tvCountDownMinute, tvCountDownSecond, tvProductSaveMoney, tvProductType);
    }
    // For example, with no tv_count_down_minute child, the hour lookup passes, the minute lookup
    // breaks, id stays R.id.tv_count_down_minute, and its full package:type/entry name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
