/*
 * Binds the city_search_pop_layout layout, whose ConstraintLayout root holds two LinearLayouts,
 * three ImageViews and two TextViews. Seven ids are required, resolved in this order:
 * choose_by_city, choose_by_store, iv_city, iv_store, pop_bg, tv_city, tv_store. bind returns a
 * binding only when all seven are found; otherwise it throws, naming the first one absent. The
 * constructor is private, so inflate and bind are the only ways to get an instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class CitySearchPopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chooseByCity;

  @NonNull
  public final LinearLayout chooseByStore;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView popBg;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvStore;

  /**
   * Arguments arrive by position from bind. ivCity, ivStore and popBg share the ImageView type,
   * and tvCity and tvStore share TextView, so reordering them binds views to the wrong fields with
   * no compile error.
   */
  private CitySearchPopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chooseByCity, @NonNull LinearLayout chooseByStore,
      @NonNull ImageView ivCity, @NonNull ImageView ivStore, @NonNull ImageView popBg,
      @NonNull TextView tvCity, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.chooseByCity = chooseByCity;
    this.chooseByStore = chooseByStore;
    this.ivCity = ivCity;
    this.ivStore = ivStore;
    this.popBg = popBg;
    this.tvCity = tvCity;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySearchPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySearchPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root comes back detached, and the caller must add it to a
    // container itself.
    View root = inflater.inflate(R.layout.city_search_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySearchPopLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.choose_by_city;
      LinearLayout chooseByCity = ViewBindings.findChildViewById(rootView, id);
      if (chooseByCity == null) {
        break missingId;
      }

      id = R.id.choose_by_store;
      LinearLayout chooseByStore = ViewBindings.findChildViewById(rootView, id);
      if (chooseByStore == null) {
        break missingId;
      }

      id = R.id.iv_city;
      ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      // pop_bg is required like the other children; a layout lacking it fails here, after the four
      // earlier lookups succeeded.
      id = R.id.pop_bg;
      ImageView popBg = ViewBindings.findChildViewById(rootView, id);
      if (popBg == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      return new CitySearchPopLayoutBinding((ConstraintLayout) rootView, chooseByCity,
          chooseByStore, ivCity, ivStore, popBg, tvCity, tvStore);
    }
    // id still holds the id that failed, because every break comes right after the lookup of the
    // id just assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
