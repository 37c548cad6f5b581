/*
 * Inflates or wraps the activity_delivery_address_select_and_edit layout and holds typed
 * references to its seven required child views, with the empty_view child wrapped in its own
 * LayoutEmptyCenterBinding. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so a returned instance always has every field set. The bind method looks up
 * the children in a fixed order and throws at the first missing one. The root itself must be a
 * LinearLayout.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.cart.R;
import com.ch999.jiujibase.databinding.LayoutEmptyCenterBinding;

public final class ActivityDeliveryAddressSelectAndEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deliveryAdress;

  @NonNull
  public final TextView deliveryAdressAdd;

  @NonNull
  public final LinearLayout deliveryAdressSelect;

  /**
   * The stored value is a nested binding, not a View; the view found for R.id.empty_view becomes
   * that binding's root, and its own children are reached through its fields.
   */
  @NonNull
  public final LayoutEmptyCenterBinding emptyView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LinearLayout receiveAdressEditFragmentContainer;

  @NonNull
  public final MDToolbar toolbar;

  /**
   * Reached only from bind after every lookup has succeeded, so none of these arguments can be
   * null.
   */
  private ActivityDeliveryAddressSelectAndEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deliveryAdress, @NonNull TextView deliveryAdressAdd,
      @NonNull LinearLayout deliveryAdressSelect, @NonNull LayoutEmptyCenterBinding emptyView,
      @NonNull View fakeStatusBar, @NonNull LinearLayout receiveAdressEditFragmentContainer,
      @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.deliveryAdress = deliveryAdress;
    this.deliveryAdressAdd = deliveryAdressAdd;
    this.deliveryAdressSelect = deliveryAdressSelect;
    this.emptyView = emptyView;
    this.fakeStatusBar = fakeStatusBar;
    this.receiveAdressEditFragmentContainer = receiveAdressEditFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryAddressSelectAndEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryAddressSelectAndEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // done by hand below. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_delivery_address_select_and_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryAddressSelectAndEditBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.delivery_adress;
      RecyclerView deliveryAdress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAdress == null) {
        break missingId;
      }

      id = R.id.delivery_adress_add;
      TextView deliveryAdressAdd = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAdressAdd == null) {
        break missingId;
      }

      id = R.id.delivery_adress_select;
      LinearLayout deliveryAdressSelect = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAdressSelect == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The included view is wrapped before the fake_status_bar lookup, so any exception from
      // LayoutEmptyCenterBinding.bind is thrown before the remaining children are checked.
      LayoutEmptyCenterBinding binding_emptyView = LayoutEmptyCenterBinding.bind(emptyView);

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.receive_adress_edit_fragment_container;
      LinearLayout receiveAdressEditFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiveAdressEditFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityDeliveryAddressSelectAndEditBinding((LinearLayout) rootView,
          deliveryAdress, deliveryAdressAdd, deliveryAdressSelect, binding_emptyView,
          fakeStatusBar, receiveAdressEditFragmentContainer, toolbar);
    }
    // Example: if delivery_adress_add is absent, the first lookup succeeds, the second breaks out
    // with id still equal to R.id.delivery_adress_add, and that resource name goes into the
    // message; later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
