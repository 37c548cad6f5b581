/*
 * Wraps an inflated item_pay_goods layout so callers reach its eight child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind finds each child by id and stops at the first one that is absent. Otherwise it
 * passes every child, with the root, to the private constructor. The object holds nothing but
 * these references, so each instance belongs to the one view tree it was bound to.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.payment.R;
import com.gcssloop.widget.RCImageView;

public final class ItemPayGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatTextView configurationInfoTv;

  @NonNull
  public final FrameLayout flWarranty;

  @NonNull
  public final RCImageView ivGoodsHead;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  private ItemPayGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull AppCompatTextView configurationInfoTv, @NonNull FrameLayout flWarranty,
      @NonNull RCImageView ivGoodsHead, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsPrice) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.configurationInfoTv = configurationInfoTv;
    this.flWarranty = flWarranty;
    this.ivGoodsHead = ivGoodsHead;
    this.recyclerView = recyclerView;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only supplies layout params, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_pay_goods, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent in that case throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id first, so a break leaves id naming the view that was not
    // found. For example, if tv_goods_count is absent, the first five lookups succeed and the
    // message names tv_goods_count, even when later views are also absent.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.configuration_info_tv;
      AppCompatTextView configurationInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (configurationInfoTv == null) {
        break missingId;
      }

      id = R.id.fl_warranty;
      FrameLayout flWarranty = ViewBindings.findChildViewById(rootView, id);
      if (flWarranty == null) {
        break missingId;
      }

      id = R.id.iv_goods_head;
      RCImageView ivGoodsHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsHead == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout, even after every
      // child was found.
      return new ItemPayGoodsBinding((ConstraintLayout) rootView, bottomLine, configurationInfoTv,
          flWarranty, ivGoodsHead, recyclerView, tvGoodsCount, tvGoodsName, tvGoodsPrice);
    }
    // Runs only after a break; getResourceName turns the int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
