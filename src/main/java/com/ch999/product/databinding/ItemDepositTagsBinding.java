/*
 * Binds the item_deposit_tags layout. inflate builds the view tree, and bind finds an ImageView
 * and a TextView inside the LinearLayout root. bind returns them in one holder whose fields are
 * all non-null.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemDepositTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTagImg;

  @NonNull
  public final TextView tvTagValue;

  private ItemDepositTagsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTagImg,
      @NonNull TextView tvTagValue) {
    this.rootView = rootView;
    this.ivTagImg = ivTagImg;
    this.tvTagValue = tvTagValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the result unattached, so the root's layout attributes
   * yield no LayoutParams yet.
   */
  @NonNull
  public static ItemDepositTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflate result equal to the layout root. The optional parent only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_deposit_tags, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositTagsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // The ImageView is checked before the TextView, so if both are missing, the error names
    // iv_tag_img.
    missingId: {
      id = R.id.iv_tag_img;
      ImageView ivTagImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTagImg == null) {
        break missingId;
      }

      id = R.id.tv_tag_value;
      TextView tvTagValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTagValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the return type of
      // getRoot.
      return new ItemDepositTagsBinding((LinearLayout) rootView, ivTagImg, tvTagValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
