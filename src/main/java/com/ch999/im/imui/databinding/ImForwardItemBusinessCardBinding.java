/*
 * Binds the im_forward_item_business_card layout, whose ConstraintLayout root holds four required
 * children: an inner ConstraintLayout, an RCImageView and two TextViews. The inflate overloads
 * create the view tree and pass it to bind, which finds each child in turn and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;
import com.gcssloop.widget.RCImageView;

public final class ImForwardItemBusinessCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final RCImageView ivAvatar;

  @NonNull
  public final TextView tvDepartName;

  @NonNull
  public final TextView tvName;

  private ImForwardItemBusinessCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCard, @NonNull RCImageView ivAvatar,
      @NonNull TextView tvDepartName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clCard = clCard;
    this.ivAvatar = ivAvatar;
    this.tvDepartName = tvDepartName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImForwardItemBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container LayoutParams nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardItemBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams of the parent's type.
    // addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.im_forward_item_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardItemBusinessCardBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the missing child. For example, id equals
    // R.id.iv_avatar when cl_card is found but iv_avatar is not.
    missingId: {
      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RCImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_depart_name;
      TextView tvDepartName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new ImForwardItemBusinessCardBinding((ConstraintLayout) rootView, clCard, ivAvatar,
          tvDepartName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
