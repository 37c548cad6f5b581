/*
 * Binds a LinearLayout root holding six required children: three ImageViews, an EditText, a
 * LinearLayout and a CustomBoldTextView. Inflation ends in bind, which finds each child by id in a
 * fixed order and throws on the first missing one. A returned binding therefore has every field
 * set.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;

public final class ToolbarProductSrearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final ImageView scanButton;
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final CustomBoldTextView searchText;

    /**
     * Private, so instances are created only by bind with all six views resolved.
     */
    private ToolbarProductSrearchBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView clearButton, @NonNull ImageView scanButton,
            @NonNull ImageView cancelButton, @NonNull EditText searchEdit,
            @NonNull LinearLayout searchLayout, @NonNull CustomBoldTextView searchText) {
      this.rootView = rootView;
      this.clearButton = clearButton;
      this.scanButton = scanButton;
      this.cancelButton = cancelButton;
      this.searchEdit = searchEdit;
      this.searchLayout = searchLayout;
      this.searchText = searchText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ToolbarProductSrearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarProductSrearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, run only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar_product_srearch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarProductSrearchBinding bind(@NonNull View rootView) {
      // id of the view currently looked up; reported when that view is missing
      int id;
      // Each lookup writes id first, so a break carries the id that failed. If btn_clear, btn_scan
      // and cancel exist but center_search_edit does not, the error names center_search_edit and
      // the last two are skipped.
      missingId: {
        id = R.id.btn_clear;
        ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
        if (clearButton == null) {
          break missingId;
        }

        id = R.id.btn_scan;
        ImageView scanButton = ViewBindings.findChildViewById(rootView, id);
        if (scanButton == null) {
          break missingId;
        }

        id = R.id.cancel;
        ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
        if (cancelButton == null) {
          break missingId;
        }

        id = R.id.center_search_edit;
        EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
        if (searchEdit == null) {
          break missingId;
        }

        id = R.id.layout_search;
        LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
        if (searchLayout == null) {
          break missingId;
        }

        id = R.id.search;
        // search is bound as a CustomBoldTextView; a view of a different type under this id fails
        // the cast rather than yielding null.
        CustomBoldTextView searchText = ViewBindings.findChildViewById(rootView, id);
        if (searchText == null) {
          break missingId;
        }

        // Reached only with all six children found; a root other than a LinearLayout fails this
        // cast.
        return new ToolbarProductSrearchBinding((LinearLayout) rootView, clearButton, scanButton, cancelButton, searchEdit, searchLayout, searchText);
      }
      // getResourceName yields the package:type/name text of the missing id for the
      // NullPointerException message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
