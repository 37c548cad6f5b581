/*
 * Binds the item_showplay_price_color layout, which has a ConstraintLayout root. It exposes a bold
 * text view for the color name, a RecyclerView, and the root again as contentLayout. bind looks up
 * the two children in order and throws NullPointerException naming the first one that is missing.
 * contentLayout is taken from the root and not looked up, so it cannot be the cause of that error.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;

public final class ItemShowplayPriceColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBoldTextView colorName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  private ItemShowplayPriceColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBoldTextView colorName, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.colorName = colorName;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowplayPriceColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowplayPriceColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only. A true attachToParent requires parent to be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_showplay_price_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowplayPriceColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search, so if R.id.rv is missing after color_name was found, the
      // message names R.id.rv.
      id = R.id.color_name;
      // CustomBoldTextView is cast at this assignment, so a view with this id of a different type
      // fails with ClassCastException.
      CustomBoldTextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is used as contentLayout, so contentLayout and rootView are the same
      // object, and getRoot returns the same view.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // This cast and the one above both need the layout's root to be a ConstraintLayout.
      return new ItemShowplayPriceColorBinding((ConstraintLayout) rootView, colorName, recyclerView,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
