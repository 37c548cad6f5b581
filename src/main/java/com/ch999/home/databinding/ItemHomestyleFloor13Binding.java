/*
 * Binds one inflated item_homestyle_floor13 layout to typed fields: a LinearLayout root, four
 * ImageViews and one plain View. The inflate overloads build the tree and pass it to bind, which
 * resolves every child by id before the private constructor runs, so a returned binding always has
 * all five children.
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

public final class ItemHomestyleFloor13Binding implements ViewBinding {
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

  @NonNull
  public final View viewHook;

  private ItemHomestyleFloor13Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgFloor1,
      @NonNull ImageView imgFloor2, @NonNull ImageView imgFloor3, @NonNull ImageView imgFloor4,
      @NonNull View viewHook) {
    this.rootView = rootView;
    this.imgFloor1 = imgFloor1;
    this.imgFloor2 = imgFloor2;
    this.imgFloor3 = imgFloor3;
    this.imgFloor4 = imgFloor4;
    this.viewHook = viewHook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestyleFloor13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleFloor13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but never attached here; a true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_homestyle_floor13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleFloor13Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Setting id ahead of each lookup means a break leaves it holding the id that failed, which
    // the code after the block reports.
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

      id = R.id.view_hook;
      // Declared as View, so any widget type under view_hook passes this check; only its presence
      // is required.
      View viewHook = ViewBindings.findChildViewById(rootView, id);
      if (viewHook == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ItemHomestyleFloor13Binding((LinearLayout) rootView, imgFloor1, imgFloor2,
          imgFloor3, imgFloor4, viewHook);
    }
    // getResourceName gives the full package:type/name form, so a missing view_hook is reported by
    // its resource name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
