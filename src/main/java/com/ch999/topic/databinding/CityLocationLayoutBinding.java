/*
 * Binds the city_location_layout layout, whose LinearLayout root holds a TextView and an ImageView
 * found by the ids fix_chioce_city and iv_right_arrow. The field names differ from the ids:
 * fixChoiceCity is the Java name for the fix_chioce_city view. inflate creates the view tree, and
 * bind checks both children, throwing for the first one missing.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class CityLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fixChoiceCity;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Stores the root and both children without further checks, since bind has already ensured
   * neither child is null.
   */
  private CityLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fixChoiceCity, @NonNull ImageView ivRightArrow) {
    this.rootView = rootView;
    this.fixChoiceCity = fixChoiceCity;
    this.ivRightArrow = ivRightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityLocationLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This id is checked first, so if both ids are absent the error names fix_chioce_city.
      id = R.id.fix_chioce_city;
      TextView fixChoiceCity = ViewBindings.findChildViewById(rootView, id);
      if (fixChoiceCity == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // The root is not checked until this cast; a root of another type throws ClassCastException.
      return new CityLocationLayoutBinding((LinearLayout) rootView, fixChoiceCity, ivRightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
