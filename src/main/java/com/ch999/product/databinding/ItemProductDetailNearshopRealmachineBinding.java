/*
 * Gives typed access to the item_product_detail_nearshop_realmachine layout: a LinearLayout root
 * with a required description TextView and a required tag ImageView. inflate builds the view tree
 * and passes it to bind. bind looks up real_machine_desc, then real_machine_tag, and returns the
 * binding only when both are present.
 */
package com.ch999.product.databinding;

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

import com.ch999.product.R;

public final class ItemProductDetailNearshopRealmachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView realMachineDescText;

  @NonNull
  public final ImageView realMachineTagIcon;

  private ItemProductDetailNearshopRealmachineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView realMachineDescText, @NonNull ImageView realMachineTagIcon) {
    this.rootView = rootView;
    this.realMachineDescText = realMachineDescText;
    this.realMachineTagIcon = realMachineTagIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailNearshopRealmachineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailNearshopRealmachineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot stays false. The addView below attaches
    // the view when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_product_detail_nearshop_realmachine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailNearshopRealmachineBinding bind(@NonNull View rootView) {
    int id;
    // The block is exited on the first missing view, with id pointing at it. If real_machine_desc
    // is found but real_machine_tag is not, the message names real_machine_tag.
    missingId: {
      id = R.id.real_machine_desc;
      TextView realMachineDescText = ViewBindings.findChildViewById(rootView, id);
      if (realMachineDescText == null) {
        break missingId;
      }

      id = R.id.real_machine_tag;
      // findChildViewById is generic, so a view with this id that is not an ImageView throws
      // ClassCastException at this assignment.
      ImageView realMachineTagIcon = ViewBindings.findChildViewById(rootView, id);
      if (realMachineTagIcon == null) {
        break missingId;
      }

      // Both children were found by this point. The cast assumes a LinearLayout root.
      return new ItemProductDetailNearshopRealmachineBinding((LinearLayout) rootView,
          realMachineDescText, realMachineTagIcon);
    }
    // getResourceName turns the stored id into its resource name so the exception text identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
