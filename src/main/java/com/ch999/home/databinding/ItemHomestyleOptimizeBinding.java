/*
 * Binds the item_homestyle_optimize layout, a LinearLayout root whose only looked-up child is a
 * RecyclerView; the root is exposed both through getRoot() and as the container field. bind fails
 * with a NullPointerException naming recycler_view if that child is absent.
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

import com.ch999.home.R;

public final class ItemHomestyleOptimizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the root, assigned in bind without an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  private ItemHomestyleOptimizeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestyleOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is attached here by
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.item_homestyle_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleOptimizeBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // This is the only required lookup, so recycler_view is the only id the error message can
      // ever name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new ItemHomestyleOptimizeBinding((LinearLayout) rootView, recyclerView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
