/*
 * Binds the delivery-address dialog layout, exposing a title, a close icon, a RecyclerView and a
 * TextView used as the set-address control, under a LinearLayout root. The inflate overloads
 * inflate the layout and pass it to bind. bind looks up the four ids in order and returns a
 * binding only when all are found. Otherwise it throws NullPointerException naming the first id
 * that was not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class DialogProductDetailUseraddrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView rather than a Button; any click behaviour comes from a listener the caller sets.
   */
  @NonNull
  public final TextView btnSetAddr;

  @NonNull
  public final ImageView ivClose;

  /**
   * No adapter is attached here; the caller supplies one before rows can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so instances come only from bind after every view is found.
   */
  private DialogProductDetailUseraddrBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSetAddr, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnSetAddr = btnSetAddr;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailUseraddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailUseraddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater. With attachToParent true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_product_detail_useraddr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailUseraddrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so on a break it names the missing view. For example, if
    // btn_set_addr is found but iv_close is not, the message reports iv_close.
    missingId: {
      id = R.id.btn_set_addr;
      TextView btnSetAddr = ViewBindings.findChildViewById(rootView, id);
      if (btnSetAddr == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new DialogProductDetailUseraddrBinding((LinearLayout) rootView, btnSetAddr, ivClose,
          recyclerView, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
