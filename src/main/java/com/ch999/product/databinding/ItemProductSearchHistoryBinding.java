/*
 * Holds typed references to the three required children of the search-history item layout and to
 * its LinearLayout root. Callers either inflate the layout through one of the inflate methods,
 * which then bind it, or bind a view inflated elsewhere. Both paths end in bind, which looks each
 * child up by id and builds the holder only when all three are found.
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

/**
 * Binds the item_product_search_history layout (one search-history chip): a LinearLayout root with
 * the text, the delete icon and the delete button.
 */
public final class ItemProductSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View deleteButton;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView textView;

  private ItemProductSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull View deleteButton,
      @NonNull ImageView deleteIcon, @NonNull TextView textView) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.deleteIcon = deleteIcon;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and not the parent;
    // attaching is done by hand afterwards so that bind still receives the root.
    View root = inflater.inflate(R.layout.item_product_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSearchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. Because id holds the
    // last id tried, the error names the first child that was missing: a layout with delete_button
    // but no delete_icon stops at the second lookup and reports delete_icon.
    missingId: {
      id = R.id.delete_button;
      View deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the bound view to be a
      // LinearLayout.
      return new ItemProductSearchHistoryBinding((LinearLayout) rootView, deleteButton, deleteIcon,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
