/*
 * Binds item_installment_dialog_list, a RelativeLayout row with a checkbox and two text views.
 * inflate builds one row, and bind resolves its three children by id into final fields. The
 * three-argument inflate, given the row's parent and attachToParent false, takes layout params
 * from that parent without adding the row to it.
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

public final class ItemInstallmentDialogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field refers to a view inside this one row's tree, so separate rows need separate
   * bindings.
   */
  @NonNull
  public final CheckBox stageCheckbox;

  @NonNull
  public final TextView stageInfo;

  @NonNull
  public final TextView stagePrice;

  private ItemInstallmentDialogListBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox stageCheckbox, @NonNull TextView stageInfo, @NonNull TextView stagePrice) {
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
  public static ItemInstallmentDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemInstallmentDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_installment_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is stage_checkbox, stage_info, stage_price. For example, a row without stage_info
   * throws naming stage_info once the checkbox has been found. The root must be a RelativeLayout
   * for the cast when the binding is built.
   */
  @NonNull
  public static ItemInstallmentDialogListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the id last looked up.
    int id;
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

      return new ItemInstallmentDialogListBinding((RelativeLayout) rootView, stageCheckbox,
          stageInfo, stagePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
