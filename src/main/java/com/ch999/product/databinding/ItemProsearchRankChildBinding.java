/*
 * Binds the rank-child search item layout to typed fields. The ConstraintLayout root holds a plain
 * View under align, an RCImageView, two CustomBoldTextViews and a TextView. inflate creates the
 * tree and hands the root to bind. bind resolves the five children in a fixed order and refuses to
 * build the object if any one is absent, so callers can use every field without null checks.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProsearchRankChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view under align satisfies the type check. Only its presence is
   * enforced.
   */
  @NonNull
  public final View alignView;

  @NonNull
  public final RCImageView productImageView;

  @NonNull
  public final CustomBoldTextView rankView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CustomBoldTextView titleView;

  private ItemProsearchRankChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull View alignView, @NonNull RCImageView productImageView,
      @NonNull CustomBoldTextView rankView, @NonNull TextView textView,
      @NonNull CustomBoldTextView titleView) {
    this.rootView = rootView;
    this.alignView = alignView;
    this.productImageView = productImageView;
    this.rankView = rankView;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProsearchRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProsearchRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the new root rather than parent, which bind
    // requires. addView attaches it afterwards only when asked.
    View root = inflater.inflate(R.layout.item_prosearch_rank_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProsearchRankChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order is align, iv_hot_search_product, tv_hot_search_rank, tv_hot_search_text,
    // tv_hot_search_title. If the fourth is absent, three lookups succeed and id ends on
    // tv_hot_search_text, which the exception then names.
    missingId: {
      id = R.id.align;
      View alignView = ViewBindings.findChildViewById(rootView, id);
      if (alignView == null) {
        break missingId;
      }

      id = R.id.iv_hot_search_product;
      RCImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.tv_hot_search_rank;
      // rankView and titleView are CustomBoldTextViews while textView is a plain TextView.
      // Swapping the view types in the layout would throw ClassCastException on these assignments.
      CustomBoldTextView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.tv_hot_search_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_hot_search_title;
      CustomBoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemProsearchRankChildBinding((ConstraintLayout) rootView, alignView,
          productImageView, rankView, textView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
