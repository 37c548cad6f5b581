/*
 * Binds the item_homestyle_new_optimize layout: a LinearLayout root with a title, a more-link
 * text, a RecyclerView and a SmartRefreshHorizontal view, each looked up by id in bind. The root
 * is also exposed as container, so the same LinearLayout is reachable through two fields. The
 * inflate overloads pass the inflated tree to bind, which returns a complete binding or throws on
 * the first id it cannot find.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public final class ItemHomestyleNewOptimizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMoreLink;

  /**
   * Held as SmartRefreshHorizontal; the view with id horizontal_refresh must be of that class, or
   * bind throws ClassCastException at its lookup instead of reporting a missing id.
   */
  @NonNull
  public final SmartRefreshHorizontal horizontalRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  private ItemHomestyleNewOptimizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMoreLink, @NonNull SmartRefreshHorizontal horizontalRefresh,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout container,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMoreLink = btnMoreLink;
    this.horizontalRefresh = horizontalRefresh;
    this.recyclerView = recyclerView;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestyleNewOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleNewOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets its layout params from it; attaching happens below,
    // and with attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_homestyle_new_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleNewOptimizeBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.btn_more_link;
      TextView btnMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreLink == null) {
        break missingId;
      }

      id = R.id.horizontal_refresh;
      SmartRefreshHorizontal horizontalRefresh = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRefresh == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast again rather than looked up, so container and getRoot() return the same
      // object; a root of another class fails here with ClassCastException, not a missing-view
      // report.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomestyleNewOptimizeBinding((LinearLayout) rootView, btnMoreLink,
          horizontalRefresh, recyclerView, container, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
