/*
 * Gives typed access to the root LinearLayout and the four required child views of the
 * dialog_product_detail_model_list layout. inflate builds the tree and hands its root to bind.
 * bind looks up btn_ok, iv_close, recycler_view and tv_dialog_title in that order and throws
 * NullPointerException naming the first id it cannot find. It builds the binding only when all are
 * found, so every field is non-null.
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

public final class DialogProductDetailModelListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Stores the references without checks; bind is the only caller and ensures each is non-null.
   */
  private DialogProductDetailModelListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOk, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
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
  public static DialogProductDetailModelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailModelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned, while the parent still supplies layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_product_detail_model_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailModelListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed check leaves id at the failing id and jumps to the throw below; the cast of
    // rootView in the return throws ClassCastException if the root is not a LinearLayout.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      return new DialogProductDetailModelListBinding((LinearLayout) rootView, btnOk, ivClose,
          recyclerView, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
