/*
 * Binds the three views of the dialog_product_search_top_filter layout, two TextViews and a
 * RecyclerView, to final fields under an RCRelativeLayout root. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each view by id and builds the instance only when
 * all three are present. bind can also be called directly on a view inflated elsewhere.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class DialogProductSearchTopFilterBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView reset;

  private DialogProductSearchTopFilterBinding(@NonNull RCRelativeLayout rootView,
      @NonNull TextView confirm, @NonNull RecyclerView list, @NonNull TextView reset) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.list = list;
    this.reset = reset;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductSearchTopFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductSearchTopFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate always receives false, so parent only shapes the root's layout params. Attaching
    // happens next through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_product_search_top_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductSearchTopFilterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an RCRelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogProductSearchTopFilterBinding((RCRelativeLayout) rootView, confirm, list,
          reset);
    }
    // getResourceName gives the package-qualified name. For example, with confirm and list present
    // but reset absent, the message ends with reset's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
