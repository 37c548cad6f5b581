/*
 * Binds the layout item_product_search_top_list, rooted in a LinearLayout, to an ImageView field
 * and a TextView field. Both inflate methods end in bind, which requires check_flag and then name
 * to be present. If either is absent, bind throws NullPointerException naming the first one
 * missing.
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

public final class ItemProductSearchTopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkFlag;

  @NonNull
  public final TextView name;

  private ItemProductSearchTopListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkFlag, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkFlag = checkFlag;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSearchTopListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_search_top_list, parent, false);
    // With attachToParent true, parent must not be null, or addView throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSearchTopListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_flag;
      // check_flag is tried first, so if both ids are missing, only check_flag appears in the
      // exception message.
      ImageView checkFlag = ViewBindings.findChildViewById(rootView, id);
      if (checkFlag == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemProductSearchTopListBinding((LinearLayout) rootView, checkFlag, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
