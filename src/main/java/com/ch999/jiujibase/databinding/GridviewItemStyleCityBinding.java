/*
 * Binds the gridview_item_style_city layout to its root RelativeLayout, the cityTitle text view
 * and the shop image. inflate produces the root and bind resolves the views. An instance exists
 * only when both looked-up views are present.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class GridviewItemStyleCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView cityTitle;

  /**
   * The root view itself, cast in bind rather than searched for, so it and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ImageView shop;

  private GridviewItemStyleCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cityTitle, @NonNull RelativeLayout rlRoot, @NonNull ImageView shop) {
    this.root = rootView;
    this.cityTitle = cityTitle;
    this.rlRoot = rlRoot;
    this.shop = shop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GridviewItemStyleCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewItemStyleCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, which bind expects;
    // when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.gridview_item_style_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewItemStyleCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.city_title;
      TextView cityTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTitle == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is reused, so this step can never be the
      // reported missing view.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.shop;
      ImageView shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      return new GridviewItemStyleCityBinding((RelativeLayout) rootView, cityTitle, rlRoot, shop);
    }
    // id holds whichever of city_title or shop failed first; if city_title is missing, shop is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
