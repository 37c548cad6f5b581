/*
 * Binds the category list layout, whose root view is itself a LoadingLayout that wraps an
 * over-scrolling parent holding a RecyclerView of subcategories. inflate inflates the layout
 * resource and passes the result to bind. bind takes the loading layout straight from the root and
 * looks up the two inner views by id. Because the root is used directly, only the two inner views
 * can be reported missing.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.ch999.product.widget.OverScrolledVerticalRecyclerParent;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class FragmentCategorylistBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout root;

  /**
   * This is the same object as root; bind fills it by casting rootView, not by an id lookup, so
   * callers may use either field.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final OverScrolledVerticalRecyclerParent overScrolledLayout;

  @NonNull
  public final RecyclerView productCategorySubList;

  private FragmentCategorylistBinding(@NonNull LoadingLayout root,
      @NonNull LoadingLayout loadingLayout,
      @NonNull OverScrolledVerticalRecyclerParent overScrolledLayout,
      @NonNull RecyclerView productCategorySubList) {
    this.root = root;
    this.loadingLayout = loadingLayout;
    this.overScrolledLayout = overScrolledLayout;
    this.productCategorySubList = productCategorySubList;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCategorylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategorylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it separately when
    // attachToParent is true, and a non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.fragment_categorylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategorylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id search is done for the loading layout, so it can never be the reported missing view;
      // if the root is of another type, this cast throws ClassCastException before any child is
      // checked.
      LoadingLayout loadingLayout = (LoadingLayout) rootView;

      // If over_scrolled_layout is missing, the block ends here and the list is never searched
      // for.
      id = R.id.over_scrolled_layout;
      OverScrolledVerticalRecyclerParent overScrolledLayout = ViewBindings.findChildViewById(rootView, id);
      if (overScrolledLayout == null) {
        break missingId;
      }

      id = R.id.product_category_sub_list;
      RecyclerView productCategorySubList = ViewBindings.findChildViewById(rootView, id);
      if (productCategorySubList == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so root and loadingLayout end up as the
      // same reference.
      return new FragmentCategorylistBinding((LoadingLayout) rootView, loadingLayout,
          overScrolledLayout, productCategorySubList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
