/*
 * Binds the activity_myinvoice layout: six children plus a LinearLayout root, reached through
 * public final fields. Callers go through inflate, which inflates the layout and hands the result
 * to bind, or call bind on an existing tree. bind stops at the first absent id and throws, so an
 * instance is only returned with every field set. The id set is the same as activity_invoicerise's
 * without addTitle.
 */
package com.ch999.order.databinding;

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
import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyinvoiceBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Bound to R.id.rv.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeLoadLayout;

  @NonNull
  public final MDToolbar toolbar;

  /**
   * Private constructor; bind supplies the arguments only after all six lookups return non-null
   * views.
   */
  private ActivityMyinvoiceBinding(@NonNull LinearLayout rootLayout, @NonNull View fakeStatusBar,
      @NonNull LinearLayout layoutTop, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeLoadLayout,
      @NonNull MDToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.layoutTop = layoutTop;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.swipeLoadLayout = swipeLoadLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyinvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so bind sees the layout root itself. A true flag then adds it
   * to parent, which must not be null in that case.
   */
  @NonNull
  public static ActivityMyinvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myinvoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyinvoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break carries the current id to the error path after this block; falling through means
    // all six views were found.
    missingId: {
      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout;
      SmartRefreshLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root view must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityMyinvoiceBinding((LinearLayout) rootView, fakeStatusBar, layoutTop,
          loadingLayout, recyclerView, swipeLoadLayout, toolbar);
    }
    // Example: if only swipe_load_layout is missing, the first four lookups succeed and the fifth
    // breaks, so the message shows swipe_load_layout's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
