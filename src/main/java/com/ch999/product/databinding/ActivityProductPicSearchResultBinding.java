/*
 * Binds the picture search result layout, which has a title, a close button, a product
 * RecyclerView, a content area and a separate empty-state area with its own image and text. The
 * inflate overloads inflate R.layout.activity_product_pic_search_result, optionally attach the
 * result to a parent, and delegate to bind. bind looks up all seven children in a fixed order. It
 * stops at the first missing one and throws with that id's resource name; otherwise it builds the
 * binding through the private constructor. The root FrameLayout is returned by getRoot.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;

/**
 * ViewBinding for R.layout.activity_product_pic_search_result
 */
public final class ActivityProductPicSearchResultBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to FrameLayout. It is private and is exposed only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final CustomBoldTextView tvEmptyText;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Reached only from bind after all seven lookups have succeeded, so every public field is
   * non-null.
   */
  private ActivityProductPicSearchResultBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageView btnClose, @NonNull ImageView ivEmptyImg,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout layoutEmpty,
      @NonNull RecyclerView rvProductList, @NonNull CustomBoldTextView tvEmptyText,
      @NonNull CustomBoldTextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnClose = btnClose;
    this.ivEmptyImg = ivEmptyImg;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.rvProductList = rvProductList;
    this.tvEmptyText = tvEmptyText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityProductPicSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPicSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next step. When attachToParent is true, parent must
    // not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_product_pic_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPicSearchResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return, and id keeps the value of the failed
    // lookup. For example, a missing layout_empty view is reported even when rv_product_list and
    // the views after it are present, since those lookups never run.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      CustomBoldTextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws a ClassCastException here rather
      // than reporting a missing view.
      return new ActivityProductPicSearchResultBinding((FrameLayout) rootView, btnClose, ivEmptyImg,
          layoutContent, layoutEmpty, rvProductList, tvEmptyText, tvTitle);
    }
    // The name comes from the root's resources, so the id must exist in them, or getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
