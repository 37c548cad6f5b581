/*
 * Holds typed references to the views of the activity_coupons layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree from that layout and passes it to
 * bind, and callers with an existing tree can call bind directly. bind looks up eight ids in a
 * fixed order and builds the object only when all are found; otherwise it throws, naming the first
 * missing id. Fields are final and set once, so an instance always points at the same views.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCouponsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the view passed to bind, not a looked-up child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvCanUse;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind after every view has been checked non-null.
   */
  private ActivityCouponsBinding(@NonNull RelativeLayout rootView, @NonNull TextView line,
      @NonNull LinearLayout llBottom, @NonNull LoadingLayout loadingLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rlvCanUse,
      @NonNull MDToolbar toolbar, @NonNull TextView tvInput, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.line = line;
    this.llBottom = llBottom;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.rlvCanUse = rlvCanUse;
    this.toolbar = toolbar;
    this.tvInput = tvInput;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the root take layout parameters from it without
    // being added twice; the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before searching, so a break leaves id holding the first view not
    // found; if both tv_input and tv_sure are absent, the message names tv_input.
    missingId: {
      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlv_can_use;
      RecyclerView rlvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (rlvCanUse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed in is not a RelativeLayout.
      return new ActivityCouponsBinding((RelativeLayout) rootView, line, llBottom, loadingLayout,
          refreshLayout, rlvCanUse, toolbar, tvInput, tvSure);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
