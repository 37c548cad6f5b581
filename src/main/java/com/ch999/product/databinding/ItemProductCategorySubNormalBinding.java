/*
 * Binds the ten required views of the item_product_category_sub_normal layout: a background image,
 * a title block with icon, text and a more link, a sub_grid list and a bottom text row. Both
 * inflate overloads lead into bind. bind looks up each child in a fixed order, stops at the first
 * absent one and throws naming its id. On success, all ten views and the RCRelativeLayout root go
 * to the private constructor. Several fields have names that differ from their ids, so match them
 * by the id used in bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.ch999.product.widget.BottomCropImageView;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemProductCategorySubNormalBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  /**
   * Bound to R.id.iv_category_bg.
   */
  @NonNull
  public final BottomCropImageView categoryBg;

  /**
   * Bound to R.id.iv_category_title_text, even though it is named as an icon.
   */
  @NonNull
  public final ImageView categoryTitleIcon;

  @NonNull
  public final LinearLayout llCategoryBottomText;

  @NonNull
  public final LinearLayout llCategoryTitleText;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final TextView moreText;

  /**
   * Bound to R.id.rl_category_title; the view is a FrameLayout despite the rl prefix in its id.
   */
  @NonNull
  public final FrameLayout categoryTitleLayout;

  @NonNull
  public final RecyclerView subGrid;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCategoryBottomText;

  /**
   * Parameter order follows the lookup order in bind, which is alphabetical by id. The parameters
   * are positional and several share a type (more and llCategoryTitleText are both LinearLayouts,
   * for example). Keeping the fields, this signature and the call in bind aligned matters, because
   * a swap would still compile and bind the wrong view.
   */
  private ItemProductCategorySubNormalBinding(@NonNull RCRelativeLayout rootView,
      @NonNull BottomCropImageView categoryBg, @NonNull ImageView categoryTitleIcon,
      @NonNull LinearLayout llCategoryBottomText, @NonNull LinearLayout llCategoryTitleText,
      @NonNull LinearLayout more, @NonNull TextView moreText,
      @NonNull FrameLayout categoryTitleLayout, @NonNull RecyclerView subGrid,
      @NonNull TextView title, @NonNull TextView tvCategoryBottomText) {
    this.rootView = rootView;
    this.categoryBg = categoryBg;
    this.categoryTitleIcon = categoryTitleIcon;
    this.llCategoryBottomText = llCategoryBottomText;
    this.llCategoryTitleText = llCategoryTitleText;
    this.more = more;
    this.moreText = moreText;
    this.categoryTitleLayout = categoryTitleLayout;
    this.subGrid = subGrid;
    this.title = title;
    this.tvCategoryBottomText = tvCategoryBottomText;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategorySubNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategorySubNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent. Setting
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_product_category_sub_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategorySubNormalBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_category_bg;
      BottomCropImageView categoryBg = ViewBindings.findChildViewById(rootView, id);
      if (categoryBg == null) {
        break missingId;
      }

      id = R.id.iv_category_title_text;
      ImageView categoryTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleIcon == null) {
        break missingId;
      }

      id = R.id.ll_category_bottom_text;
      LinearLayout llCategoryBottomText = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryBottomText == null) {
        break missingId;
      }

      id = R.id.ll_category_title_text;
      LinearLayout llCategoryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryTitleText == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.rl_category_title;
      FrameLayout categoryTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleLayout == null) {
        break missingId;
      }

      id = R.id.sub_grid;
      RecyclerView subGrid = ViewBindings.findChildViewById(rootView, id);
      if (subGrid == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last lookup. If only tv_category_bottom_text is absent, nine views have already been found
      // and are discarded, and the message names this id.
      id = R.id.tv_category_bottom_text;
      TextView tvCategoryBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryBottomText == null) {
        break missingId;
      }

      // The root must be an RCRelativeLayout, or this cast throws ClassCastException.
      return new ItemProductCategorySubNormalBinding((RCRelativeLayout) rootView, categoryBg,
          categoryTitleIcon, llCategoryBottomText, llCategoryTitleText, more, moreText,
          categoryTitleLayout, subGrid, title, tvCategoryBottomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
