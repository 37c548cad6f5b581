/*
 * Binds a LinearLayout root holding three required children: two LinearLayouts and a ViewFlipper.
 * Inflation ends in bind, which resolves the children in a fixed order and throws if any is
 * absent, so a returned binding always has all three fields set.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ToolbarProductCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout scanButton;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final ViewFlipper searchFlipper;

    private ToolbarProductCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout scanButton, @NonNull LinearLayout searchLayout,
            @NonNull ViewFlipper searchFlipper) {
      this.rootView = rootView;
      this.scanButton = scanButton;
      this.searchLayout = searchLayout;
      this.searchFlipper = searchFlipper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ToolbarProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent gives layout params only; the add below runs just when attachToParent is true and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_product_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarProductCategoryBinding bind(@NonNull View rootView) {
      // id of the view currently looked up; reported when that view is missing
      int id;
      // id is reassigned before each lookup, so breaking out leaves it holding the first missing
      // id. With imb_scan present but llSearch absent, the error names llSearch and vf_search is
      // never searched.
      missingId: {
        id = R.id.imb_scan;
        LinearLayout scanButton = ViewBindings.findChildViewById(rootView, id);
        if (scanButton == null) {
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

        // Reached only when all three lookups found a view; a root that is not a LinearLayout
        // fails the cast here.
        return new ToolbarProductCategoryBinding((LinearLayout) rootView, scanButton, searchLayout, searchFlipper);
      }
      // getResourceName gives the readable package:type/name of the missing id for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
