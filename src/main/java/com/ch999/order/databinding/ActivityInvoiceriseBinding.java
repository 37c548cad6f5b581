/*
 * Binds the views of the activity_invoicerise layout to typed fields so callers skip repeated id
 * lookups and casts. A caller either uses inflate, which inflates the layout and hands its root to
 * bind, or calls bind on a view that is already inflated. bind finds seven required children by id
 * and passes them to the private constructor only when all are present. As a result, every
 * instance holds non-null references that are fixed for its lifetime.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityInvoiceriseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout because bind
   * casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bound to R.id.addTitle. The field name and the id name differ, so search by the id when
   * editing the layout.
   */
  @NonNull
  public final Button addTitleButton;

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
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check.
   */
  private ActivityInvoiceriseBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button addTitleButton, @NonNull View fakeStatusBar,
      @NonNull LinearLayout layoutTop, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeLoadLayout,
      @NonNull MDToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.addTitleButton = addTitleButton;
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
  public static ActivityInvoiceriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so parent only supplies layout parameters for
   * the root. Any attaching happens afterwards through addView, so passing true needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityInvoiceriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoicerise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceriseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that was not
    // found. Reaching the return means every child exists.
    missingId: {
      id = R.id.addTitle;
      Button addTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (addTitleButton == null) {
        break missingId;
      }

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

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // raises ClassCastException here.
      return new ActivityInvoiceriseBinding((LinearLayout) rootView, addTitleButton, fakeStatusBar,
          layoutTop, loadingLayout, recyclerView, swipeLoadLayout, toolbar);
    }
    // Example: if both rv and toolbar are absent, the rv check runs first and breaks, so the
    // message carries rv's full resource name rather than toolbar's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
