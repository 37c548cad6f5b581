/*
 * Wraps the item_other_order_function layout, binding one required RecyclerView by id and exposing
 * the LinearLayout root twice, through getRoot and through the container field. inflate builds the
 * tree and passes its root to bind, where action_items is the only view that can be reported
 * missing.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

public final class ItemOtherOrderFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView actionItems;

  /**
   * Same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout container;

  private ItemOtherOrderFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView actionItems, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.actionItems = actionItems;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherOrderFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherOrderFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; the addView below runs just when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_other_order_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherOrderFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_items;
      RecyclerView actionItems = ViewBindings.findChildViewById(rootView, id);
      if (actionItems == null) {
        break missingId;
      }

      // The root layout is also exposed as the container.
      LinearLayout container = (LinearLayout) rootView;

      // The root was already cast for container, so a root that is not a LinearLayout has thrown
      // ClassCastException before this point.
      return new ItemOtherOrderFunctionBinding((LinearLayout) rootView, actionItems, container);
    }
    // Only action_items can leave id set here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
