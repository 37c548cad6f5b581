/*
 * Holds typed references to the views of the tools_widget_single_info layout: a title, subtitle
 * and sub content, three label and value pairs, icons, and two sets of progress bars. The inflate
 * overloads build the tree from that layout and hand it to bind. bind finds each required child by
 * id and builds the binding through the private constructor, or throws naming the first id that is
 * absent. All fields are final and fixed to the tree passed to bind.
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

public final class ToolsWidgetSingleInfoBinding implements ViewBinding {
  /**
   * Same object as rootLayout; bind passes the cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final FrameLayout contentIconFrame;

  /**
   * Typed TextView although its id is iv_bg_bottom; the lookup result is cast to this type, so the
   * layout element must be a TextView or bind fails with ClassCastException.
   */
  @NonNull
  public final TextView bottomBackground;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final ImageView contentIcon;

  /**
   * Container for the third label and value pair, held apart from info3Value so the caller can
   * address the row as a whole.
   */
  @NonNull
  public final LinearLayout info3Content;

  /**
   * Uses the same progress bar ids as the battery and RAM widget binding, each one required here
   * too.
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

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView info1Value;

  @NonNull
  public final TextView info2Value;

  @NonNull
  public final TextView info3Value;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView subContent;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after every lookup has succeeded; many parameters share the TextView
   * type, so the order must match the call in bind exactly.
   */
  private ToolsWidgetSingleInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyView,
      @NonNull FrameLayout contentIconFrame, @NonNull TextView bottomBackground,
      @NonNull ImageView bottomIcon, @NonNull ImageView contentIcon,
      @NonNull LinearLayout info3Content, @NonNull ProgressBar batteryHighBar,
      @NonNull ProgressBar batteryLowBar, @NonNull ProgressBar batteryMidBar,
      @NonNull ProgressBar ramRemainHighBar, @NonNull ProgressBar ramRemainLowBar,
      @NonNull ProgressBar ramRemainMedBar, @NonNull FrameLayout rootLayout,
      @NonNull TextView info1Value, @NonNull TextView info2Value, @NonNull TextView info3Value,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView subContent, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.contentIconFrame = contentIconFrame;
    this.bottomBackground = bottomBackground;
    this.bottomIcon = bottomIcon;
    this.contentIcon = contentIcon;
    this.info3Content = info3Content;
    this.batteryHighBar = batteryHighBar;
    this.batteryLowBar = batteryLowBar;
    this.batteryMidBar = batteryMidBar;
    this.ramRemainHighBar = ramRemainHighBar;
    this.ramRemainLowBar = ramRemainLowBar;
    this.ramRemainMedBar = ramRemainMedBar;
    this.rootLayout = rootLayout;
    this.info1Value = info1Value;
    this.info2Value = info2Value;
    this.info3Value = info3Value;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.subContent = subContent;
    this.subTitle = subTitle;
    this.title = title;
  }

  /**
   * Returns the FrameLayout that a caller attaches to a container or window.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static ToolsWidgetSingleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ToolsWidgetSingleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so false is always passed; parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.tools_widget_single_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the id checks in a fixed order and returns a binding only when all succeed.
   */
  @NonNull
  public static ToolsWidgetSingleInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // id always holds the id of the most recent lookup; if tv_label2 is absent after tv_info1
    // through tv_label1 are found, the break leaves id equal to R.id.tv_label2.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_iv_content;
      FrameLayout contentIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentIconFrame == null) {
        break missingId;
      }

      id = R.id.iv_bg_bottom;
      TextView bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.ll_info3;
      LinearLayout info3Content = ViewBindings.findChildViewById(rootView, id);
      if (info3Content == null) {
        break missingId;
      }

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

      // The root is cast rather than looked up; a root that is not a FrameLayout throws
      // ClassCastException here, and id is not changed.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tv_info1;
      TextView info1Value = ViewBindings.findChildViewById(rootView, id);
      if (info1Value == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView info2Value = ViewBindings.findChildViewById(rootView, id);
      if (info2Value == null) {
        break missingId;
      }

      id = R.id.tv_info3;
      TextView info3Value = ViewBindings.findChildViewById(rootView, id);
      if (info3Value == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.tv_sub_content;
      TextView subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootLayout fills both the private root and the public rootLayout parameter.
      return new ToolsWidgetSingleInfoBinding(rootLayout, emptyView, contentIconFrame,
          bottomBackground, bottomIcon, contentIcon, info3Content, batteryHighBar, batteryLowBar,
          batteryMidBar, ramRemainHighBar, ramRemainLowBar, ramRemainMedBar, rootLayout,
          info1Value, info2Value, info3Value, label1, label2, label3, subContent, subTitle, title);
    }
    // Converts the failing id to its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
