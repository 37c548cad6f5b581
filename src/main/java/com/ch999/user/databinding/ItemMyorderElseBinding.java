/*
 * Gives typed access to the views of the item_myorder_else layout, whose root is a LinearLayout.
 * inflate builds the view tree and always ends in bind. bind resolves each required child by ID in
 * a fixed order and builds the binding only when all are found, else it throws naming the first
 * absent ID. Among the shown bindings, only the list ID, mlv_else, tells this class's lookups
 * apart from the payment and change order items.
 */
package com.ch999.user.databinding;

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

import com.ch999.commonUI.MyListView;
import com.ch999.user.R;

/**
 * bind is the only way to get an instance, so every public field is non-null and belongs to the
 * bound layout.
 */
public final class ItemMyorderElseBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView unfoldImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout unfoldLayout;

  @NonNull
  public final MyListView elseList;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView groupBuyText;

  /**
   * Only bind calls this. Its parameters must stay in step with bind's call because moneyText,
   * numText, orderIdText, stateText and groupBuyText share one type.
   */
  private ItemMyorderElseBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView unfoldImage,
      @NonNull View lineView, @NonNull LinearLayout unfoldLayout, @NonNull MyListView elseList,
      @NonNull TextView moneyText, @NonNull TextView numText, @NonNull TextView orderIdText,
      @NonNull TextView stateText, @NonNull TextView groupBuyText) {
    this.rootLayout = rootLayout;
    this.unfoldImage = unfoldImage;
    this.lineView = lineView;
    this.unfoldLayout = unfoldLayout;
    this.elseList = elseList;
    this.moneyText = moneyText;
    this.numText = numText;
    this.orderIdText = orderIdText;
    this.stateText = stateText;
    this.groupBuyText = groupBuyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMyorderElseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyorderElseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view and from returning the parent. The parent,
    // if given, only decides which LayoutParams class the root gets.
    View root = inflater.inflate(R.layout.item_myorder_else, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyorderElseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // The current lookup's ID is stored in id before the lookup, so on exit it names the first
    // absent view. For example, with ll_unfold and mlv_else both missing, only ll_unfold is
    // reported.
    missingId: {
      id = R.id.iv_unfold;
      // The search covers the views under rootView. A view of the wrong class under this ID fails
      // with ClassCastException at this assignment.
      ImageView unfoldImage = ViewBindings.findChildViewById(rootView, id);
      if (unfoldImage == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_unfold;
      LinearLayout unfoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (unfoldLayout == null) {
        break missingId;
      }

      id = R.id.mlv_else;
      MyListView elseList = ViewBindings.findChildViewById(rootView, id);
      if (elseList == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tv_tuangou;
      TextView groupBuyText = ViewBindings.findChildViewById(rootView, id);
      if (groupBuyText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the root to be a
      // LinearLayout.
      return new ItemMyorderElseBinding((LinearLayout) rootView, unfoldImage, lineView,
          unfoldLayout, elseList, moneyText, numText, orderIdText, stateText, groupBuyText);
    }
    // Produces the package:type/entry name of the missing ID, for example one ending with
    // id/mlv_else.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception keeps the @NonNull return of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
