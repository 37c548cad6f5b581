/*
 * Holds typed references to the views of the address search layout, rooted in a RelativeLayout.
 * inflate creates the layout and passes it to bind, which looks up each required child by ID in a
 * fixed order. bind stops at the first child that is absent and throws an exception naming that
 * ID. The pop layout child is wrapped in its own CitySearchPopLayoutBinding, so callers reach its
 * views through popLayout. Fields are final and set once in the private constructor, so bind and
 * inflate are the only ways to get an instance.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.topic.R;
import com.cynorix.xflowlayout.XFlowLayout;

public final class ActivityAddressSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText centerSearchEdit;

  @NonNull
  public final TextImageView chooseType;

  @NonNull
  public final ImageView ivIshoDelete;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final CitySearchPopLayoutBinding popLayout;

  @NonNull
  public final LinearLayout searchHistoryOperation;

  @NonNull
  public final XFlowLayout searchList;

  @NonNull
  public final LinearLayout searchListLayout;

  @NonNull
  public final RecyclerView searchRecycle;

  @NonNull
  public final LinearLayout toolbarLayout;

  private ActivityAddressSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClear,
      @NonNull TextView cancel, @NonNull EditText centerSearchEdit,
      @NonNull TextImageView chooseType, @NonNull ImageView ivIshoDelete,
      @NonNull LinearLayout layoutSearch, @NonNull CitySearchPopLayoutBinding popLayout,
      @NonNull LinearLayout searchHistoryOperation, @NonNull XFlowLayout searchList,
      @NonNull LinearLayout searchListLayout, @NonNull RecyclerView searchRecycle,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.cancel = cancel;
    this.centerSearchEdit = centerSearchEdit;
    this.chooseType = chooseType;
    this.ivIshoDelete = ivIshoDelete;
    this.layoutSearch = layoutSearch;
    this.popLayout = popLayout;
    this.searchHistoryOperation = searchHistoryOperation;
    this.searchList = searchList;
    this.searchListLayout = searchListLayout;
    this.searchRecycle = searchRecycle;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the root still gets layout
    // params made from parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSearchBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that, after a break, it holds the ID that was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below; reaching the
    // return means every view was found.
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.center_search_edit;
      EditText centerSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (centerSearchEdit == null) {
        break missingId;
      }

      id = R.id.choose_type;
      TextImageView chooseType = ViewBindings.findChildViewById(rootView, id);
      if (chooseType == null) {
        break missingId;
      }

      id = R.id.iv_isho_delete;
      ImageView ivIshoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivIshoDelete == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      View popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }
      // The pop layout is passed to its nested binding before the remaining IDs are checked.
      CitySearchPopLayoutBinding binding_popLayout = CitySearchPopLayoutBinding.bind(popLayout);

      id = R.id.search_history_operation;
      LinearLayout searchHistoryOperation = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryOperation == null) {
        break missingId;
      }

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

      id = R.id.search_recycle;
      RecyclerView searchRecycle = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycle == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; binding a view of another type
      // throws ClassCastException.
      return new ActivityAddressSearchBinding((RelativeLayout) rootView, btnClear, cancel,
          centerSearchEdit, chooseType, ivIshoDelete, layoutSearch, binding_popLayout,
          searchHistoryOperation, searchList, searchListLayout, searchRecycle, toolbarLayout);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/btn_clear for the
    // message, so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
