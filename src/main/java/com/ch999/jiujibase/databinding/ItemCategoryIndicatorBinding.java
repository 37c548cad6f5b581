/*
 * Binds the item_category_indicator layout to its root FrameLayout, a RoundButton and a TextView.
 * inflate produces the root without attaching it and passes it to bind, which looks up both views
 * before building the holder. If either view is absent, bind throws instead of returning.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;

public final class ItemCategoryIndicatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RoundButton bottomIndicatorBt;

  @NonNull
  public final TextView categoryTitleTv;

  private ItemCategoryIndicatorBinding(@NonNull FrameLayout rootView,
      @NonNull RoundButton bottomIndicatorBt, @NonNull TextView categoryTitleTv) {
    this.root = rootView;
    this.bottomIndicatorBt = bottomIndicatorBt;
    this.categoryTitleTv = categoryTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCategoryIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflated root, not the parent, is returned; addView is called only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryIndicatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // bottom_indicator_bt is checked first, so when both views are missing the message names it
      // and category_title_tv is not searched.
      id = R.id.bottom_indicator_bt;
      RoundButton bottomIndicatorBt = ViewBindings.findChildViewById(rootView, id);
      if (bottomIndicatorBt == null) {
        break missingId;
      }

      id = R.id.category_title_tv;
      TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleTv == null) {
        break missingId;
      }

      return new ItemCategoryIndicatorBinding((FrameLayout) rootView, bottomIndicatorBt,
          categoryTitleTv);
    }
    // id is whichever of the two lookups returned null first, turned into a resource name of the
    // form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
