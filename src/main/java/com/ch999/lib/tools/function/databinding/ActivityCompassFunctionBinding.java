/*
 * Binds the activity_compass_function layout: a FrameLayout root with a CompassView, a Guideline,
 * two indicator views, the included title bar and nine text fields, with tvAltitude and tvDegree
 * typed as PririlixMediumBoldTextView. inflate builds the tree and forwards it to bind. bind
 * resolves each id in a fixed order, wraps the title bar in FunctionLayoutTitleBinding and hands
 * everything to the private constructor, or throws a NullPointerException naming the first id it
 * could not find. The public fields are final and set once, so a binding always points at the tree
 * it was built from.
 */
package com.ch999.lib.tools.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.tools.function.R;
import com.ch999.lib.tools.function.compass.view.CompassView;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;

public final class ActivityCompassFunctionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final FunctionLayoutTitleBinding toolBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  /**
   * These two fields use the custom text view class, so the layout must declare that class under
   * these ids or the typed lookup in bind fails.
   */
  @NonNull
  public final PririlixMediumBoldTextView tvAltitude;

  @NonNull
  public final PririlixMediumBoldTextView tvDegree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final View viewIndicatorEnd;

  @NonNull
  public final View viewIndicatorStart;

  /**
   * Parameters come in alphabetical id order, the same order bind looks the views up in; being
   * private, the constructor is reached only through bind.
   */
  private ActivityCompassFunctionBinding(@NonNull FrameLayout rootView,
      @NonNull CompassView compassView, @NonNull View fakeStatusBar,
      @NonNull Guideline guideLineEnd, @NonNull FunctionLayoutTitleBinding toolBar,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle,
      @NonNull PririlixMediumBoldTextView tvAltitude, @NonNull PririlixMediumBoldTextView tvDegree,
      @NonNull TextView tvDesc, @NonNull TextView tvLatitude, @NonNull TextView tvLongitude,
      @NonNull TextView tvPressure, @NonNull TextView tvSpeed, @NonNull View viewIndicatorEnd,
      @NonNull View viewIndicatorStart) {
    this.rootView = rootView;
    this.compassView = compassView;
    this.fakeStatusBar = fakeStatusBar;
    this.guideLineEnd = guideLineEnd;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAltitude = tvAltitude;
    this.tvDegree = tvDegree;
    this.tvDesc = tvDesc;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvPressure = tvPressure;
    this.tvSpeed = tvSpeed;
    this.viewIndicatorEnd = viewIndicatorEnd;
    this.viewIndicatorStart = viewIndicatorStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching happens through
    // addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_compass_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassFunctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the lookup that failed, so the code after it can
    // report which view is missing.
    missingId: {
      id = R.id.compassView;
      // findChildViewById infers its return type from this declaration, so a view of another class
      // under this id raises ClassCastException here instead of the NullPointerException below.
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.fakeStatusBar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The included title bar gets its own binding object, and that object, not the raw view, is
      // passed to the constructor.
      FunctionLayoutTitleBinding binding_toolBar = FunctionLayoutTitleBinding.bind(toolBar);

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressTitle;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tvAltitude;
      PririlixMediumBoldTextView tvAltitude = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitude == null) {
        break missingId;
      }

      id = R.id.tvDegree;
      PririlixMediumBoldTextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvPressure;
      TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvPressure == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.viewIndicatorEnd;
      View viewIndicatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorEnd == null) {
        break missingId;
      }

      id = R.id.viewIndicatorStart;
      View viewIndicatorStart = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorStart == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a FrameLayout, matching the type
      // returned by getRoot.
      return new ActivityCompassFunctionBinding((FrameLayout) rootView, compassView, fakeStatusBar,
          guideLineEnd, binding_toolBar, tvAddress, tvAddressTitle, tvAltitude, tvDegree, tvDesc,
          tvLatitude, tvLongitude, tvPressure, tvSpeed, viewIndicatorEnd, viewIndicatorStart);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into a readable
    // name for the message, so failing at tvSpeed reports that id, because the later lookups never
    // ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
