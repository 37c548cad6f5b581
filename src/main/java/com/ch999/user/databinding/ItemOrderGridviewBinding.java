/*
 * Wraps the item_order_gridview layout in typed references to five required children: an
 * ImageView, a HintTagLayout, a RoundButton and two TextViews. inflate creates the tree from that
 * layout and passes its root to bind, which can also take a tree inflated elsewhere. Each field is
 * final, so an instance points at the same views for its whole life.
 */
package com.ch999.user.databinding;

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

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.ch999.user.widget.HintTagLayout;

public final class ItemOrderGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final HintTagLayout hintTagLayout;

  @NonNull
  public final RoundButton itemCount;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemTitle;

  private ItemOrderGridviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
      @NonNull HintTagLayout hintTagLayout, @NonNull RoundButton itemCount,
      @NonNull TextView itemDescription, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.hintTagLayout = hintTagLayout;
    this.itemCount = itemCount;
    this.itemDescription = itemDescription;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false gives the view the parent's layout params,
    // while the caller's flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.item_order_gridview, parent, false);
    // A true flag needs a non-null parent; only the three-argument inflate can pass one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGridviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order runs iv_item_img, ll_item_hinttag, tv_item_count, tv_item_description,
    // tv_item_title, and the exception names the first absent id, so a layout lacking both
    // tv_item_count and tv_item_title reports tv_item_count.
    missingId: {
      id = R.id.iv_item_img;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.ll_item_hinttag;
      HintTagLayout hintTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintTagLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      RoundButton itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.tv_item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // A top element other than LinearLayout throws ClassCastException here, after every lookup
      // has passed.
      return new ItemOrderGridviewBinding((LinearLayout) rootView, itemImage, hintTagLayout,
          itemCount, itemDescription, itemTitle);
    }
    // id holds the id of the failed lookup, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
