/*
 * Binds the cart_select_member_discount_layout, a LinearLayout root with two TextViews, an inner
 * LinearLayout and an ImageView, to final public fields. inflate builds the tree and defers to
 * bind. bind resolves the four children in field order before calling the private constructor, so
 * an instance exists only when all four were found.
 */
package com.ch999.cart.databinding;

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

import com.ch999.cart.R;

public final class CartSelectMemberDiscountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * content is a child LinearLayout found by R.id.content, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDialogTitle;

  private CartSelectMemberDiscountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull LinearLayout content, @NonNull ImageView ivClose,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
    this.ivClose = ivClose;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSelectMemberDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSelectMemberDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent.
    // parent, when given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.cart_select_member_discount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSelectMemberDiscountLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If content were missing, confirm is found first, then id becomes R.id.content and the lookup
    // returns null. The break skips the remaining two lookups and reports content.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new CartSelectMemberDiscountLayoutBinding((LinearLayout) rootView, confirm, content,
          ivClose, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
