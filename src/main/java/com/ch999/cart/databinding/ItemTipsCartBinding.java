/*
 * Holds typed references to the two images and two text views of one cart tips item, so callers
 * never look those views up by id themselves. Both inflate overloads create the view tree and then
 * hand it to bind. bind finds each child once and passes them all to the private constructor. bind
 * can also wrap a view inflated elsewhere, as long as its root is a ConstraintLayout containing
 * all four ids.
 */
package com.ch999.cart.databinding;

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

import com.ch999.cart.R;

public final class ItemTipsCartBinding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot; bind's cast fixes its type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChosenRemarkLeft;

  @NonNull
  public final ImageView ivChosenRemarkRight;

  @NonNull
  public final TextView tvItemBackorder;

  @NonNull
  public final TextView tvItemTitle;

  private ItemTipsCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChosenRemarkLeft, @NonNull ImageView ivChosenRemarkRight,
      @NonNull TextView tvItemBackorder, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivChosenRemarkLeft = ivChosenRemarkLeft;
    this.ivChosenRemarkRight = ivChosenRemarkRight;
    this.tvItemBackorder = tvItemBackorder;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater drops the root's own layout_ attributes, so whoever adds
    // getRoot() to a container must give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply the root's layout params without the inflater
    // attaching it. Attaching, when asked for, is a separate addView.
    View root = inflater.inflate(R.layout.item_tips_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsCartBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id naming
    // the first absent view. Lookups run in the order listed.
    missingId: {
      id = R.id.iv_chosen_remark_left;
      ImageView ivChosenRemarkLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivChosenRemarkLeft == null) {
        break missingId;
      }

      id = R.id.iv_chosen_remark_right;
      ImageView ivChosenRemarkRight = ViewBindings.findChildViewById(rootView, id);
      if (ivChosenRemarkRight == null) {
        break missingId;
      }

      id = R.id.tv_item_backorder;
      TextView tvItemBackorder = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBackorder == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException even when all
      // four children were found.
      return new ItemTipsCartBinding((ConstraintLayout) rootView, ivChosenRemarkLeft,
          ivChosenRemarkRight, tvItemBackorder, tvItemTitle);
    }
    // Reached only through a break. getResourceName turns the int into a name such as
    // package:id/tv_item_backorder for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
