/*
 * Maps the dialog_sales_order layout onto typed fields: a ConstraintLayout root containing a
 * RecyclerView, a cancel ImageView and a title TextView. Every inflate path funnels into bind,
 * which resolves the three children by id and constructs the binding only when all are present.
 * The fields are final and hold the same view objects for the binding's whole life.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class DialogSalesOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView dialogServiceRecyclerView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView serviceTitle;

  private DialogSalesOrderBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView dialogServiceRecyclerView, @NonNull ImageView ivCancel,
      @NonNull TextView serviceTitle) {
    this.root = root;
    this.dialogServiceRecyclerView = dialogServiceRecyclerView;
    this.ivCancel = ivCancel;
    this.serviceTitle = serviceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching. The root then carries no layout parameters
    // from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout root that bind
    // needs. Attaching is done by hand below, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_sales_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalesOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are resolved in a fixed order, stopping at the first miss. Example: if
    // dialog_service_recycler_view exists but iv_cancel does not, id equals iv_cancel at the
    // break, service_title is never searched, and the NullPointerException names iv_cancel.
    missingId: {
      id = R.id.dialog_service_recycler_view;
      RecyclerView dialogServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogServiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException on this
      // cast.
      return new DialogSalesOrderBinding((ConstraintLayout) rootView, dialogServiceRecyclerView,
          ivCancel, serviceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
