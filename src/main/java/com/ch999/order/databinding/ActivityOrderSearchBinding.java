/*
 * Gives typed access to a RelativeLayout-rooted search layout: ten views are found by id, and two
 * of them are included layouts exposed through their own binding classes. inflate creates the tree
 * and passes its root to bind, which checks the ids in a fixed order and throws on the first one
 * absent. The two included views are first found as plain Views and then passed to the nested bind
 * methods, which check their own children the same way. A successful bind therefore means every
 * view in both levels was present.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.AutoLoadRecyclerView;
import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cynorix.xflowlayout.XFlowLayout;

public final class ActivityOrderSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TextView historyEmptyFlag;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout normalLayout;

  @NonNull
  public final AutoLoadRecyclerView orderSearchRecycle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stored as a nested binding, so the included layout's children are reached through this field's
   * own fields.
   */
  @NonNull
  public final ItemOrderSearchHistoryOperationBinding searchHistoryOperation;

  @NonNull
  public final XFlowLayout searchList;

  @NonNull
  public final LinearLayout searchListLayout;

  /**
   * Also a nested binding; its root is the view with id R.id.toolbar in this layout, and its
   * children live one level down.
   */
  @NonNull
  public final ToolbarOrderSearchBinding toolbar;

  private ActivityOrderSearchBinding(@NonNull RelativeLayout rootView, @NonNull View fakeStatusBar,
      @NonNull TextView historyEmptyFlag, @NonNull LoadingLayout loadingLayout,
      @NonNull LinearLayout normalLayout, @NonNull AutoLoadRecyclerView orderSearchRecycle,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ItemOrderSearchHistoryOperationBinding searchHistoryOperation,
      @NonNull XFlowLayout searchList, @NonNull LinearLayout searchListLayout,
      @NonNull ToolbarOrderSearchBinding toolbar) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.historyEmptyFlag = historyEmptyFlag;
    this.loadingLayout = loadingLayout;
    this.normalLayout = normalLayout;
    this.orderSearchRecycle = orderSearchRecycle;
    this.refreshLayout = refreshLayout;
    this.searchHistoryOperation = searchHistoryOperation;
    this.searchList = searchList;
    this.searchListLayout = searchListLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach stays false so that the layout root, not
    // the parent, comes back and can be handed to bind.
    View root = inflater.inflate(R.layout.activity_order_search, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSearchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id set to the view that was missing, so only
    // the first absent id in this order is reported.
    missingId: {
      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.history_empty_flag;
      TextView historyEmptyFlag = ViewBindings.findChildViewById(rootView, id);
      if (historyEmptyFlag == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      LinearLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.order_search_recycle;
      AutoLoadRecyclerView orderSearchRecycle = ViewBindings.findChildViewById(rootView, id);
      if (orderSearchRecycle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_history_operation;
      // Found as a plain View because the id marks an included layout; the nested bind on the next
      // step checks that layout's children and can throw with its own missing id even after this
      // check passes.
      View searchHistoryOperation = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryOperation == null) {
        break missingId;
      }
      ItemOrderSearchHistoryOperationBinding binding_searchHistoryOperation = ItemOrderSearchHistoryOperationBinding.bind(searchHistoryOperation);

      id = R.id.search_list;
      XFlowLayout searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.search_list_layout;
      LinearLayout searchListLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchListLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If ToolbarOrderSearchBinding.bind throws, this binding is never built and the exception
      // names the id missing inside the toolbar layout.
      ToolbarOrderSearchBinding binding_toolbar = ToolbarOrderSearchBinding.bind(toolbar);

      // The root must be a RelativeLayout; the nested bindings are stored instead of the raw
      // included views.
      return new ActivityOrderSearchBinding((RelativeLayout) rootView, fakeStatusBar,
          historyEmptyFlag, loadingLayout, normalLayout, orderSearchRecycle, refreshLayout,
          binding_searchHistoryOperation, searchList, searchListLayout, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; an id unknown to the resources would throw Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
