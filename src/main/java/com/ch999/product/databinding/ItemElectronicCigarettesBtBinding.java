/*
 * Binds the item_electronic_cigarettes_bt layout, a LinearLayoutCompat root holding two
 * AppCompatButton children. inflate produces the view tree and passes its root to bind, which
 * resolves both buttons by id and builds the holder. Setting click listeners and text is left to
 * the caller.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemElectronicCigarettesBtBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton customerServiceBt;

  @NonNull
  public final AppCompatButton storeBuyinBt;

  private ItemElectronicCigarettesBtBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton customerServiceBt, @NonNull AppCompatButton storeBuyinBt) {
    this.rootView = rootView;
    this.customerServiceBt = customerServiceBt;
    this.storeBuyinBt = storeBuyinBt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * The null parent means the root is inflated detached and gets no LayoutParams from its layout
   * attributes.
   */
  @NonNull
  public static ItemElectronicCigarettesBtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectronicCigarettesBtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so bind always receives the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.item_electronic_cigarettes_bt, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectronicCigarettesBtBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // customer_service_bt is looked up first, so it is the one reported when both buttons are
    // missing.
    missingId: {
      id = R.id.customer_service_bt;
      // The assigned type fixes what the lookup returns. A view with this id of another class
      // throws ClassCastException rather than reaching the missing-view error.
      AppCompatButton customerServiceBt = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceBt == null) {
        break missingId;
      }

      id = R.id.store_buyin_bt;
      AppCompatButton storeBuyinBt = ViewBindings.findChildViewById(rootView, id);
      if (storeBuyinBt == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a LinearLayoutCompat, or the cast
      // throws.
      return new ItemElectronicCigarettesBtBinding((LinearLayoutCompat) rootView, customerServiceBt,
          storeBuyinBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
