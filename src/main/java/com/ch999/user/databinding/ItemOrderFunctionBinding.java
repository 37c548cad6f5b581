/*
 * Wraps the item_order_function layout, whose root is a ConstraintLayout, in typed references to
 * four required children: two AppCompatImageViews, a RecyclerView and a TextImageView. inflate
 * builds the tree from that layout and hands the root to bind, which looks each child up by id and
 * fails on the first one missing. The RecyclerView is exposed as found, so the caller must give it
 * an adapter and a layout manager before it shows any rows.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

public final class ItemOrderFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageItemType;

  @NonNull
  public final AppCompatImageView imageLine;

  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final TextImageView textAllImage;

  private ItemOrderFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageItemType, @NonNull AppCompatImageView imageLine,
      @NonNull RecyclerView recyclerItem, @NonNull TextImageView textAllImage) {
    this.rootView = rootView;
    this.imageItemType = imageItemType;
    this.imageLine = imageLine;
    this.recyclerItem = recyclerItem;
    this.textAllImage = textAllImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, even though the view is
    // attached, if at all, by the addView below.
    View root = inflater.inflate(R.layout.item_order_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks follow the order image_item_type, image_line, recycler_item, text_all_image; if
    // image_line and text_all_image are both absent, only image_line is named.
    missingId: {
      id = R.id.image_item_type;
      AppCompatImageView imageItemType = ViewBindings.findChildViewById(rootView, id);
      if (imageItemType == null) {
        break missingId;
      }

      id = R.id.image_line;
      AppCompatImageView imageLine = ViewBindings.findChildViewById(rootView, id);
      if (imageLine == null) {
        break missingId;
      }

      id = R.id.recycler_item;
      RecyclerView recyclerItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItem == null) {
        break missingId;
      }

      id = R.id.text_all_image;
      TextImageView textAllImage = ViewBindings.findChildViewById(rootView, id);
      if (textAllImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout; otherwise it throws
      // ClassCastException.
      return new ItemOrderFunctionBinding((ConstraintLayout) rootView, imageItemType, imageLine,
          recyclerItem, textAllImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
