/*
 * Binds the item_repair_options layout: inflate creates it and hands the root to bind, which finds
 * the failure list container and the name text by id and keeps them with the root. A missing view
 * makes bind throw an exception naming its id rather than return a partial object.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

/**
 * Binds item_repair_options: a LinearLayout root with the repair's name and the list its faults
 * are added to.
 */
public final class ItemRepairOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemFailureLists;

  @NonNull
  public final TextView itemMaintenanceName;

  /**
   * Only bind calls this, after both views were found, so all three fields are non-null.
   */
  private ItemRepairOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemFailureLists, @NonNull TextView itemMaintenanceName) {
    this.rootView = rootView;
    this.itemFailureLists = itemFailureLists;
    this.itemMaintenanceName = itemMaintenanceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout params. The root is added by hand
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_repair_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order and id keeps the one being checked, so a break reports the first
    // missing view. A root that is not a LinearLayout fails at the cast below.
    missingId: {
      id = R.id.item_failure_lists;
      LinearLayout itemFailureLists = ViewBindings.findChildViewById(rootView, id);
      if (itemFailureLists == null) {
        break missingId;
      }

      id = R.id.item_maintenance_name;
      TextView itemMaintenanceName = ViewBindings.findChildViewById(rootView, id);
      if (itemMaintenanceName == null) {
        break missingId;
      }

      return new ItemRepairOptionsBinding((LinearLayout) rootView, itemFailureLists,
          itemMaintenanceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
