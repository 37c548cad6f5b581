/*
 * Binds the dialog_select_delivery layout, turning a close image, a RadioGroup and two
 * RadioButtons into final fields of a LinearLayout-rooted binding. inflate builds the view tree
 * and delegates to bind. bind resolves the four ids in order and either constructs the binding or
 * throws, naming the first missing id.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class DialogSelectDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RadioButton btnDeliverToUser;

  @NonNull
  public final RadioButton btnGetInStore;

  @NonNull
  public final RadioGroup radioDelivery;

  private DialogSelectDeliveryBinding(@NonNull LinearLayout root, @NonNull ImageView btnClose,
      @NonNull RadioButton btnDeliverToUser, @NonNull RadioButton btnGetInStore,
      @NonNull RadioGroup radioDelivery) {
    this.root = root;
    this.btnClose = btnClose;
    this.btnDeliverToUser = btnDeliverToUser;
    this.btnGetInStore = btnGetInStore;
    this.radioDelivery = radioDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_delivery, parent, false);
    // The layout is attached by hand after a detached inflation; a null parent with attachToParent
    // true ends in a NullPointerException here rather than in bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // Any null result from the four lookups inside this block jumps past the return to the throw
    // below, with id still set to that lookup's id.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_deliver_to_user;
      RadioButton btnDeliverToUser = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliverToUser == null) {
        break missingId;
      }

      id = R.id.btn_get_in_store;
      RadioButton btnGetInStore = ViewBindings.findChildViewById(rootView, id);
      if (btnGetInStore == null) {
        break missingId;
      }

      id = R.id.radio_delivery;
      // The RadioGroup is found by its own id, separately from the two buttons looked up before
      // it; all three must be present.
      RadioGroup radioDelivery = ViewBindings.findChildViewById(rootView, id);
      if (radioDelivery == null) {
        break missingId;
      }

      // The root view itself is cast, not looked up, so a root that is not a LinearLayout fails
      // with ClassCastException only after every child was found.
      return new DialogSelectDeliveryBinding((LinearLayout) rootView, btnClose, btnDeliverToUser,
          btnGetInStore, radioDelivery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
