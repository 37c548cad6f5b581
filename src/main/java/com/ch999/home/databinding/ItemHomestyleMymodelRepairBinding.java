/*
 * Binds the item_homestyle_mymodel_repair layout, whose LinearLayout root carries a title, a
 * subtitle, a more-link row made of a text and an image inside a LinearLayout, and a RecyclerView.
 * bind resolves six children by id and returns an instance whose container field is the root
 * itself, so container and getRoot() refer to the same view. Either every field is filled or a
 * NullPointerException names the first id that was not found.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

public final class ItemHomestyleMymodelRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMoreLink;

  @NonNull
  public final ImageView ivBtnMore;

  @NonNull
  public final LinearLayout llBtnMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not found by a child lookup: bind fills this with the root view, so it can never be reported
   * missing.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemHomestyleMymodelRepairBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMoreLink, @NonNull ImageView ivBtnMore,
      @NonNull LinearLayout llBtnMore, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout container, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMoreLink = btnMoreLink;
    this.ivBtnMore = ivBtnMore;
    this.llBtnMore = llBtnMore;
    this.recyclerView = recyclerView;
    this.container = container;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestyleMymodelRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleMymodelRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.item_homestyle_mymodel_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleMymodelRepairBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.btn_more_link;
      TextView btnMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreLink == null) {
        break missingId;
      }

      id = R.id.iv_btn_more;
      ImageView ivBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnMore == null) {
        break missingId;
      }

      id = R.id.ll_btn_more;
      LinearLayout llBtnMore = ViewBindings.findChildViewById(rootView, id);
      if (llBtnMore == null) {
        break missingId;
      }

      // The same recycler_view id appears in other layouts of this package; the search is confined
      // to this root, so a match elsewhere does not interfere.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This root cast sits between lookups, so a root that is not a LinearLayout fails with
      // ClassCastException before tv_sub_title and tv_title are checked; it sets no id, so a later
      // miss still reports the right name.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomestyleMymodelRepairBinding((LinearLayout) rootView, btnMoreLink, ivBtnMore,
          llBtnMore, recyclerView, container, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
