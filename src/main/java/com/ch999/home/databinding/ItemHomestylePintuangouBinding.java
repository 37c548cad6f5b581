/*
 * Binds the R.layout.item_homestyle_pintuangou layout to two public fields; its LinearLayout root
 * holds an EmptyFlagView and a RecyclerView. inflate builds the tree and bind finds both children
 * by id, so a caller gets either a complete binding or a NullPointerException naming the missing
 * id.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.EmptyFlagView;
import com.ch999.home.R;

public final class ItemHomestylePintuangouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.empty, the same id the qianggou item binding uses for its own EmptyFlagView.
   */
  @NonNull
  public final EmptyFlagView emptyFlag;

  @NonNull
  public final RecyclerView list;

  private ItemHomestylePintuangouBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyFlagView emptyFlag, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.emptyFlag = emptyFlag;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestylePintuangouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestylePintuangouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_homestyle_pintuangou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestylePintuangouBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and reports its id.
    int id;
    missingId: {
      // R.id.empty is tried before R.id.lv, so when both are absent the message names empty.
      id = R.id.empty;
      EmptyFlagView emptyFlag = ViewBindings.findChildViewById(rootView, id);
      if (emptyFlag == null) {
        break missingId;
      }

      id = R.id.lv;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ItemHomestylePintuangouBinding((LinearLayout) rootView, emptyFlag, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
