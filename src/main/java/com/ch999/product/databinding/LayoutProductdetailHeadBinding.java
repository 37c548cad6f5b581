/*
 * Wraps layout_productdetail_head, whose LinearLayout root holds two included sub-layouts, a
 * LinearLayout and a plain View. The two sub-layouts are exposed as their own binding objects,
 * ItemProductDetailDetailsBinding and FragmentProductDetailProductTempBinding, rather than as raw
 * views. bind finds each child by id in a fixed order. Each sub-layout's root is handed to that
 * binding's own bind before the next lookup starts, so a sub-layout is bound before any later
 * sibling is checked. An instance exists only when all four ids resolve.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class LayoutProductdetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemProductDetailDetailsBinding layoutDetailContainer;

  @NonNull
  public final FragmentProductDetailProductTempBinding layoutProductTop;

  @NonNull
  public final LinearLayout llLookTitle;

  @NonNull
  public final View viewProRecommendStart;

  private LayoutProductdetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProductDetailDetailsBinding layoutDetailContainer,
      @NonNull FragmentProductDetailProductTempBinding layoutProductTop,
      @NonNull LinearLayout llLookTitle, @NonNull View viewProRecommendStart) {
    this.rootView = rootView;
    this.layoutDetailContainer = layoutDetailContainer;
    this.layoutProductTop = layoutProductTop;
    this.llLookTitle = llLookTitle;
    this.viewProRecommendStart = viewProRecommendStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductdetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductdetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below when attachToParent is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_productdetail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductdetailHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_detail_container;
      // The sub-layout is found as a plain View because it is then passed to its own binding
      // rather than stored directly.
      View layoutDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailContainer == null) {
        break missingId;
      }
      // Any failure inside this nested bind surfaces from that call, not from the missing-id
      // exception at the end of this method.
      ItemProductDetailDetailsBinding binding_layoutDetailContainer = ItemProductDetailDetailsBinding.bind(layoutDetailContainer);

      id = R.id.layout_product_top;
      View layoutProductTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductTop == null) {
        break missingId;
      }
      // At this point layout_detail_container has already been found and bound, so a problem here
      // is specific to layout_product_top.
      FragmentProductDetailProductTempBinding binding_layoutProductTop = FragmentProductDetailProductTempBinding.bind(layoutProductTop);

      id = R.id.ll_look_title;
      LinearLayout llLookTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLookTitle == null) {
        break missingId;
      }

      id = R.id.view_pro_recommend_start;
      // Typed as plain View, so any view class with this id passes the lookup.
      View viewProRecommendStart = ViewBindings.findChildViewById(rootView, id);
      if (viewProRecommendStart == null) {
        break missingId;
      }

      // The fields for the two sub-layouts receive the nested binding objects; their root views
      // are reachable through those bindings.
      return new LayoutProductdetailHeadBinding((LinearLayout) rootView,
          binding_layoutDetailContainer, binding_layoutProductTop, llLookTitle,
          viewProRecommendStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
