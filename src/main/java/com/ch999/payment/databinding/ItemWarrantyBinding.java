/*
 * Binds the item_warranty layout, a ConstraintLayout root with one ImageView and two TextViews, to
 * typed fields. Inflating goes through bind, which finds the three children in order and throws on
 * the first one absent, naming its resource. When all are found, the constructor stores the
 * references unchanged.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.payment.R;

public final class ItemWarrantyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvWarrantyDesc;

  @NonNull
  public final TextView tvWarrantyTitle;

  private ItemWarrantyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvWarrantyDesc, @NonNull TextView tvWarrantyTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvWarrantyDesc = tvWarrantyDesc;
    this.tvWarrantyTitle = tvWarrantyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it only when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it holds the failed one. With iv_logo
    // present but tv_warranty_desc absent, the message names tv_warranty_desc and
    // tv_warranty_title is never searched.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_warranty_desc;
      TextView tvWarrantyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyDesc == null) {
        break missingId;
      }

      id = R.id.tv_warranty_title;
      TextView tvWarrantyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarrantyTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemWarrantyBinding((ConstraintLayout) rootView, ivLogo, tvWarrantyDesc,
          tvWarrantyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
