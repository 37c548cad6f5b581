/*
 * Binds the comment list layout: a refresh container wrapping a RecyclerView, an empty-state flag
 * view, and a checkbox together with the LinearLayout row that holds it, all under a
 * RelativeLayout root. The inflate overloads inflate the layout resource and delegate to bind.
 * bind resolves the five children by id, one after another, and stops at the first one that is
 * missing. A binding is returned only when all five lookups succeed. Otherwise the caller receives
 * a NullPointerException that carries the resource name of the absent id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.EmptyFlagView;
import com.ch999.product.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAllCommentChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Filled from the view whose id is checkbox_filter, so the layout must use that id rather than
   * one named checkbox.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EmptyFlagView emptyFlag;

  @NonNull
  public final LinearLayout layoutCheckbox;

  @NonNull
  public final SmartRefreshLayout swipeLoadLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  private FragmentAllCommentChildBinding(@NonNull RelativeLayout root,
      @NonNull CheckBox checkbox, @NonNull EmptyFlagView emptyFlag,
      @NonNull LinearLayout layoutCheckbox, @NonNull SmartRefreshLayout swipeLoadLayout,
      @NonNull RecyclerView swipeTarget) {
    this.root = root;
    this.checkbox = checkbox;
    this.emptyFlag = emptyFlag;
    this.layoutCheckbox = layoutCheckbox;
    this.swipeLoadLayout = swipeLoadLayout;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAllCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from the parent, but the view is attached only through the explicit
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCommentChildBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is checkbox_filter, empty_flag, layout_checkbox, swipe_load_layout, then
    // swipe_target, and the first miss ends the block; if empty_flag and swipe_target were both
    // absent, the message would name only empty_flag.
    missingId: {
      id = R.id.checkbox_filter;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.empty_flag;
      EmptyFlagView emptyFlag = ViewBindings.findChildViewById(rootView, id);
      if (emptyFlag == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      LinearLayout layoutCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout;
      SmartRefreshLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      // The children are passed to the constructor in field order; a root view that is not a
      // RelativeLayout fails this cast with ClassCastException.
      return new FragmentAllCommentChildBinding((RelativeLayout) rootView, checkbox, emptyFlag,
          layoutCheckbox, swipeLoadLayout, swipeTarget);
    }
    // getResourceName turns the numeric id left over from the failed lookup into its
    // package:type/entry form, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
