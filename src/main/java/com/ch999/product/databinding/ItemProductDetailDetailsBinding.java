/*
 * Gives typed access to the item_product_detail_details layout: a LinearLayout root with three
 * required FrameLayout children for the after-sales, introduction and parameters sections. inflate
 * creates the view tree and delegates to bind. bind resolves the three FrameLayouts by id in that
 * order and throws on the first one absent. After that, the instance only hands out the fixed
 * references it was built with.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductDetailDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout afterSalesLayout;

  @NonNull
  public final FrameLayout productIntroductionLayout;

  @NonNull
  public final FrameLayout productParametersLayout;

  private ItemProductDetailDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout afterSalesLayout, @NonNull FrameLayout productIntroductionLayout,
      @NonNull FrameLayout productParametersLayout) {
    this.rootView = rootView;
    this.afterSalesLayout = afterSalesLayout;
    this.productIntroductionLayout = productIntroductionLayout;
    this.productParametersLayout = productParametersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. attachToRoot stays false, so adding the
    // view happens in the explicit addView call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_product_detail_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if after_sales_layout is missing, the block is left with id still equal to
    // R.id.after_sales_layout. The other two lookups never run, and the message names
    // after_sales_layout.
    missingId: {
      id = R.id.after_sales_layout;
      FrameLayout afterSalesLayout = ViewBindings.findChildViewById(rootView, id);
      if (afterSalesLayout == null) {
        break missingId;
      }

      id = R.id.product_introduction_layout;
      FrameLayout productIntroductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (productIntroductionLayout == null) {
        break missingId;
      }

      id = R.id.product_parameters_layout;
      // findChildViewById is generic, so if the view carrying this id is not a FrameLayout, the
      // assignment throws ClassCastException rather than returning null.
      FrameLayout productParametersLayout = ViewBindings.findChildViewById(rootView, id);
      if (productParametersLayout == null) {
        break missingId;
      }

      // All three containers were found by this point. The root cast requires a LinearLayout root.
      return new ItemProductDetailDetailsBinding((LinearLayout) rootView, afterSalesLayout,
          productIntroductionLayout, productParametersLayout);
    }
    // The id left by the failed step becomes a resource name such as
    // package:id/product_parameters_layout in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
