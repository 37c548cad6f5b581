/*
 * Gives typed access to the views of the item_qianggou layout, one flash-sale product row. A
 * caller either inflates the layout through inflate, which hands the new root to bind, or passes
 * an already inflated root straight to bind. bind finds each of the sixteen child views by id
 * under the root and keeps them in final fields, so a holder can fill the row without repeated
 * lookups. If any one view is absent, the whole bind fails with an exception naming that id
 * instead of returning a partly filled object.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

/**
 * Holds the views of item_qianggou, one flash-sale product row: its cover, name, prices, sold
 * share, remaining count and status button.
 */
public final class ItemQianggouBinding implements ViewBinding {
  /**
   * The layout's root itself. It is never looked up by id: bind casts the view it is given to a
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is filled only by bind, which throws before construction if a
   * view is missing, so none of them is null once an instance exists.
   */
  @NonNull
  public final ConstraintLayout rlQianggouProduct;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final ImageView ivCoverInner;

  @NonNull
  public final ImageView coverTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView tvSurplusCount;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which passes what it found in the same order the
   * layout's ids are checked.
   */
  private ItemQianggouBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout rlQianggouProduct, @NonNull ImageView ivCardBg, @NonNull ImageView ivProduct, @NonNull RelativeLayout rlCover, @NonNull ImageView ivCoverInner, @NonNull ImageView coverTag, @NonNull TextView tvName, @NonNull TextView tvDescription, @NonNull TextView tagView, @NonNull TextView tvPriceSymbol, @NonNull TextView tvPrice, @NonNull TextView tvOriginalPrice, @NonNull LinearLayout progressContainer, @NonNull TextView tvSurplusCount, @NonNull FrameLayout statusLayout, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.rlQianggouProduct = rlQianggouProduct;
    this.ivCardBg = ivCardBg;
    this.ivProduct = ivProduct;
    this.rlCover = rlCover;
    this.ivCoverInner = ivCoverInner;
    this.coverTag = coverTag;
    this.tvName = tvName;
    this.tvDescription = tvDescription;
    this.tagView = tagView;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvPrice = tvPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.progressContainer = progressContainer;
    this.tvSurplusCount = tvSurplusCount;
    this.statusLayout = statusLayout;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the same root that was passed to bind, typed as the layout's LinearLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until someone
   * adds it.
   */
  @NonNull
  public static ItemQianggouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so the parent only supplies layout
   * params. When attachment is asked for, the root is added afterwards with addView, which then
   * needs a non-null parent, and bind still receives the layout's own root rather than the parent.
   */
  @NonNull
  public static ItemQianggouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qianggou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQianggouBinding bind(@NonNull View rootView) {
    // id always holds the id being checked, so when the labeled block is left early it names the
    // first view not found.
    int id;
    // Each lookup searches the descendants of rootView, and the first null result breaks out of
    // the block, skipping the return. Example: if tv_price is absent, id equals R.id.tv_price at
    // the break and the views found before it are discarded.
    missingId: {
      id = R.id.rl_qianggou_product;
      ConstraintLayout rlQianggouProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlQianggouProduct == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_inner;
      ImageView ivCoverInner = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverInner == null) {
        break missingId;
      }

      id = R.id.cover_tag;
      ImageView coverTag = ViewBindings.findChildViewById(rootView, id);
      if (coverTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tag_view;
      TextView tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.tv_surplus_count;
      TextView tvSurplusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusCount == null) {
        break missingId;
      }

      id = R.id.status_layout;
      FrameLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded.
      return new ItemQianggouBinding((LinearLayout) rootView, rlQianggouProduct, ivCardBg, ivProduct, rlCover, ivCoverInner, coverTag, tvName, tvDescription, tagView, tvPriceSymbol, tvPrice, tvOriginalPrice, progressContainer, tvSurplusCount, statusLayout, tvStatus);
    }
    // Turns the missing id into its full resource name for the message; this runs only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
