/*
 * Gives typed access to a ConstraintLayout-rooted layout holding two TextViews. inflate creates
 * the tree and passes its root to bind, which requires both ids and throws naming the first one it
 * cannot find.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class DialogItemSalesOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvServiceContent;

  @NonNull
  public final TextView tvServiceTitle;

  private DialogItemSalesOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvServiceContent, @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.tvServiceContent = tvServiceContent;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogItemSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root comes back; with true, the parent would be returned
    // and handed to bind.
    View root = inflater.inflate(R.layout.dialog_item_sales_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogItemSalesOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Example: if tv_service_content is missing, the first lookup breaks at once with id equal to
    // R.id.tv_service_content, and tv_service_title is never looked up.
    missingId: {
      id = R.id.tv_service_content;
      TextView tvServiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceContent == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogItemSalesOrderBinding((ConstraintLayout) rootView, tvServiceContent,
          tvServiceTitle);
    }
    // The id from the failed step is turned into its resource name so the exception says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
