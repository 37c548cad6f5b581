/*
 * Binds the small included section with a RecyclerView and a bold title, rooted at a
 * ConstraintLayout. It can be used alone through inflate, or through bind on an included view, as
 * ProductSearchListContentBinding does for cl_secondDiscount. Bind checks both children and throws
 * if either is missing.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;

public final class ProductSearchListContentPreferredRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSecondDiscount;

  @NonNull
  public final CustomBoldTextView title;

  /**
   * Private; only bind creates instances, and only after both children are found.
   */
  private ProductSearchListContentPreferredRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSecondDiscount, @NonNull CustomBoldTextView title) {
    this.rootView = rootView;
    this.rvSecondDiscount = rvSecondDiscount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSearchListContentPreferredRecommendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSearchListContentPreferredRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, is done by addView
    // below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.product_search_list_content_preferred_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSearchListContentPreferredRecommendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // rv_secondDiscount is checked before title, so when both are missing only rv_secondDiscount
    // is named.
    missingId: {
      id = R.id.rv_secondDiscount;
      RecyclerView rvSecondDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rvSecondDiscount == null) {
        break missingId;
      }

      id = R.id.title;
      CustomBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // When reached from the outer binding, this cast is what requires the included view to be a
      // ConstraintLayout.
      return new ProductSearchListContentPreferredRecommendBinding((ConstraintLayout) rootView,
          rvSecondDiscount, title);
    }
    // Builds the message from the resource name of the id that broke the block. A missing title
    // gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
