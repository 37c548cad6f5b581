/*
 * Binds the accessory selection item layout: a FrameLayout root holding an RCImageView product
 * image and a check icon. The static inflate overloads create the view and pass it to bind. bind
 * resolves both children in order and throws a NullPointerException naming the first one it cannot
 * find. Instances are immutable and come only from bind.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemAccessorySelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under accessory_product_iv; the view with that id must be an RCImageView, because the
   * lookup result is assigned to that type.
   */
  @NonNull
  public final RCImageView productImage;

  /**
   * Found under right_check_iv, and looked up only after productImage has been found.
   */
  @NonNull
  public final ImageView checkIcon;

  private ItemAccessorySelectionBinding(@NonNull FrameLayout rootView,
      @NonNull RCImageView productImage, @NonNull ImageView checkIcon) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.checkIcon = checkIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessorySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accessory_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessorySelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.accessory_product_iv;
      RCImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.right_check_iv;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of any other type fails here even after both lookups
      // pass.
      return new ItemAccessorySelectionBinding((FrameLayout) rootView, productImage, checkIcon);
    }
    // At this point id holds accessory_product_iv or right_check_iv, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
