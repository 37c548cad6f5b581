/*
 * Gives typed access to the item_product_detail_main_image layout: a RelativeLayout root holding a
 * RelativeLayout container, a CustomTabText and a ViewPager, all required. inflate builds the view
 * tree and hands it to bind. bind resolves the container, then the tab, then the pager by id, and
 * throws a NullPointerException naming the first absent one. Callers then use the public fields
 * and getRoot.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.product.R;
import com.ch999.product.widget.CustomTabText;

public final class ItemProductDetailMainImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name differs from its layout id, banner_stub_advertisement_container. Any search of
   * the layout must use the id, not the field name.
   */
  @NonNull
  public final RelativeLayout bannerAdvertisementContainer;

  @NonNull
  public final CustomTabText productCustomTab;

  @NonNull
  public final ViewPager productImagePager;

  private ItemProductDetailMainImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bannerAdvertisementContainer,
      @NonNull CustomTabText productCustomTab, @NonNull ViewPager productImagePager) {
    this.rootView = rootView;
    this.bannerAdvertisementContainer = bannerAdvertisementContainer;
    this.productCustomTab = productCustomTab;
    this.productImagePager = productImagePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailMainImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailMainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only supplies layout params. The addView below
    // attaches the view and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_main_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailMainImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_stub_advertisement_container;
      // The lookup is generic. If the view with this id is not a RelativeLayout, for example a
      // different container type, the assignment throws ClassCastException instead of taking the
      // null branch.
      RelativeLayout bannerAdvertisementContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdvertisementContainer == null) {
        break missingId;
      }

      // id is reassigned before each lookup. If the container resolves but product_custom_tab does
      // not, the block exits with id naming product_custom_tab, and the pager lookup is skipped.
      id = R.id.product_custom_tab;
      CustomTabText productCustomTab = ViewBindings.findChildViewById(rootView, id);
      if (productCustomTab == null) {
        break missingId;
      }

      id = R.id.product_image_pager;
      ViewPager productImagePager = ViewBindings.findChildViewById(rootView, id);
      if (productImagePager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ItemProductDetailMainImageBinding((RelativeLayout) rootView,
          bannerAdvertisementContainer, productCustomTab, productImagePager);
    }
    // getResourceName turns the id left by the failed lookup into its readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
