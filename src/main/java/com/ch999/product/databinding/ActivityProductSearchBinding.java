/*
 * Binds the product search screen's layout to typed fields. inflate loads activity_product_search,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each required child
 * by ID and builds the holder. The history operation row and the toolbar are exposed as their own
 * nested bindings, not as raw views. bind throws on the first lookup that fails, so a returned
 * instance never holds a null field.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.FoldFlowLayout;
import com.ch999.product.R;
import com.cynorix.xflowlayout.XFlowLayout;

/**
 * All fields are final and the constructor is private, so the only way to get an instance is
 * through bind, directly or via inflate.
 */
public final class ActivityProductSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XFlowLayout discoveryList;

  @NonNull
  public final CustomBoldTextView discoveryTitle;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TextView historyEmptyFlag;

  @NonNull
  public final FoldFlowLayout historyList;

  @NonNull
  public final ImageView hotHideBtn;

  @NonNull
  public final TextView hotHideHint;

  @NonNull
  public final RecyclerView immediateSearch;

  @NonNull
  public final ImageView ivDiscoveryHide;

  @NonNull
  public final LinearLayout layoutHotTag;

  @NonNull
  public final ConstraintLayout normalLayout;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView rvHotSearchList;

  /**
   * Built by ItemSearchHistoryOperationBinding.bind on the child found under
   * R.id.search_history_operation; views inside that row are reached through this object.
   */
  @NonNull
  public final ItemSearchHistoryOperationBinding searchHistoryOperation;

  @NonNull
  public final LinearLayout searchListLayout;

  /**
   * Created the same way from the child with R.id.toolbar, so the toolbar's own views are reached
   * through this nested binding.
   */
  @NonNull
  public final ToolbarProductSrearchBinding toolbar;

  /**
   * Only stores the references. bind has already checked that each one is non-null before calling
   * it.
   */
  private ActivityProductSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull XFlowLayout discoveryList, @NonNull CustomBoldTextView discoveryTitle,
      @NonNull View fakeStatusBar, @NonNull TextView historyEmptyFlag,
      @NonNull FoldFlowLayout historyList, @NonNull ImageView hotHideBtn,
      @NonNull TextView hotHideHint, @NonNull RecyclerView immediateSearch,
      @NonNull ImageView ivDiscoveryHide, @NonNull LinearLayout layoutHotTag,
      @NonNull ConstraintLayout normalLayout, @NonNull RelativeLayout rlHistory,
      @NonNull RecyclerView rvHotSearchList,
      @NonNull ItemSearchHistoryOperationBinding searchHistoryOperation,
      @NonNull LinearLayout searchListLayout, @NonNull ToolbarProductSrearchBinding toolbar) {
    this.rootView = rootView;
    this.discoveryList = discoveryList;
    this.discoveryTitle = discoveryTitle;
    this.fakeStatusBar = fakeStatusBar;
    this.historyEmptyFlag = historyEmptyFlag;
    this.historyList = historyList;
    this.hotHideBtn = hotHideBtn;
    this.hotHideHint = hotHideHint;
    this.immediateSearch = immediateSearch;
    this.ivDiscoveryHide = ivDiscoveryHide;
    this.layoutHotTag = layoutHotTag;
    this.normalLayout = normalLayout;
    this.rlHistory = rlHistory;
    this.rvHotSearchList = rvHotSearchList;
    this.searchHistoryOperation = searchHistoryOperation;
    this.searchListLayout = searchListLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root. The parent
    // is still passed so the root's layout params can be generated from it.
    View root = inflater.inflate(R.layout.activity_product_search, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; calling with attachToParent true and a null parent
      // fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductSearchBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view ID.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed. When
    // several views are missing, the lookup order decides which one is reported.
    missingId: {
      id = R.id.discovery_list;
      // findChildViewById returns a descendant with this ID, typed by the assignment. A view of
      // another class under the ID throws ClassCastException instead of breaking out.
      XFlowLayout discoveryList = ViewBindings.findChildViewById(rootView, id);
      if (discoveryList == null) {
        break missingId;
      }

      id = R.id.discovery_title;
      CustomBoldTextView discoveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (discoveryTitle == null) {
        break missingId;
      }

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

      id = R.id.history_list;
      FoldFlowLayout historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.hot_hide_btn;
      ImageView hotHideBtn = ViewBindings.findChildViewById(rootView, id);
      if (hotHideBtn == null) {
        break missingId;
      }

      id = R.id.hot_hide_hint;
      TextView hotHideHint = ViewBindings.findChildViewById(rootView, id);
      if (hotHideHint == null) {
        break missingId;
      }

      id = R.id.immediate_search;
      RecyclerView immediateSearch = ViewBindings.findChildViewById(rootView, id);
      if (immediateSearch == null) {
        break missingId;
      }

      id = R.id.iv_discovery_hide;
      ImageView ivDiscoveryHide = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoveryHide == null) {
        break missingId;
      }

      id = R.id.layout_hot_tag;
      LinearLayout layoutHotTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutHotTag == null) {
        break missingId;
      }

      id = R.id.normal_layout;
      ConstraintLayout normalLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot_search_list;
      RecyclerView rvHotSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearchList == null) {
        break missingId;
      }

      id = R.id.search_history_operation;
      View searchHistoryOperation = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryOperation == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and may throw for children missing from the row. This
      // method does not catch that exception.
      ItemSearchHistoryOperationBinding binding_searchHistoryOperation = ItemSearchHistoryOperationBinding.bind(searchHistoryOperation);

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
      ToolbarProductSrearchBinding binding_toolbar = ToolbarProductSrearchBinding.bind(toolbar);

      // The root cast happens only here, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException after all lookups succeed.
      return new ActivityProductSearchBinding((ConstraintLayout) rootView, discoveryList,
          discoveryTitle, fakeStatusBar, historyEmptyFlag, historyList, hotHideBtn, hotHideHint,
          immediateSearch, ivDiscoveryHide, layoutHotTag, normalLayout, rlHistory, rvHotSearchList,
          binding_searchHistoryOperation, searchListLayout, binding_toolbar);
    }
    // Converts the numeric ID into its full resource name for the message. For example, a missing
    // toolbar produces a name ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
