/*
 * Gives typed access to the item_product_detail_living layout: a RelativeLayout root with five
 * required children — an ImageButton, an ImageView, a LinearLayout, a RecyclerView and a TextView.
 * inflate creates the view tree and delegates to bind. bind fetches the five children in a fixed
 * order and throws on the first one missing. The binding only holds the references; the
 * RecyclerView gets no adapter or layout manager here, so callers must set those before the list
 * shows anything.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductDetailLivingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView livingImage;

  @NonNull
  public final LinearLayout livingLayout;

  /**
   * This is only the RecyclerView reference. Nothing here configures it.
   */
  @NonNull
  public final RecyclerView livingProductsList;

  @NonNull
  public final TextView livingContentText;

  private ItemProductDetailLivingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView livingImage,
      @NonNull LinearLayout livingLayout, @NonNull RecyclerView livingProductsList,
      @NonNull TextView livingContentText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.livingImage = livingImage;
    this.livingLayout = livingLayout;
    this.livingProductsList = livingProductsList;
    this.livingContentText = livingContentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false. Attaching is done by
    // the explicit addView, which runs only for attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_detail_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailLivingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is iv_living_close, iv_living_img, ll1, rv_living_products, then
    // tv_living_content. If the first three resolve but rv_living_products does not, id still
    // equals R.id.rv_living_products on break, so the message names it and tv_living_content is
    // never looked up.
    missingId: {
      id = R.id.iv_living_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_living_img;
      ImageView livingImage = ViewBindings.findChildViewById(rootView, id);
      if (livingImage == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout livingLayout = ViewBindings.findChildViewById(rootView, id);
      if (livingLayout == null) {
        break missingId;
      }

      id = R.id.rv_living_products;
      // Because findChildViewById is generic, a view with this id that is not a RecyclerView
      // causes a ClassCastException here rather than a null.
      RecyclerView livingProductsList = ViewBindings.findChildViewById(rootView, id);
      if (livingProductsList == null) {
        break missingId;
      }

      id = R.id.tv_living_content;
      TextView livingContentText = ViewBindings.findChildViewById(rootView, id);
      if (livingContentText == null) {
        break missingId;
      }

      // All five children were found by this point. The cast needs the layout's root to be a
      // RelativeLayout.
      return new ItemProductDetailLivingBinding((RelativeLayout) rootView, closeButton, livingImage,
          livingLayout, livingProductsList, livingContentText);
    }
    // getResourceName maps the id left by the failed step to a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
