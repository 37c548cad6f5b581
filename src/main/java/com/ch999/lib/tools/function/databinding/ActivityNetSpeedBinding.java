/*
 * Inflates or wraps the net speed screen layout and keeps typed, final references to its views, so
 * callers reach them without repeated id lookups. Both inflate overloads inflate
 * R.layout.activity_net_speed and pass the root to bind. bind looks up each required child by id
 * in a fixed order and wraps the included title bar in its own FunctionLayoutTitleBinding. It then
 * either builds the holder or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.ch999.lib.tools.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.tools.function.R;
import com.ch999.lib.tools.function.netspeed.view.widget.NetSpeedPanelView;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;

/**
 * Only bind constructs this holder, so every field is set from a completed lookup and none of them
 * is ever null.
 */
public final class ActivityNetSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final NetSpeedPanelView speedPanel;

  /**
   * A nested holder for the included title bar layout, not a single view, so its children are
   * reached through toolBar's own fields.
   */
  @NonNull
  public final FunctionLayoutTitleBinding toolBar;

  @NonNull
  public final TextView tvDelay;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final PririlixMediumBoldTextView tvSpeed;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUpload;

  @NonNull
  public final ImageView viewTitleBg;

  /**
   * Private so that callers must go through inflate or bind, which check every view before this
   * runs.
   */
  private ActivityNetSpeedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStart,
      @NonNull View fakeStatusBar, @NonNull ImageView ivBackground, @NonNull LinearLayout llInfo,
      @NonNull NetSpeedPanelView speedPanel, @NonNull FunctionLayoutTitleBinding toolBar,
      @NonNull TextView tvDelay, @NonNull TextView tvDownload,
      @NonNull PririlixMediumBoldTextView tvSpeed, @NonNull TextView tvType, @NonNull TextView tvUnit,
      @NonNull TextView tvUpload, @NonNull ImageView viewTitleBg) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBackground = ivBackground;
    this.llInfo = llInfo;
    this.speedPanel = speedPanel;
    this.toolBar = toolBar;
    this.tvDelay = tvDelay;
    this.tvDownload = tvDownload;
    this.tvSpeed = tvSpeed;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvUpload = tvUpload;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so the root's
    // layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it. Attaching is
    // always false here and is done by hand below, so the root is returned rather than the parent.
    View root = inflater.inflate(R.layout.activity_net_speed, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetSpeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.fakeStatusBar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.speedPanel;
      NetSpeedPanelView speedPanel = ViewBindings.findChildViewById(rootView, id);
      if (speedPanel == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Binding the title bar right after its lookup makes the nested holder resolve its own
      // children before the remaining lookups run.
      FunctionLayoutTitleBinding binding_toolBar = FunctionLayoutTitleBinding.bind(toolBar);

      id = R.id.tvDelay;
      TextView tvDelay = ViewBindings.findChildViewById(rootView, id);
      if (tvDelay == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      PririlixMediumBoldTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.viewTitleBg;
      ImageView viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, and only after
      // all thirteen lookups have succeeded.
      return new ActivityNetSpeedBinding((ConstraintLayout) rootView, btnStart, fakeStatusBar,
          ivBackground, llInfo, speedPanel, binding_toolBar, tvDelay, tvDownload, tvSpeed, tvType,
          tvUnit, tvUpload, viewTitleBg);
    }
    // Reached only through a break, so id holds the first missing view. For example, if tvDelay is
    // absent, the message carries the full resource name of R.id.tvDelay, and the lookups after it
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
