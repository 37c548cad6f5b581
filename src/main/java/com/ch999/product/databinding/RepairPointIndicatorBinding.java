/*
 * Gives typed access to R.layout.repair_point_indicator: a RoundButton and a TextView inside a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which requires both
 * children and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class RepairPointIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton indicator;

  @NonNull
  public final TextView tabName;

  private RepairPointIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton indicator, @NonNull TextView tabName) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairPointIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairPointIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from the parent while
    // still returning the root itself; addView below does the attaching, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.repair_point_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairPointIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names differ from their IDs: indicator comes from indicator_rb and tabName from
      // tab_name_tv. Renaming the ID in the layout breaks this lookup, not the field.
      id = R.id.indicator_rb;
      RoundButton indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tab_name_tv;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RepairPointIndicatorBinding((ConstraintLayout) rootView, indicator, tabName);
    }
    // Reached only after a break, with id holding indicator_rb or tab_name_tv, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
