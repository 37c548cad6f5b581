/*
 * Wraps the item_parking_native layout: a FrameLayout root holding an AppCompatTextView and a
 * RoundButton. Both inflate overloads delegate to bind, which requires navigation_tv and then
 * open_parking_native, and throws an exception that names the first one absent.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.topic.R;

public final class ItemParkingNativeBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout, the type bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView navigationTv;

  @NonNull
  public final RoundButton openParkingNative;

  private ItemParkingNativeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView navigationTv, @NonNull RoundButton openParkingNative) {
    this.rootView = rootView;
    this.navigationTv = navigationTv;
    this.openParkingNative = openParkingNative;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkingNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkingNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here; the view is added afterwards by
    // addView and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_parking_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkingNativeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.navigation_tv;
      AppCompatTextView navigationTv = ViewBindings.findChildViewById(rootView, id);
      if (navigationTv == null) {
        break missingId;
      }

      id = R.id.open_parking_native;
      RoundButton openParkingNative = ViewBindings.findChildViewById(rootView, id);
      if (openParkingNative == null) {
        break missingId;
      }

      // A root other than FrameLayout fails this cast with ClassCastException even though both
      // children were found.
      return new ItemParkingNativeBinding((FrameLayout) rootView, navigationTv, openParkingNative);
    }
    // id still holds the first lookup that returned null, so the message names navigation_tv when
    // both children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
