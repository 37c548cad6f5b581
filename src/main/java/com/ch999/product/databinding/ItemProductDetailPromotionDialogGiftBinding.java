/*
 * Binds the gift section of the promotion dialog. The LinearLayout root holds a description text,
 * a RecyclerView gift list, a shared divider line and a tag button. The inflate overloads inflate
 * detached, add to the parent when asked, and pass the root to bind. bind resolves the ids in
 * order and wraps the line view in its own TopLineNewBinding, throwing on the first id it cannot
 * find.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.databinding.TopLineNewBinding;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemProductDetailPromotionDialogGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView giftList;

  /**
   * Holds a nested binding instead of a raw View, so callers reach the divider's inner views
   * through lineBinding's fields.
   */
  @NonNull
  public final TopLineNewBinding lineBinding;

  @NonNull
  public final RoundButton tag;

  private ItemProductDetailPromotionDialogGiftBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull RecyclerView giftList,
      @NonNull TopLineNewBinding lineBinding, @NonNull RoundButton tag) {
    this.rootView = rootView;
    this.description = description;
    this.giftList = giftList;
    this.lineBinding = lineBinding;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPromotionDialogGiftBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPromotionDialogGiftBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given; with attachToParent true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_product_detail_promotion_dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPromotionDialogGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that, after a break, it identifies the failed view. For
    // example, a layout missing only gift_list breaks with id equal to R.id.gift_list.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.gift_list;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // TopLineNewBinding.bind runs right away on the found view, so if the line layout lacks its
      // own required views, that call throws before tag is checked.
      TopLineNewBinding binding_line = TopLineNewBinding.bind(line);

      id = R.id.tag;
      RoundButton tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the root must be a LinearLayout, or the cast
      // throws.
      return new ItemProductDetailPromotionDialogGiftBinding((LinearLayout) rootView, description,
          giftList, binding_line, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
