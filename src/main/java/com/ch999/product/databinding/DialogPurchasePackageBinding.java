/*
 * Binds the dialog_purchase_package layout, whose LinearLayout root must hold a DrawableTextView
 * with id dialog_title_tv and a LinearLayout with id purchase_package_layout. inflate leads into
 * bind, which finds both children and builds the binding, or throws naming the first one absent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.DrawableTextView;
import com.ch999.product.R;

public final class DialogPurchasePackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from its id: dialogTitle is looked up as R.id.dialog_title_tv.
   */
  @NonNull
  public final DrawableTextView dialogTitle;

  @NonNull
  public final LinearLayout purchasePackageLayout;

  private DialogPurchasePackageBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableTextView dialogTitle, @NonNull LinearLayout purchasePackageLayout) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.purchasePackageLayout = purchasePackageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchasePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchasePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, and parent only supplies
    // layout params. Attachment follows via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_purchase_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchasePackageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.dialog_title_tv;
      DrawableTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.purchase_package_layout;
      LinearLayout purchasePackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchasePackageLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the inflated or supplied root to be one; otherwise
      // ClassCastException is thrown.
      return new DialogPurchasePackageBinding((LinearLayout) rootView, dialogTitle,
          purchasePackageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
