/*
 * Binds the ImageView and TextView of the cart_item_select_member_discount_layout layout, looking
 * up the same img_select and tv_name ids as CartItemSelectLayoutBinding but no tv_detail, and
 * throws naming the first id it cannot find.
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

public final class CartItemSelectMemberDiscountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Filled from R.id.img_select; a view of another class there fails bind with ClassCastException.
   */
  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvName;

  private CartItemSelectMemberDiscountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSelect, @NonNull TextView tvName) {
    this.rootLayout = rootView;
    this.imgSelect = imgSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CartItemSelectMemberDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemSelectMemberDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives fitting LayoutParams while returning the layout's own
    // root, which bind needs.
    View root = inflater.inflate(R.layout.cart_item_select_member_discount_layout, parent, false);
    // The parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemSelectMemberDiscountLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element; any other class throws ClassCastException.
      return new CartItemSelectMemberDiscountLayoutBinding((LinearLayout) rootView, imgSelect,
          tvName);
    }
    // Reached only by break, with id holding img_select or tv_name, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
