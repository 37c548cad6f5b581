/*
 * Binds an inflated item_homestyle_kanjiagou layout: a LinearLayout root holding an EmptyFlagView
 * and a RecyclerView. Both inflate overloads hand the new tree to bind, which requires both
 * children and otherwise throws with the missing id. The binding only holds the views and sets no
 * adapter or data on them.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.EmptyFlagView;
import com.ch999.home.R;

public final class ItemHomestyleKanjiagouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyFlagView empty;

  @NonNull
  public final RecyclerView lv;

  private ItemHomestyleKanjiagouBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyFlagView empty, @NonNull RecyclerView lv) {
    this.rootView = rootView;
    this.empty = empty;
    this.lv = lv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestyleKanjiagouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleKanjiagouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind gets the layout root. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_homestyle_kanjiagou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleKanjiagouBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty;
      // If the view under this id is not an EmptyFlagView, the generic assignment throws
      // ClassCastException instead of breaking out.
      EmptyFlagView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayout for this cast.
      return new ItemHomestyleKanjiagouBinding((LinearLayout) rootView, empty, lv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
