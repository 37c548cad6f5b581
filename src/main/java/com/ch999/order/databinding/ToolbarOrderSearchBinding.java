/*
 * Binds the toolbar_order_search layout: an ImageView, a TextView, an EditText and an inner
 * LinearLayout under a LinearLayout root. bind checks the four ids in turn and builds the binding
 * only when each one is found, so no public field is null. A missing view ends in a
 * NullPointerException that carries its resource name. Both inflate overloads lead into bind.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class ToolbarOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText centerSearchEdit;

  @NonNull
  public final LinearLayout layoutSearch;

  private ToolbarOrderSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
      @NonNull TextView cancel, @NonNull EditText centerSearchEdit,
      @NonNull LinearLayout layoutSearch) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.cancel = cancel;
    this.centerSearchEdit = centerSearchEdit;
    this.layoutSearch = layoutSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is neither attached nor given parent-based layout params.
   */
  @NonNull
  public static ToolbarOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here, together with the addView below, means bind receives the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.toolbar_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarOrderSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If btn_clear and cancel resolve but center_search_edit does not, the break leaves id at
    // R.id.center_search_edit, and layout_search is not searched.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.center_search_edit;
      EditText centerSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (centerSearchEdit == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      // layoutSearch is a separate child found by id, not the root; the cast of the root throws
      // ClassCastException if it is not a LinearLayout.
      return new ToolbarOrderSearchBinding((LinearLayout) rootView, btnClear, cancel,
          centerSearchEdit, layoutSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
