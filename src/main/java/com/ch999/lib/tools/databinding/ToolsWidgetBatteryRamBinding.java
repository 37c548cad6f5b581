/*
 * Holds typed references to the views of the tools_widget_battery_ram layout so callers can reach
 * them without repeated id lookups. Both inflate overloads build the view tree from that layout
 * and pass it to bind. bind looks up every required child by id and builds the instance through
 * the private constructor. bind can also be called directly on a tree inflated elsewhere. All
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.ch999.lib.tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.tools.R;

public final class ToolsWidgetBatteryRamBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same object here and as
   * rootLayout, so both fields refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is non-null after construction, because bind throws before reaching
   * the constructor if any lookup fails.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FrameLayout batteryIconFrame;

  @NonNull
  public final FrameLayout ramIconFrame;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final ImageView ramIcon;

  @NonNull
  public final ImageView splitterIcon;

  @NonNull
  public final LinearLayout batteryContent;

  @NonNull
  public final LinearLayout ramContent;

  /**
   * The battery and the RAM sections each carry three progress bars (high, low, mid or med); the
   * binding only stores them, and which one is shown is left to the caller.
   */
  @NonNull
  public final ProgressBar batteryHighBar;

  @NonNull
  public final ProgressBar batteryLowBar;

  @NonNull
  public final ProgressBar batteryMidBar;

  @NonNull
  public final ProgressBar ramRemainHighBar;

  @NonNull
  public final ProgressBar ramRemainLowBar;

  @NonNull
  public final ProgressBar ramRemainMedBar;

  /**
   * Not the result of a child lookup: it holds the root itself, cast to FrameLayout in bind.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView batteryHealthValue;

  @NonNull
  public final TextView batteryHealthLabel;

  @NonNull
  public final TextView batteryPercentValue;

  @NonNull
  public final TextView batteryRemainValue;

  @NonNull
  public final TextView cpuTempValue;

  @NonNull
  public final TextView cpuTempLabel;

  @NonNull
  public final TextView deviceRuntimeValue;

  @NonNull
  public final TextView deviceRuntimeLabel;

  @NonNull
  public final TextView ramAvailValue;

  @NonNull
  public final TextView ramTotalValue;

  @NonNull
  public final TextView storageTotalValue;

  @NonNull
  public final TextView storageTotalLabel;

  @NonNull
  public final TextView sysVersionValue;

  @NonNull
  public final TextView sysVersionLabel;

  /**
   * Private, so instances come only from bind, whose checks guarantee each argument is non-null;
   * the argument order must match the call at the end of bind, since many parameters share a type
   * and a swap would still compile.
   */
  private ToolsWidgetBatteryRamBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyView,
      @NonNull FrameLayout batteryIconFrame, @NonNull FrameLayout ramIconFrame,
      @NonNull ImageView batteryIcon, @NonNull ImageView ramIcon, @NonNull ImageView splitterIcon,
      @NonNull LinearLayout batteryContent, @NonNull LinearLayout ramContent,
      @NonNull ProgressBar batteryHighBar, @NonNull ProgressBar batteryLowBar,
      @NonNull ProgressBar batteryMidBar, @NonNull ProgressBar ramRemainHighBar,
      @NonNull ProgressBar ramRemainLowBar, @NonNull ProgressBar ramRemainMedBar,
      @NonNull FrameLayout rootLayout, @NonNull TextView batteryHealthValue,
      @NonNull TextView batteryHealthLabel, @NonNull TextView batteryPercentValue,
      @NonNull TextView batteryRemainValue, @NonNull TextView cpuTempValue,
      @NonNull TextView cpuTempLabel, @NonNull TextView deviceRuntimeValue,
      @NonNull TextView deviceRuntimeLabel, @NonNull TextView ramAvailValue,
      @NonNull TextView ramTotalValue, @NonNull TextView storageTotalValue,
      @NonNull TextView storageTotalLabel, @NonNull TextView sysVersionValue,
      @NonNull TextView sysVersionLabel) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.batteryIconFrame = batteryIconFrame;
    this.ramIconFrame = ramIconFrame;
    this.batteryIcon = batteryIcon;
    this.ramIcon = ramIcon;
    this.splitterIcon = splitterIcon;
    this.batteryContent = batteryContent;
    this.ramContent = ramContent;
    this.batteryHighBar = batteryHighBar;
    this.batteryLowBar = batteryLowBar;
    this.batteryMidBar = batteryMidBar;
    this.ramRemainHighBar = ramRemainHighBar;
    this.ramRemainLowBar = ramRemainLowBar;
    this.ramRemainMedBar = ramRemainMedBar;
    this.rootLayout = rootLayout;
    this.batteryHealthValue = batteryHealthValue;
    this.batteryHealthLabel = batteryHealthLabel;
    this.batteryPercentValue = batteryPercentValue;
    this.batteryRemainValue = batteryRemainValue;
    this.cpuTempValue = cpuTempValue;
    this.cpuTempLabel = cpuTempLabel;
    this.deviceRuntimeValue = deviceRuntimeValue;
    this.deviceRuntimeLabel = deviceRuntimeLabel;
    this.ramAvailValue = ramAvailValue;
    this.ramTotalValue = ramTotalValue;
    this.storageTotalValue = storageTotalValue;
    this.storageTotalLabel = storageTotalLabel;
    this.sysVersionValue = sysVersionValue;
    this.sysVersionLabel = sysVersionLabel;
  }

  /**
   * Returns the outer FrameLayout, the view a caller adds to a container or window.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() itself.
   */
  @NonNull
  public static ToolsWidgetBatteryRamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ToolsWidgetBatteryRamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false stops
    // the inflater from attaching, which is handled by hand below.
    View root = inflater.inflate(R.layout.tools_widget_battery_ram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after any attachment, so if bind throws with attachToParent true, the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks each required id in a fixed order and returns a binding only if all are found;
   * otherwise it throws NullPointerException naming the first id that was missing.
   */
  @NonNull
  public static ToolsWidgetBatteryRamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed; for
    // example, if empty_view and fl_iv_battery exist but fl_iv_ram does not, the third check
    // breaks with id equal to R.id.fl_iv_ram.
    missingId: {
      id = R.id.empty_view;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // result is cast to the declared type, so a layout element of another class with this id
      // fails with ClassCastException.
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_iv_battery;
      FrameLayout batteryIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (batteryIconFrame == null) {
        break missingId;
      }

      id = R.id.fl_iv_ram;
      FrameLayout ramIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (ramIconFrame == null) {
        break missingId;
      }

      id = R.id.iv_battery;
      ImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.iv_ram;
      ImageView ramIcon = ViewBindings.findChildViewById(rootView, id);
      if (ramIcon == null) {
        break missingId;
      }

      id = R.id.iv_splitter;
      ImageView splitterIcon = ViewBindings.findChildViewById(rootView, id);
      if (splitterIcon == null) {
        break missingId;
      }

      id = R.id.ll_battery_content;
      LinearLayout batteryContent = ViewBindings.findChildViewById(rootView, id);
      if (batteryContent == null) {
        break missingId;
      }

      id = R.id.ll_ram_content;
      LinearLayout ramContent = ViewBindings.findChildViewById(rootView, id);
      if (ramContent == null) {
        break missingId;
      }

      // All six progress bars are required like every other view; a layout lacking any one of
      // these ids fails the whole bind.
      id = R.id.progress_battery_high;
      ProgressBar batteryHighBar = ViewBindings.findChildViewById(rootView, id);
      if (batteryHighBar == null) {
        break missingId;
      }

      id = R.id.progress_battery_low;
      ProgressBar batteryLowBar = ViewBindings.findChildViewById(rootView, id);
      if (batteryLowBar == null) {
        break missingId;
      }

      id = R.id.progress_battery_mid;
      ProgressBar batteryMidBar = ViewBindings.findChildViewById(rootView, id);
      if (batteryMidBar == null) {
        break missingId;
      }

      id = R.id.progress_ram_remain_high;
      ProgressBar ramRemainHighBar = ViewBindings.findChildViewById(rootView, id);
      if (ramRemainHighBar == null) {
        break missingId;
      }

      id = R.id.progress_ram_remain_low;
      ProgressBar ramRemainLowBar = ViewBindings.findChildViewById(rootView, id);
      if (ramRemainLowBar == null) {
        break missingId;
      }

      id = R.id.progress_ram_remain_med;
      ProgressBar ramRemainMedBar = ViewBindings.findChildViewById(rootView, id);
      if (ramRemainMedBar == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException, not the
      // NullPointerException below, if the root is not a FrameLayout, and it leaves id unchanged.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_battery_health;
      TextView batteryHealthValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryHealthValue == null) {
        break missingId;
      }

      id = R.id.tv_battery_health_label;
      TextView batteryHealthLabel = ViewBindings.findChildViewById(rootView, id);
      if (batteryHealthLabel == null) {
        break missingId;
      }

      id = R.id.tv_battery_percent;
      TextView batteryPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercentValue == null) {
        break missingId;
      }

      id = R.id.tv_battery_remain;
      TextView batteryRemainValue = ViewBindings.findChildViewById(rootView, id);
      if (batteryRemainValue == null) {
        break missingId;
      }

      id = R.id.tv_cpu_temp;
      TextView cpuTempValue = ViewBindings.findChildViewById(rootView, id);
      if (cpuTempValue == null) {
        break missingId;
      }

      id = R.id.tv_cpu_temp_label;
      TextView cpuTempLabel = ViewBindings.findChildViewById(rootView, id);
      if (cpuTempLabel == null) {
        break missingId;
      }

      id = R.id.tv_device_runtime;
      TextView deviceRuntimeValue = ViewBindings.findChildViewById(rootView, id);
      if (deviceRuntimeValue == null) {
        break missingId;
      }

      id = R.id.tv_device_runtime_label;
      TextView deviceRuntimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceRuntimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_ram_avail;
      TextView ramAvailValue = ViewBindings.findChildViewById(rootView, id);
      if (ramAvailValue == null) {
        break missingId;
      }

      id = R.id.tv_ram_total;
      TextView ramTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (ramTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_storage_total_info;
      TextView storageTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (storageTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_storage_total_info_label;
      TextView storageTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (storageTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_sys_version;
      TextView sysVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (sysVersionValue == null) {
        break missingId;
      }

      id = R.id.tv_sys_version_label;
      TextView sysVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (sysVersionLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootLayout fills both the private root slot and
      // the public rootLayout slot.
      return new ToolsWidgetBatteryRamBinding(rootLayout, emptyView, batteryIconFrame,
          ramIconFrame, batteryIcon, ramIcon, splitterIcon, batteryContent, ramContent,
          batteryHighBar, batteryLowBar, batteryMidBar, ramRemainHighBar, ramRemainLowBar,
          ramRemainMedBar, rootLayout, batteryHealthValue, batteryHealthLabel,
          batteryPercentValue, batteryRemainValue, cpuTempValue, cpuTempLabel,
          deviceRuntimeValue, deviceRuntimeLabel, ramAvailValue, ramTotalValue,
          storageTotalValue, storageTotalLabel, sysVersionValue, sysVersionLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view by its layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
