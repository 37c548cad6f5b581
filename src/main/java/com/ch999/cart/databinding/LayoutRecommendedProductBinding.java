/*
 * Gives typed access to the recommended-product block, whose views are inflated straight into the
 * caller's container so that container doubles as the binding's root. inflate requires a parent,
 * adds the layout's content to it and then calls bind on that parent. bind finds the expand
 * toggle, the accessories RecyclerView, the ExpandLayout and the title, then passes them to the
 * private constructor. bind throws at the first id it cannot find.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.ExpandLayout;
import com.ch999.jiujibase.view.TextImageView;

public final class LayoutRecommendedProductBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind. After inflate, that is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextImageView accessoriesExpand;

  @NonNull
  public final RecyclerView accessoriesRv;

  @NonNull
  public final ExpandLayout expandLayout;

  @NonNull
  public final AppCompatTextView recommendMatchingTitleTv;

  private LayoutRecommendedProductBinding(@NonNull View rootView,
      @NonNull TextImageView accessoriesExpand, @NonNull RecyclerView accessoriesRv,
      @NonNull ExpandLayout expandLayout, @NonNull AppCompatTextView recommendMatchingTitleTv) {
    this.rootView = rootView;
    this.accessoriesExpand = accessoriesExpand;
    this.accessoriesRv = accessoriesRv;
    this.expandLayout = expandLayout;
    this.recommendMatchingTitleTv = recommendMatchingTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendedProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent at runtime. This check fails with the
    // message parent before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate(resource, root) with a non-null root attaches the content to parent, which is why
    // nothing is returned or added afterwards.
    inflater.inflate(R.layout.layout_recommended_product, parent);
    // Binding against parent works because the inflated children are now its descendants.
    return bind(parent);
  }

  @NonNull
  public static LayoutRecommendedProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report the first absent view,
      // checked in the order accessories_expand, accessories_rv, expand_layout,
      // recommend_matching_title_tv.
      id = R.id.accessories_expand;
      TextImageView accessoriesExpand = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesExpand == null) {
        break missingId;
      }

      id = R.id.accessories_rv;
      RecyclerView accessoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (accessoriesRv == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      // expand_layout must be an ExpandLayout; a view of another class under that id throws
      // ClassCastException at this assignment.
      ExpandLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.recommend_matching_title_tv;
      AppCompatTextView recommendMatchingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendMatchingTitleTv == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the root may be any View class.
      return new LayoutRecommendedProductBinding(rootView, accessoriesExpand, accessoriesRv,
          expandLayout, recommendMatchingTitleTv);
    }
    // Reached only through a break. getResourceName converts the failed id into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
