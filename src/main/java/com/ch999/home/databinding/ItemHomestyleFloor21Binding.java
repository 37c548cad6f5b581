/*
 * Binds an inflated item_homestyle_floor21 layout, exposing its LinearLayout root and three
 * ImageViews numbered from zero. inflate creates the tree and defers to bind, which requires every
 * image to be present before constructing the binding.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

public final class ItemHomestyleFloor21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFloor0;

  @NonNull
  public final ImageView imgFloor1;

  @NonNull
  public final ImageView imgFloor2;

  private ItemHomestyleFloor21Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFloor0, @NonNull ImageView imgFloor1, @NonNull ImageView imgFloor2) {
    this.rootView = rootView;
    this.imgFloor0 = imgFloor0;
    this.imgFloor1 = imgFloor1;
    this.imgFloor2 = imgFloor2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestyleFloor21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleFloor21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater returns the layout's root itself, which is what bind expects. A
    // parent is still needed when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_homestyle_floor21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleFloor21Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup starts at img_floor0, so a layout lacking both img_floor0 and img_floor2 reports
    // img_floor0.
    missingId: {
      id = R.id.img_floor0;
      ImageView imgFloor0 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor0 == null) {
        break missingId;
      }

      id = R.id.img_floor1;
      ImageView imgFloor1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor1 == null) {
        break missingId;
      }

      id = R.id.img_floor2;
      ImageView imgFloor2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor2 == null) {
        break missingId;
      }

      // All three images were found; rootView must be a LinearLayout or this cast throws.
      return new ItemHomestyleFloor21Binding((LinearLayout) rootView, imgFloor0, imgFloor1,
          imgFloor2);
    }
    // The message uses the resource name, not the integer id, so the failing view can be matched
    // to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
