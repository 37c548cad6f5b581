/*
 * Binds a LinearLayout root with five required children: three ImageViews, a LinearLayout and a
 * ViewFlipper. Inflation always ends in bind, which looks the children up by id in a fixed order.
 * It either returns a complete binding or throws, naming the first id it could not find.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ToolbarProductSearchListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView scanButton;
    @NonNull
    public final ImageView typeIcon;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final ViewFlipper searchFlipper;

    private ToolbarProductSearchListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backButton, @NonNull ImageView scanButton,
            @NonNull ImageView typeIcon, @NonNull LinearLayout searchLayout,
            @NonNull ViewFlipper searchFlipper) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.scanButton = scanButton;
      this.typeIcon = typeIcon;
      this.searchLayout = searchLayout;
      this.searchFlipper = searchFlipper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ToolbarProductSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarProductSearchListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; the add below happens only when attachToParent is
        // true and then needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_product_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarProductSearchListBinding bind(@NonNull View rootView) {
      // id of the view currently looked up; reported when that view is missing
      int id;
      // id is set before every lookup so it still holds the failing id after a break. For example,
      // with back and btn_scan present but layout_type absent, the message names layout_type and
      // the last two ids are never searched.
      missingId: {
        id = R.id.back;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
          break missingId;
        }

        id = R.id.btn_scan;
        ImageView scanButton = ViewBindings.findChildViewById(rootView, id);
        if (scanButton == null) {
          break missingId;
        }

        id = R.id.layout_type;
        ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
        if (typeIcon == null) {
          break missingId;
        }

        id = R.id.llSearch;
        LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
        if (searchLayout == null) {
          break missingId;
        }

        id = R.id.vf_search;
        ViewFlipper searchFlipper = ViewBindings.findChildViewById(rootView, id);
        if (searchFlipper == null) {
          break missingId;
        }

        // The root is cast only after all five children are found, so a wrong root type surfaces
        // only for a layout that is otherwise complete.
        return new ToolbarProductSearchListBinding((LinearLayout) rootView, backButton, scanButton, typeIcon, searchLayout, searchFlipper);
      }
      // getResourceName converts the numeric id to its readable resource name for the exception
      // text.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
