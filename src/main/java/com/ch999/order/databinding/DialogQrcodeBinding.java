/*
 * Gives typed access to the dialog_qrcode layout: a RelativeLayout root with an ImageView and a
 * description TextView. Inflating goes through bind, which confirms both children exist and only
 * then builds the binding. As a result, both fields are never null once an instance is returned.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class DialogQrcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView ivCodeDialog;

  @NonNull
  public final TextView tvDesc;

  private DialogQrcodeBinding(@NonNull RelativeLayout root, @NonNull ImageView ivCodeDialog,
      @NonNull TextView tvDesc) {
    this.root = root;
    this.ivCodeDialog = ivCodeDialog;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated layout's own root. With true,
    // the inflater would return parent instead, and the manual addView would not be needed.
    View root = inflater.inflate(R.layout.dialog_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_code_dialog is missing, tv_desc is not searched at all and the error names
    // iv_code_dialog. If only tv_desc is missing, id was reassigned just before the failed lookup,
    // so the error names tv_desc.
    missingId: {
      id = R.id.iv_code_dialog;
      ImageView ivCodeDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeDialog == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise ClassCastException
      // is thrown.
      return new DialogQrcodeBinding((RelativeLayout) rootView, ivCodeDialog, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
