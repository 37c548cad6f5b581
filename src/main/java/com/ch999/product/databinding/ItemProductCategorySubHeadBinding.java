/*
 * Wraps the item_product_category_sub_head layout, whose only required child is a BGABanner,
 * behind a typed field. inflate creates the view tree and calls bind, which looks up the banner
 * and either returns the binding or throws naming the absent id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ch999.product.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemProductCategorySubHeadBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  /**
   * Bound to R.id.sub_list_head_banner.
   */
  @NonNull
  public final BGABanner banner;

  private ItemProductCategorySubHeadBinding(@NonNull RCRelativeLayout rootView,
      @NonNull BGABanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategorySubHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategorySubHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false, since the root is added to it by hand
    // below.
    View root = inflater.inflate(R.layout.item_product_category_sub_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategorySubHeadBinding bind(@NonNull View rootView) {
    // Resolve the required child; if it is missing, report it by its resource name.
    int id;
    missingId: {
      id = R.id.sub_list_head_banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The root must be an RCRelativeLayout, otherwise this cast throws ClassCastException.
      return new ItemProductCategorySubHeadBinding((RCRelativeLayout) rootView, banner);
    }
    // There is only one lookup, so when this runs the message always names sub_list_head_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
