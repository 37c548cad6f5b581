/*
 * Binds the item_search_history_operation layout, whose root is a LinearLayout, and exposes four
 * required children: an ImageView, a nested LinearLayout and two TextViews. The inflate overloads
 * build the tree and pass it to bind. bind looks up the children in a fixed order and stops at the
 * first one that is missing, so each lookup depends on the ones before it succeeding. Once a
 * holder is returned, all four fields are non-null.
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

public final class ItemSearchHistoryOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView deleteAllText;

  @NonNull
  public final TextView deleteFinishText;

  private ItemSearchHistoryOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull LinearLayout deleteLayout,
      @NonNull TextView deleteAllText, @NonNull TextView deleteFinishText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.deleteLayout = deleteLayout;
    this.deleteAllText = deleteAllText;
    this.deleteFinishText = deleteFinishText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. With attachToParent true, the addView call
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_history_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryOperationBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before it searches. If, for example, the icon is found but
    // R.id.ll_isho_deleteView is not, the break leaves id at that value, and the exception reports
    // that layout and not the icon.
    missingId: {
      id = R.id.iv_isho_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.ll_isho_deleteView;
      // findChildViewById has a generic return type, so the cast to LinearLayout happens at this
      // assignment. A view with this id but of another type throws ClassCastException.
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.tv_isho_deleteAll;
      TextView deleteAllText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllText == null) {
        break missingId;
      }

      id = R.id.tv_isho_deleteFinish;
      TextView deleteFinishText = ViewBindings.findChildViewById(rootView, id);
      if (deleteFinishText == null) {
        break missingId;
      }

      return new ItemSearchHistoryOperationBinding((LinearLayout) rootView, deleteIcon,
          deleteLayout, deleteAllText, deleteFinishText);
    }
    // Resolves the numeric id to its resource name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
