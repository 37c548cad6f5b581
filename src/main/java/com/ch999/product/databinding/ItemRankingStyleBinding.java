/*
 * Binds the ranking-style item layout to typed fields. The FrameLayout root holds two ImageViews
 * under fun_iv and sales_button, a LinearLayout under rank_layout and a ViewFlipper under
 * rank_name_flipper. The inflate overloads build the tree and delegate to bind. bind resolves the
 * four children in order and throws before construction if any is absent, so a returned binding
 * always has all four views.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemRankingStyleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView funImageView;

  @NonNull
  public final LinearLayout rankLayout;

  /**
   * Holds the ViewFlipper under rank_name_flipper. The lookup assigns it with that type, so a
   * different view class there throws ClassCastException in bind.
   */
  @NonNull
  public final ViewFlipper rankNameFlipper;

  @NonNull
  public final ImageView salesButtonView;

  private ItemRankingStyleBinding(@NonNull FrameLayout rootView, @NonNull ImageView funImageView,
      @NonNull LinearLayout rankLayout, @NonNull ViewFlipper rankNameFlipper,
      @NonNull ImageView salesButtonView) {
    this.rootView = rootView;
    this.funImageView = funImageView;
    this.rankLayout = rankLayout;
    this.rankNameFlipper = rankNameFlipper;
    this.salesButtonView = salesButtonView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the call returns the new root, not parent, for bind to
    // search. addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.item_ranking_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingStyleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Order is fun_iv, rank_layout, rank_name_flipper, sales_button. If only sales_button is
    // absent, the first three succeed and the exception names sales_button; if fun_iv is absent,
    // nothing after it is looked up.
    missingId: {
      id = R.id.fun_iv;
      ImageView funImageView = ViewBindings.findChildViewById(rootView, id);
      if (funImageView == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.rank_name_flipper;
      ViewFlipper rankNameFlipper = ViewBindings.findChildViewById(rootView, id);
      if (rankNameFlipper == null) {
        break missingId;
      }

      id = R.id.sales_button;
      ImageView salesButtonView = ViewBindings.findChildViewById(rootView, id);
      if (salesButtonView == null) {
        break missingId;
      }

      // Unlike most roots in this package, this one is a FrameLayout. The cast throws
      // ClassCastException if the layout's root is anything else.
      return new ItemRankingStyleBinding((FrameLayout) rootView, funImageView, rankLayout,
          rankNameFlipper, salesButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
