/*
 * Wraps the item_chatsetting_grouplist layout, rooted at a LinearLayout, and holds six required
 * descendant views, one of them a SwipeLayout. Callers either inflate, which builds the view tree
 * and then binds it, or call bind on a view they already have. bind fails fast with a
 * NullPointerException naming the missing id rather than returning a partly filled binding.
 */
package com.ch999.imjiuji.databinding;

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

import com.ch999.imjiuji.R;
import com.daimajia.swipe.SwipeLayout;

public final class ItemChatsettingGrouplistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final TextView cartTrash;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llItemGroup;

  @NonNull
  public final SwipeLayout swipelayout;

  @NonNull
  public final TextView tvGroupName;

  private ItemChatsettingGrouplistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomWrapper, @NonNull TextView cartTrash,
      @NonNull ImageView ivChecked, @NonNull LinearLayout llItemGroup,
      @NonNull SwipeLayout swipelayout, @NonNull TextView tvGroupName) {
    // bind is the only caller of this private constructor, and it has already checked every
    // argument for null.
    this.rootView = rootView;
    this.bottomWrapper = bottomWrapper;
    this.cartTrash = cartTrash;
    this.ivChecked = ivChecked;
    this.llItemGroup = llItemGroup;
    this.swipelayout = swipelayout;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatsettingGrouplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatsettingGrouplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params. The view is
    // added by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chatsetting_grouplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatsettingGrouplistBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // The six lookups run in declared order, and each sets id before searching. A miss at any
    // step, for example tv_groupName after the other five succeed, leaves that id for the message
    // below.
    missingId: {
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.cart_trash;
      TextView cartTrash = ViewBindings.findChildViewById(rootView, id);
      if (cartTrash == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.ll_item_group;
      LinearLayout llItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (llItemGroup == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SwipeLayout swipelayout = ViewBindings.findChildViewById(rootView, id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.tv_groupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemChatsettingGrouplistBinding((LinearLayout) rootView, bottomWrapper, cartTrash,
          ivChecked, llItemGroup, swipelayout, tvGroupName);
    }
    // getResourceName turns the int id into a full name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
