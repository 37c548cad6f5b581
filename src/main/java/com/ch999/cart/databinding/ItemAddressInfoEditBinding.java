/*
 * Wraps the item_address_info_edit layout, whose root is a LinearLayout, in a holder of fourteen
 * typed child views. The inflate overloads build the tree and hand it to bind. bind checks the
 * children in a fixed order and constructs the holder only when every check has passed. Two
 * separate image views are kept apart by ID: cart_check_box goes to cartCheckBox and check_box
 * goes to checkBox. A missing child produces a NullPointerException naming the first absent ID in
 * lookup order.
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
import com.ch999.jiujibase.view.RoundButton;
import com.daimajia.swipe.SwipeLayout;

/**
 * Binding for {@link com.ch999.cart.R.layout.item_address_info_edit}
 */
public final class ItemAddressInfoEditBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the rootView passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final LinearLayout addressShell;

  /**
   * Bound from cart_check_box, distinct from checkBox below, which is bound from check_box;
   * swapping the two IDs in bind would silently swap which view each field controls.
   */
  @NonNull
  public final ImageView cartCheckBox;

  @NonNull
  public final ImageView checkBox;

  /**
   * In this layout the edit icon is found under item_address_icon_edit.
   */
  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nickContactText;

  @NonNull
  public final RoundButton tabButton;

  @NonNull
  public final LinearLayout checkBoxLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final View divider;

  /**
   * Private, so instances exist only through bind, with all fifteen arguments already checked
   * non-null.
   */
  private ItemAddressInfoEditBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout bottomWrapper, @NonNull LinearLayout addressShell,
      @NonNull ImageView cartCheckBox, @NonNull ImageView checkBox, @NonNull ImageView editIcon,
      @NonNull TextView addressText, @NonNull TextView mobileText,
      @NonNull TextView nickContactText, @NonNull RoundButton tabButton,
      @NonNull LinearLayout checkBoxLayout, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView addressLabel, @NonNull TextView deleteText, @NonNull View divider) {
    this.root = root;
    this.bottomWrapper = bottomWrapper;
    this.addressShell = addressShell;
    this.cartCheckBox = cartCheckBox;
    this.checkBox = checkBox;
    this.editIcon = editIcon;
    this.addressText = addressText;
    this.mobileText = mobileText;
    this.nickContactText = nickContactText;
    this.tabButton = tabButton;
    this.checkBoxLayout = checkBoxLayout;
    this.swipeLayout = swipeLayout;
    this.addressLabel = addressLabel;
    this.deleteText = deleteText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAddressInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent.
    // addView then attaches it only on request, and that request needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressInfoEditBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Every lookup below shares this label. The first null result jumps to the throw with id still
    // set to that lookup's ID, so later IDs are never checked. For example, a layout missing both
    // ll_check_box and tv_address reports only ll_check_box.
    missingId: {
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.cartAddress_lyt_address_shell;
      LinearLayout addressShell = ViewBindings.findChildViewById(rootView, id);
      if (addressShell == null) {
        break missingId;
      }

      id = R.id.cart_check_box;
      ImageView cartCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (cartCheckBox == null) {
        break missingId;
      }

      id = R.id.check_box;
      // The lookup casts to ImageView, so a check_box view of another type fails with
      // ClassCastException instead of the missing-view error.
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_address_icon_edit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.item_address_text_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.item_address_text_mobile;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.item_address_text_nickContact;
      TextView nickContactText = ViewBindings.findChildViewById(rootView, id);
      if (nickContactText == null) {
        break missingId;
      }

      id = R.id.item_address_text_tab;
      RoundButton tabButton = ViewBindings.findChildViewById(rootView, id);
      if (tabButton == null) {
        break missingId;
      }

      id = R.id.ll_check_box;
      LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      // addressLabel is a separate TextView from addressText; they come from tv_address and
      // item_address_text_address respectively.
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.tv_delate;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is held as a plain View, so any view type with this ID is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all fourteen children exist. The LinearLayout cast fails if the layout's
      // top element has a different type.
      return new ItemAddressInfoEditBinding((LinearLayout) rootView, bottomWrapper, addressShell,
          cartCheckBox, checkBox, editIcon, addressText, mobileText, nickContactText, tabButton,
          checkBoxLayout, swipeLayout, addressLabel, deleteText, divider);
    }
    // Builds the readable resource name for the failing ID; an ID not known to these resources
    // makes this line throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
