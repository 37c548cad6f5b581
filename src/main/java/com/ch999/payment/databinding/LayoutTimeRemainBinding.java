/*
 * Binds the layout_time_remain layout, a LinearLayoutCompat root, to three RoundButton fields and
 * one AppCompatTextView. Inflation hands the tree to bind, which finds hour_pay_tv,
 * minutes_pay_tv, pay_the_remain_tv and seconds_pay_tv in that order and throws on the first one
 * absent. The constructor then stores the four references and the root. Nothing here sets text or
 * styling on these views.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.payment.R;

public final class LayoutTimeRemainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundButton hourPayTv;

  @NonNull
  public final RoundButton minutesPayTv;

  @NonNull
  public final AppCompatTextView payTheRemainTv;

  @NonNull
  public final RoundButton secondsPayTv;

  private LayoutTimeRemainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundButton hourPayTv, @NonNull RoundButton minutesPayTv,
      @NonNull AppCompatTextView payTheRemainTv, @NonNull RoundButton secondsPayTv) {
    this.rootView = rootView;
    this.hourPayTv = hourPayTv;
    this.minutesPayTv = minutesPayTv;
    this.payTheRemainTv = payTheRemainTv;
    this.secondsPayTv = secondsPayTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeRemainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned root is the layout's own LinearLayoutCompat
    // and bind can cast it.
    View root = inflater.inflate(R.layout.layout_time_remain, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeRemainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before searching, so a break reports the first view that failed. If
    // minutes_pay_tv is missing, the message names it and neither later id is checked.
    missingId: {
      id = R.id.hour_pay_tv;
      RoundButton hourPayTv = ViewBindings.findChildViewById(rootView, id);
      if (hourPayTv == null) {
        break missingId;
      }

      id = R.id.minutes_pay_tv;
      RoundButton minutesPayTv = ViewBindings.findChildViewById(rootView, id);
      if (minutesPayTv == null) {
        break missingId;
      }

      id = R.id.pay_the_remain_tv;
      AppCompatTextView payTheRemainTv = ViewBindings.findChildViewById(rootView, id);
      if (payTheRemainTv == null) {
        break missingId;
      }

      id = R.id.seconds_pay_tv;
      RoundButton secondsPayTv = ViewBindings.findChildViewById(rootView, id);
      if (secondsPayTv == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat makes this cast throw ClassCastException.
      return new LayoutTimeRemainBinding((LinearLayoutCompat) rootView, hourPayTv, minutesPayTv,
          payTheRemainTv, secondsPayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
