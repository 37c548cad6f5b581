/*
 * Binds a LinearLayout root with four required children: three ImageViews and a
 * FixedIndicatorView. Both inflate overloads finish in bind, which finds each child by id in a
 * fixed order and refuses to build a binding unless all four exist. The fields are final, so they
 * point at the same views for the binding's lifetime.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public final class ToolbarProductDetailNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView selectWhiteIcon;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final FixedIndicatorView tabIndicator;

    /**
     * Private; only bind calls it, once every child is found.
     */
    private ToolbarProductDetailNewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backButton, @NonNull ImageView selectWhiteIcon,
            @NonNull ImageView shareButton, @NonNull FixedIndicatorView tabIndicator) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.selectWhiteIcon = selectWhiteIcon;
      this.shareButton = shareButton;
      this.tabIndicator = tabIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ToolbarProductDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarProductDetailNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent only lends layout params; the explicit add below then
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.toolbar_product_detail_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarProductDetailNewBinding bind(@NonNull View rootView) {
      // id of the view currently looked up; reported when that view is missing
      int id;
      // Each step records its id before the search so a break reports the right view. If back and
      // iv_product_detail_select_white are found but share is not, the message names share and the
      // indicator is not looked up.
      missingId: {
        id = R.id.back;
        ImageView backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
          break missingId;
        }

        id = R.id.iv_product_detail_select_white;
        ImageView selectWhiteIcon = ViewBindings.findChildViewById(rootView, id);
        if (selectWhiteIcon == null) {
          break missingId;
        }

        id = R.id.share;
        ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
        if (shareButton == null) {
          break missingId;
        }

        id = R.id.singleTab_fixedIndicatorView;
        // A view under this id whose type is not FixedIndicatorView fails the cast with a
        // ClassCastException rather than producing null.
        FixedIndicatorView tabIndicator = ViewBindings.findChildViewById(rootView, id);
        if (tabIndicator == null) {
          break missingId;
        }

        return new ToolbarProductDetailNewBinding((LinearLayout) rootView, backButton, selectWhiteIcon, shareButton, tabIndicator);
      }
      // Reached only by a break; the id becomes its package:type/name form so the
      // NullPointerException names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
