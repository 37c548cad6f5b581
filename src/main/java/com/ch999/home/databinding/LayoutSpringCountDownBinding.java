/*
 * Binds layout_spring_count_down: a FrameLayout root with an ImageView, a RelativeLayout and eight
 * TextViews named as decade and unit pairs for day, hour, minute and second. Every field is filled
 * only by bind, which both inflate overloads call. bind checks the ten ids in declaration order
 * and throws on the first missing one, so no binding ever holds a null view.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

public final class LayoutSpringCountDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout llHoliday;

  /**
   * Each time component has a decade view and a unit view kept as separate fields; this class only
   * finds them and never sets their text.
   */
  @NonNull
  public final TextView tvDayDecade;

  @NonNull
  public final TextView tvDayUnit;

  @NonNull
  public final TextView tvHourDecade;

  @NonNull
  public final TextView tvHourUnit;

  @NonNull
  public final TextView tvMinDecade;

  @NonNull
  public final TextView tvMinUnit;

  @NonNull
  public final TextView tvSecDecade;

  @NonNull
  public final TextView tvSecUnit;

  /**
   * Private; bind passes the ten views in the same order as the fields, so adding a view means
   * extending the field list, this signature and bind together.
   */
  private LayoutSpringCountDownBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBg,
      @NonNull RelativeLayout llHoliday, @NonNull TextView tvDayDecade,
      @NonNull TextView tvDayUnit, @NonNull TextView tvHourDecade, @NonNull TextView tvHourUnit,
      @NonNull TextView tvMinDecade, @NonNull TextView tvMinUnit, @NonNull TextView tvSecDecade,
      @NonNull TextView tvSecUnit) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.llHoliday = llHoliday;
    this.tvDayDecade = tvDayDecade;
    this.tvDayUnit = tvDayUnit;
    this.tvHourDecade = tvHourDecade;
    this.tvHourUnit = tvHourUnit;
    this.tvMinDecade = tvMinDecade;
    this.tvMinUnit = tvMinUnit;
    this.tvSecDecade = tvSecDecade;
    this.tvSecUnit = tvSecUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpringCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent LayoutParams; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpringCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so the result is the layout root that bind expects;
    // attachToParent is handled by addView just after, which throws NullPointerException when
    // parent is null.
    View root = inflater.inflate(R.layout.layout_spring_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpringCountDownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and each writes id before searching so the failure path below
      // can report it.
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.ll_holiday;
      RelativeLayout llHoliday = ViewBindings.findChildViewById(rootView, id);
      if (llHoliday == null) {
        break missingId;
      }

      id = R.id.tv_day_decade;
      TextView tvDayDecade = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDecade == null) {
        break missingId;
      }

      id = R.id.tv_day_unit;
      TextView tvDayUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDayUnit == null) {
        break missingId;
      }

      id = R.id.tv_hour_decade;
      TextView tvHourDecade = ViewBindings.findChildViewById(rootView, id);
      if (tvHourDecade == null) {
        break missingId;
      }

      id = R.id.tv_hour_unit;
      TextView tvHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHourUnit == null) {
        break missingId;
      }

      id = R.id.tv_min_decade;
      TextView tvMinDecade = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDecade == null) {
        break missingId;
      }

      id = R.id.tv_min_unit;
      TextView tvMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinUnit == null) {
        break missingId;
      }

      id = R.id.tv_sec_decade;
      TextView tvSecDecade = ViewBindings.findChildViewById(rootView, id);
      if (tvSecDecade == null) {
        break missingId;
      }

      id = R.id.tv_sec_unit;
      TextView tvSecUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecUnit == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast requires the root to be a FrameLayout and throws
      // ClassCastException otherwise.
      return new LayoutSpringCountDownBinding((FrameLayout) rootView, imgBg, llHoliday,
          tvDayDecade, tvDayUnit, tvHourDecade, tvHourUnit, tvMinDecade, tvMinUnit, tvSecDecade,
          tvSecUnit);
    }
    // Example: if the six views from img_bg through tv_hour_unit are present but tv_min_decade is
    // absent, id is R.id.tv_min_decade and the message ends in id/tv_min_decade; tv_min_unit and
    // both second views are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
