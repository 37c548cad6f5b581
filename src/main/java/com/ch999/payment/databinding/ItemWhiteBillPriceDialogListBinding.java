/*
 * Binds item_white_bill_price_dialog_list, a RelativeLayout root with a CheckBox and two
 * TextViews, to typed final fields. The inflate overloads create the tree, and bind resolves
 * stage_checkbox, stage_info and stage_price in that order. It throws a NullPointerException
 * naming the first id it cannot find. Once built, the binding only hands back those references.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.payment.R;

public final class ItemWhiteBillPriceDialogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox stageCheckbox;

  @NonNull
  public final TextView stageInfo;

  @NonNull
  public final TextView stagePrice;

  private ItemWhiteBillPriceDialogListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox stageCheckbox, @NonNull TextView stageInfo,
      @NonNull TextView stagePrice) {
    this.rootView = rootView;
    this.stageCheckbox = stageCheckbox;
    this.stageInfo = stageInfo;
    this.stagePrice = stagePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhiteBillPriceDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the row gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhiteBillPriceDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_white_bill_price_dialog_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhiteBillPriceDialogListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break carries out the id last assigned, which is the failed lookup; for instance, a
    // missing stage_info stops the search before stage_price is tried.
    missingId: {
      id = R.id.stage_checkbox;
      CheckBox stageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (stageCheckbox == null) {
        break missingId;
      }

      id = R.id.stage_info;
      TextView stageInfo = ViewBindings.findChildViewById(rootView, id);
      if (stageInfo == null) {
        break missingId;
      }

      id = R.id.stage_price;
      TextView stagePrice = ViewBindings.findChildViewById(rootView, id);
      if (stagePrice == null) {
        break missingId;
      }

      // The root has to be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemWhiteBillPriceDialogListBinding((RelativeLayout) rootView, stageCheckbox,
          stageInfo, stagePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
