/*
 * Binds the layout item_product_search_list_second, a ConstraintLayout holding a RecyclerView and
 * an ImageView, to typed fields. The inflate methods inflate the layout and pass its root to bind.
 * bind looks up recommend_product_rv, then title, and throws NullPointerException naming the first
 * one that is absent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductSearchListSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is bound here; bind sets no adapter or layout manager, so the caller
   * must set them.
   */
  @NonNull
  public final RecyclerView recommendProductRv;

  @NonNull
  public final ImageView title;

  private ItemProductSearchListSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recommendProductRv, @NonNull ImageView title) {
    this.rootView = rootView;
    this.recommendProductRv = recommendProductRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSearchListSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchListSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the view is added below only on request.
    // With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_product_search_list_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSearchListSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recommend_product_rv;
      RecyclerView recommendProductRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendProductRv == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemProductSearchListSecondBinding((ConstraintLayout) rootView, recommendProductRv,
          title);
    }
    // For example, if the RecyclerView is found but title is not, id still holds R.id.title, and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
