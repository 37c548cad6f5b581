/*
 * Binds the search image-screen item layout to typed fields: a ConstraintLayout root with an
 * RCImageView under img and a TextView under text. inflate creates the view tree and hands its
 * root to bind. Only bind checks that both children exist, so a binding built by either path has
 * both fields filled. It uses the same two ids as the advertisement item, but the root type
 * differs.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductsearchImagescreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView imageView;

  @NonNull
  public final TextView textView;

  private ItemProductsearchImagescreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsearchImagescreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsearchImagescreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with attach set, inflate would
    // return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_productsearch_imagescreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsearchImagescreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.img;
      // The lookup result is assigned straight to RCImageView. A view of another type under img
      // therefore throws ClassCastException here rather than yielding null.
      RCImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemProductsearchImagescreenBinding((ConstraintLayout) rootView, imageView,
          textView);
    }
    // This line is reached only through a break, so id holds the first id that was not found,
    // never one that resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
