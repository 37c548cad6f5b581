/*
 * Wraps the cart_recommend_product_item layout, whose root is a ShadowLayout from the com.dd
 * library. It exposes the iv_addcart and iv_cover images, a container and four text views. inflate
 * produces the tree, leaving attaching to an explicit addView, and bind then finds all seven
 * children by id. bind builds the binding, or throws a NullPointerException naming the first
 * missing id. getRoot returns the ShadowLayout itself.
 */
package com.ch999.jiujibase.databinding;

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

import com.ch999.jiujibase.R;
import com.dd.ShadowLayout;
import com.gcssloop.widget.RCImageView;

/**
 * The constructor is private, so each instance comes from a bind call in which all seven lookups
 * succeeded.
 */
public final class CartRecommendProductItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivAddcart;

  /**
   * An RCImageView from the gcssloop widget library, so the view with id iv_cover must be of that
   * class.
   */
  @NonNull
  public final RCImageView ivCover;

  /**
   * Filled from the id llItemRecommend, the only id in this layout written in camel case rather
   * than with underscores.
   */
  @NonNull
  public final LinearLayout llItemRecommend;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private CartRecommendProductItemBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivAddcart, @NonNull RCImageView ivCover,
      @NonNull LinearLayout llItemRecommend, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceBefore, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAddcart = ivAddcart;
    this.ivCover = ivCover;
    this.llItemRecommend = llItemRecommend;
    this.tvPrice = tvPrice;
    this.tvPriceBefore = tvPriceBefore;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartRecommendProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartRecommendProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a supplied parent only provides layout parameters. The true flag is
    // honoured by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_recommend_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartRecommendProductItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of lookups decides the error: if iv_cover and tv_title are both missing, the
    // message names iv_cover.
    missingId: {
      id = R.id.iv_addcart;
      ImageView ivAddcart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddcart == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RCImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llItemRecommend;
      LinearLayout llItemRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llItemRecommend == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_before;
      TextView tvPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBefore == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShadowLayout; another root class throws a
      // ClassCastException here.
      return new CartRecommendProductItemBinding((ShadowLayout) rootView, ivAddcart, ivCover,
          llItemRecommend, tvPrice, tvPriceBefore, tvTag, tvTitle);
    }
    // getResourceName gives the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
