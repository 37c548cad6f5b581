/*
 * Wraps the item_address_info layout so code can reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind, and bind is
 * the only code that calls the constructor. bind looks up thirteen child views by ID and stores
 * them with the root in one object whose fields never change. So every public field is non-null
 * once an instance exists. Binding fails with a NullPointerException naming the first absent ID,
 * or with a ClassCastException if the root is not a RelativeLayout.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;
import com.daimajia.swipe.SwipeLayout;

/**
 * Binding for {@link com.ch999.cart.R.layout.item_address_info}
 */
public final class ItemAddressInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final LinearLayout addressShell;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nickContactText;

  @NonNull
  public final RoundButton tabButton;

  @NonNull
  public final TextView currentAddressTab;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView deleteCartText;

  /**
   * Private, so the only route to an instance is bind, after every argument has passed its null
   * check.
   */
  private ItemAddressInfoBinding(@NonNull RelativeLayout root, @NonNull View bottomLine,
      @NonNull LinearLayout bottomWrapper, @NonNull LinearLayout addressShell,
      @NonNull ImageView checkBox, @NonNull TextView addressText, @NonNull TextView mobileText,
      @NonNull TextView nickContactText, @NonNull RoundButton tabButton,
      @NonNull TextView currentAddressTab, @NonNull ImageView editIcon,
      @NonNull RelativeLayout contentLayout, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView deleteCartText) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.bottomWrapper = bottomWrapper;
    this.addressShell = addressShell;
    this.checkBox = checkBox;
    this.addressText = addressText;
    this.mobileText = mobileText;
    this.nickContactText = nickContactText;
    this.tabButton = tabButton;
    this.currentAddressTab = currentAddressTab;
    this.editIcon = editIcon;
    this.contentLayout = contentLayout;
    this.swipeLayout = swipeLayout;
    this.deleteCartText = deleteCartText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from
    // any container and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root's layout params for that parent
    // while leaving it detached. When attachToParent is true the view is added explicitly, and
    // parent must then be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressInfoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // A failed lookup leaves this block with break, skipping the return, and id still holds the ID
    // being searched. For example, if bottom_line and bottom_wrapper are found but
    // cartAddress_lyt_address_shell is not, id equals the shell ID when the throw runs.
    missingId: {
      id = R.id.bottom_line;
      // findChildViewById searches the descendants of rootView, so each required ID must belong to
      // a view inside the root, not to the root itself.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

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
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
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
      // The result is cast to the declared type, so a view with this ID that is not a RoundButton
      // throws ClassCastException rather than breaking out.
      RoundButton tabButton = ViewBindings.findChildViewById(rootView, id);
      if (tabButton == null) {
        break missingId;
      }

      id = R.id.item_current_address_text_tab;
      TextView currentAddressTab = ViewBindings.findChildViewById(rootView, id);
      if (currentAddressTab == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.rlcontent;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_delate_cart;
      TextView deleteCartText = ViewBindings.findChildViewById(rootView, id);
      if (deleteCartText == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The cast requires the layout's top element
      // to be a RelativeLayout.
      return new ItemAddressInfoBinding((RelativeLayout) rootView, bottomLine, bottomWrapper,
          addressShell, checkBox, addressText, mobileText, nickContactText, tabButton,
          currentAddressTab, editIcon, contentLayout, swipeLayout, deleteCartText);
    }
    // Turns the numeric ID into its full resource name for the message. This call itself throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
