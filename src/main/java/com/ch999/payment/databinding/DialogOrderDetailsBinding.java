/*
 * Binds dialog_order_details, whose root is a LinearLayoutCompat, to a close image, a plain View
 * with id line_address, two AppCompat text views and a RecyclerView. inflate builds the tree and
 * hands it to bind. bind either returns the filled holder or throws for the first id it cannot
 * find.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.payment.R;

public final class DialogOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeBt;

  /**
   * Typed as a plain View, so bind accepts a view of any class with this id and callers get only
   * the base View API for it.
   */
  @NonNull
  public final View lineAddress;

  @NonNull
  public final AppCompatTextView orderAddressTv;

  @NonNull
  public final AppCompatTextView orderKnow;

  @NonNull
  public final RecyclerView orderProductInfoRv;

  private DialogOrderDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeBt, @NonNull View lineAddress,
      @NonNull AppCompatTextView orderAddressTv, @NonNull AppCompatTextView orderKnow,
      @NonNull RecyclerView orderProductInfoRv) {
    this.rootView = rootView;
    this.closeBt = closeBt;
    this.lineAddress = lineAddress;
    this.orderAddressTv = orderAddressTv;
    this.orderKnow = orderKnow;
    this.orderProductInfoRv = orderProductInfoRv;
  }

  /**
   * Returns the root as LinearLayoutCompat, narrowing the View return type declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root; with true the inflater would
    // return the parent, which bind could not treat as this layout's root.
    View root = inflater.inflate(R.layout.dialog_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks close_bt, line_address, order_address_tv, order_know and order_product_info_rv in that
   * order. Example: if order_know is missing, the first three lookups succeed and id is left at
   * R.id.order_know. The exception names it, and order_product_info_rv is never searched.
   */
  @NonNull
  public static DialogOrderDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the id last looked up.
    int id;
    missingId: {
      id = R.id.close_bt;
      AppCompatImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.line_address;
      View lineAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.order_address_tv;
      AppCompatTextView orderAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressTv == null) {
        break missingId;
      }

      id = R.id.order_know;
      AppCompatTextView orderKnow = ViewBindings.findChildViewById(rootView, id);
      if (orderKnow == null) {
        break missingId;
      }

      id = R.id.order_product_info_rv;
      RecyclerView orderProductInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (orderProductInfoRv == null) {
        break missingId;
      }

      // Casts to LinearLayoutCompat, so the bound view must be a root of that type, as this
      // layout's root is.
      return new DialogOrderDetailsBinding((LinearLayoutCompat) rootView, closeBt, lineAddress,
          orderAddressTv, orderKnow, orderProductInfoRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
