/*
 * Binds the tittle_and_list layout, a LinearLayout root containing a TextView description, a
 * RecyclerView list and an MDToolbar. inflate creates the tree without attaching it, optionally
 * adds it to parent, and hands the root to bind. bind finds the three children by id or throws
 * naming the first missing one.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.cart.R;

public final class TittleAndListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView itemList;

  /**
   * The view with id toolbar must be an MDToolbar or a subclass; any other type throws
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final MDToolbar toolbar;

  private TittleAndListBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull RecyclerView itemList, @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TittleAndListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TittleAndListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tittle_and_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TittleAndListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    // Lookups run description, item_list, toolbar, and whichever is absent first ends the block.
    // For example, a layout without item_list reports item_list even if toolbar is also absent.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new TittleAndListBinding((LinearLayout) rootView, description, itemList, toolbar);
    }
    // Only reached after a break, with id naming the missing view; getResourceName gives its full
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
