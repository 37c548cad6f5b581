/*
 * Binds an inflated item_homestyle_grouping layout, whose root is a ConstraintLayout, to five
 * children: two plain Views, an AppCompatTextView, a LinearLayoutCompat and a TextImageView. The
 * inflate overloads and direct callers all reach bind. bind resolves each child by id in field
 * order and builds the binding only when all five are present, throwing with the first missing id
 * otherwise.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.ch999.jiujibase.view.TextImageView;

public final class ItemHomestyleGroupingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backg;

  @NonNull
  public final AppCompatTextView groupingTitleTv;

  @NonNull
  public final View heartV;

  @NonNull
  public final LinearLayoutCompat layoutGrouping;

  @NonNull
  public final TextImageView textMore;

  private ItemHomestyleGroupingBinding(@NonNull ConstraintLayout rootView, @NonNull View backg,
      @NonNull AppCompatTextView groupingTitleTv, @NonNull View heartV,
      @NonNull LinearLayoutCompat layoutGrouping, @NonNull TextImageView textMore) {
    this.rootView = rootView;
    this.backg = backg;
    this.groupingTitleTv = groupingTitleTv;
    this.heartV = heartV;
    this.layoutGrouping = layoutGrouping;
    this.textMore = textMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestyleGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root instead of parent. The separate
    // addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_homestyle_grouping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleGroupingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backg;
      View backg = ViewBindings.findChildViewById(rootView, id);
      if (backg == null) {
        break missingId;
      }

      // findChildViewById is generic, so if a view under grouping_title_tv exists but is not an
      // AppCompatTextView, the assignment throws ClassCastException rather than breaking out.
      id = R.id.grouping_title_tv;
      AppCompatTextView groupingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (groupingTitleTv == null) {
        break missingId;
      }

      id = R.id.heart_v;
      View heartV = ViewBindings.findChildViewById(rootView, id);
      if (heartV == null) {
        break missingId;
      }

      id = R.id.layout_grouping;
      LinearLayoutCompat layoutGrouping = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrouping == null) {
        break missingId;
      }

      // This id is spelled textMore, unlike the underscore names above, and must match the
      // layout's id exactly.
      id = R.id.textMore;
      TextImageView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      // The root cast is to ConstraintLayout, matching the rootView field type.
      return new ItemHomestyleGroupingBinding((ConstraintLayout) rootView, backg, groupingTitleTv,
          heartV, layoutGrouping, textMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
