/*
 * Binds the item_bran_peair_more layout: a ConstraintLayout root holding an AppCompatImageView,
 * three plain View children and three AppCompatTextViews. inflate builds
 * R.layout.item_bran_peair_more and passes the root to bind. bind resolves seven ids in field
 * order and either returns an immutable instance or throws a NullPointerException naming the first
 * id missing.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemBranPeairMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under brand_logog_iv, the first id checked, so it is the one reported when the whole
   * layout is empty of these ids.
   */
  @NonNull
  public final AppCompatImageView brandLogo;

  /**
   * Typed as plain View, so any view class under click_bg satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View clickBg;

  /**
   * line and lineTwo are also plain Views and are found under the ids line and lineTwo.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineTwo;

  @NonNull
  public final AppCompatTextView pointNameText;

  @NonNull
  public final AppCompatTextView pointTitleText;

  /**
   * Found under text_point_more_tv, the last id checked; it is reported only when all six earlier
   * views are present.
   */
  @NonNull
  public final AppCompatTextView moreText;

  private ItemBranPeairMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView brandLogo, @NonNull View clickBg, @NonNull View line,
      @NonNull View lineTwo, @NonNull AppCompatTextView pointNameText,
      @NonNull AppCompatTextView pointTitleText, @NonNull AppCompatTextView moreText) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.clickBg = clickBg;
    this.line = line;
    this.lineTwo = lineTwo;
    this.pointNameText = pointNameText;
    this.pointTitleText = pointTitleText;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBranPeairMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranPeairMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent adds the root to the parent by hand before
    // binding.
    View root = inflater.inflate(R.layout.item_bran_peair_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranPeairMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is used as brand_logog_iv; a layout using any other id for this view makes bind
      // throw here.
      id = R.id.brand_logog_iv;
      AppCompatImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.click_bg;
      View clickBg = ViewBindings.findChildViewById(rootView, id);
      if (clickBg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineTwo;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      // The three text lookups run in the order point_name_tv, point_title_tv, text_point_more_tv,
      // and that order decides which one the error names.
      id = R.id.point_name_tv;
      AppCompatTextView pointNameText = ViewBindings.findChildViewById(rootView, id);
      if (pointNameText == null) {
        break missingId;
      }

      id = R.id.point_title_tv;
      AppCompatTextView pointTitleText = ViewBindings.findChildViewById(rootView, id);
      if (pointTitleText == null) {
        break missingId;
      }

      id = R.id.text_point_more_tv;
      AppCompatTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // Reaching this line needs all seven lookups to succeed; the root must also be a
      // ConstraintLayout, or the cast throws.
      return new ItemBranPeairMoreBinding((ConstraintLayout) rootView, brandLogo, clickBg, line,
          lineTwo, pointNameText, pointTitleText, moreText);
    }
    // Example: if click_bg is missing from the layout, brand_logog_iv passes, id holds
    // R.id.click_bg, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
