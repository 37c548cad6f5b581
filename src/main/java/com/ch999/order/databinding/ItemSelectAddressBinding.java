/*
 * Binds the item_select_address layout, a ConstraintLayout root holding two AppCompatTextViews, an
 * AppCompatCheckBox and a divider View, to typed fields. inflate builds the tree and delegates to
 * bind. bind resolves the four ids in order and returns a binding only when all are present;
 * otherwise it throws with the first missing id's name. Unlike the LinearLayout roots in the other
 * bindings here, getRoot returns a ConstraintLayout.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class ItemSelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * divider is filled from R.id.line rather than from an id named after the field. Renaming that
   * layout id means editing the lookup in bind, not this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView namePhoneText;

  /**
   * The two AppCompatTextView parameters are adjacent in type, so the argument order in bind's
   * final call must keep addressText before namePhoneText.
   */
  private ItemSelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressText, @NonNull AppCompatCheckBox checkBox,
      @NonNull View divider, @NonNull AppCompatTextView namePhoneText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.checkBox = checkBox;
    this.divider = divider;
    this.namePhoneText = namePhoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The ids do not mirror the field names: address_tv feeds addressText, check_select_box
      // feeds checkBox, and name_phone_tv feeds namePhoneText.
      id = R.id.address_tv;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.check_select_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      AppCompatTextView namePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (namePhoneText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so an item_select_address layout with any other top
      // element fails here with a ClassCastException.
      return new ItemSelectAddressBinding((ConstraintLayout) rootView, addressText, checkBox,
          divider, namePhoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
