/*
 * Binds the dialog_sales_service layout: a ConstraintLayout root with an ImageView, a RecyclerView
 * and three TextViews. Callers use inflate to create the view tree or bind to wrap an existing
 * one; both end in bind. bind resolves the five ids in order and builds the binding from them, so
 * every public field is non-null once an instance exists.
 */
package com.ch999.product.databinding;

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

import com.ch999.product.R;

public final class DialogSalesServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView dialogServiceRecyclerView;

  @NonNull
  public final TextView lineTitle;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Takes the resolved views in the same order bind looks them up. It is private, so no partial
   * binding can be built.
   */
  private DialogSalesServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull RecyclerView dialogServiceRecyclerView, @NonNull TextView lineTitle,
      @NonNull TextView serviceTitle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogServiceRecyclerView = dialogServiceRecyclerView;
    this.lineTitle = lineTitle;
    this.serviceTitle = serviceTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSalesServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSalesServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand afterwards keeps the parent's layout params
    // on the root either way. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_sales_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSalesServiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById returns a generic type, so a view with this id that is not an ImageView
      // throws ClassCastException at this assignment rather than yielding null.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialog_service_recycler_view;
      RecyclerView dialogServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogServiceRecyclerView == null) {
        break missingId;
      }

      id = R.id.line_title;
      TextView lineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogSalesServiceBinding((ConstraintLayout) rootView, btnClose,
          dialogServiceRecyclerView, lineTitle, serviceTitle, tvConfirm);
    }
    // Reached only via break, with id still set to the failing lookup. For example, a missing
    // tv_confirm yields a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
