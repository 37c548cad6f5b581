/*
 * Wraps the item_orders_gridview layout in typed references to five required children: an
 * ImageView, a HintTagLayout, a RoundButton and two TextViews. It shares the ids iv_item_img,
 * ll_item_hinttag, tv_item_count and tv_item_title with ItemOrderGridviewBinding, but it binds
 * tv_item_show where that class binds tv_item_description, so a tree is accepted here only if it
 * has tv_item_show. inflate creates the tree and hands the root to bind, which fills the final
 * fields.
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

public final class ItemOrdersGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final HintTagLayout hintTagLayout;

  @NonNull
  public final RoundButton itemCount;

  @NonNull
  public final TextView itemShow;

  @NonNull
  public final TextView itemTitle;

  private ItemOrdersGridviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImage,
      @NonNull HintTagLayout hintTagLayout, @NonNull RoundButton itemCount,
      @NonNull TextView itemShow, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.hintTagLayout = hintTagLayout;
    this.itemCount = itemCount;
    this.itemShow = itemShow;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrdersGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrdersGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so only the caller's flag decides whether addView runs, and in that case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_orders_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrdersGridviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first absent id in the order iv_item_img, ll_item_hinttag, tv_item_count, tv_item_show,
    // tv_item_title is the one reported; ids after it are not checked.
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

      id = R.id.tv_item_show;
      TextView itemShow = ViewBindings.findChildViewById(rootView, id);
      if (itemShow == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemOrdersGridviewBinding((LinearLayout) rootView, itemImage, hintTagLayout,
          itemCount, itemShow, itemTitle);
    }
    // id holds the failed lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
