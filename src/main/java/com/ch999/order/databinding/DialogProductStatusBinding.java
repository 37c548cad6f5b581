/*
 * Wraps the dialog_product_status layout: a LinearLayout root holding a cancel ImageView and a
 * LinearLayout named listProductStatus. The inflate overloads inflate the layout, optionally add
 * it to a parent, and then hand the root to bind. bind resolves both children by id or throws
 * before any binding object exists.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class DialogProductStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout listProductStatus;

  private DialogProductStatusBinding(@NonNull LinearLayout root, @NonNull ImageView ivCancel,
      @NonNull LinearLayout listProductStatus) {
    this.root = root;
    this.ivCancel = ivCancel;
    this.listProductStatus = listProductStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogProductStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. When attachToParent is true, parent.addView on
    // the next lines does it, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_product_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The two ids are tried in order. Example: if iv_cancel is present but list_product_status is
    // not, id holds list_product_status when the break fires, and the exception text names that
    // resource.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.list_product_status;
      LinearLayout listProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (listProductStatus == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of this layout; the cast throws ClassCastException
      // for any other type.
      return new DialogProductStatusBinding((LinearLayout) rootView, ivCancel, listProductStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
