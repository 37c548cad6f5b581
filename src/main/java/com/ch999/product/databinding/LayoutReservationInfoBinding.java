/*
 * Wraps layout_reservation_info, exposing its LinearLayout root plus a RoundButton, two plain
 * Views and a TextView found beneath it. The inflate overloads create and optionally attach the
 * tree by hand, then call bind. bind can also take a root inflated elsewhere. It checks the four
 * children in a fixed order and returns an instance only when each is present, so the public
 * fields are never null on a built object.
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

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class LayoutReservationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton instructionPointsBt;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineStart;

  @NonNull
  public final TextView progressNameTv;

  private LayoutReservationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton instructionPointsBt, @NonNull View lineEnd, @NonNull View lineStart,
      @NonNull TextView progressNameTv) {
    this.rootView = rootView;
    this.instructionPointsBt = instructionPointsBt;
    this.lineEnd = lineEnd;
    this.lineStart = lineStart;
    this.progressNameTv = progressNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReservationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReservationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens separately, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reservation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReservationInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.instruction_points_bt;
      // The generic lookup casts to the variable's type, so the view with this id must be a
      // RoundButton or this line throws ClassCastException.
      RoundButton instructionPointsBt = ViewBindings.findChildViewById(rootView, id);
      if (instructionPointsBt == null) {
        break missingId;
      }

      id = R.id.line_end;
      // lineEnd and lineStart are typed as plain View, so any view class with these ids is
      // accepted.
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.line_start;
      View lineStart = ViewBindings.findChildViewById(rootView, id);
      if (lineStart == null) {
        break missingId;
      }

      id = R.id.progress_name_tv;
      TextView progressNameTv = ViewBindings.findChildViewById(rootView, id);
      if (progressNameTv == null) {
        break missingId;
      }

      // The root is cast here and must be a LinearLayout. Constructor arguments follow field
      // order, with lineEnd before lineStart.
      return new LayoutReservationInfoBinding((LinearLayout) rootView, instructionPointsBt, lineEnd,
          lineStart, progressNameTv);
    }
    // id holds whichever of the four child ids was being searched when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
