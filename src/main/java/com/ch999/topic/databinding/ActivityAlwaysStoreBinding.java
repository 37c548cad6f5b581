/*
 * Holds the views of the always-store layout under a LinearLayout root: a fake status bar, a
 * LoadingLayout, a RecyclerView, a SmartRefreshLayout and an MDToolbar. Callers get an instance
 * through inflate, which inflates the layout and passes the root to bind, or through bind on a
 * view already inflated from this layout. bind looks up the five children in a fixed order and
 * aborts at the first absent one with an exception naming its ID, so a partial binding is never
 * returned.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.topic.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAlwaysStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView storeRecyclerView;

  @NonNull
  public final SmartRefreshLayout storeRefreshLayout;

  @NonNull
  public final MDToolbar storeToolbar;

  private ActivityAlwaysStoreBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView storeRecyclerView,
      @NonNull SmartRefreshLayout storeRefreshLayout, @NonNull MDToolbar storeToolbar) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.loadingLayout = loadingLayout;
    this.storeRecyclerView = storeRecyclerView;
    this.storeRefreshLayout = storeRefreshLayout;
    this.storeToolbar = storeToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlwaysStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlwaysStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, even though the attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_always_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlwaysStoreBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and falls through to the exception, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.store_recycler_view;
      RecyclerView storeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeRecyclerView == null) {
        break missingId;
      }

      id = R.id.store_refresh_layout;
      SmartRefreshLayout storeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.store_toolbar;
      MDToolbar storeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (storeToolbar == null) {
        break missingId;
      }

      // The views are stored as found, and the root cast requires the layout's top element to be a
      // LinearLayout.
      return new ActivityAlwaysStoreBinding((LinearLayout) rootView, fakeStatusBar, loadingLayout,
          storeRecyclerView, storeRefreshLayout, storeToolbar);
    }
    // Example: if store_refresh_layout is absent, the three earlier lookups succeed, id stays at
    // store_refresh_layout, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
