/*
 * Caches the four ImageViews of an inflated item_homestyle_floor22 layout beneath a LinearLayout
 * root. Creation always goes through bind, either directly or via the inflate overloads. bind
 * constructs the binding only after finding every image by id, so no field can be null.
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

public final class ItemHomestyleFloor22Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFloor1;

  @NonNull
  public final ImageView imgFloor2;

  @NonNull
  public final ImageView imgFloor3;

  @NonNull
  public final ImageView imgFloor4;

  private ItemHomestyleFloor22Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgFloor1,
      @NonNull ImageView imgFloor2, @NonNull ImageView imgFloor3, @NonNull ImageView imgFloor4) {
    this.rootView = rootView;
    this.imgFloor1 = imgFloor1;
    this.imgFloor2 = imgFloor2;
    this.imgFloor3 = imgFloor3;
    this.imgFloor4 = imgFloor4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestyleFloor22Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleFloor22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root. Attaching happens
    // afterwards by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_homestyle_floor22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleFloor22Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Images are checked in ascending order; the first absent one is the only one reported, even
    // if later ones are missing too.
    missingId: {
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

      id = R.id.img_floor3;
      ImageView imgFloor3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor3 == null) {
        break missingId;
      }

      id = R.id.img_floor4;
      ImageView imgFloor4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor4 == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemHomestyleFloor22Binding((LinearLayout) rootView, imgFloor1, imgFloor2,
          imgFloor3, imgFloor4);
    }
    // The id left by the last assignment is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
