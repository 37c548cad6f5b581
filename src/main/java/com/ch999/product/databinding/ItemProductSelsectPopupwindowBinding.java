/*
 * Binds the layout item_product_selsect_popupwindow, rooted in a ConstraintLayout, to an
 * ImageView, a TextView and a plain View. A caller gets an instance from inflate, which inflates
 * the root and optionally attaches it before calling bind, or from bind on an existing view. bind
 * checks the three ids in order. It throws NullPointerException naming the first one missing.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductSelsectPopupwindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductSelectPhoto;

  @NonNull
  public final TextView tvProductSelectTab;

  /**
   * Because this field is typed as View, any view class in the layout with this id is accepted
   * without a cast failure.
   */
  @NonNull
  public final View vProductDetailSelectView;

  private ItemProductSelsectPopupwindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductSelectPhoto, @NonNull TextView tvProductSelectTab,
      @NonNull View vProductDetailSelectView) {
    this.rootView = rootView;
    this.ivProductSelectPhoto = ivProductSelectPhoto;
    this.tvProductSelectTab = tvProductSelectTab;
    this.vProductDetailSelectView = vProductDetailSelectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSelsectPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSelsectPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_selsect_popupwindow, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSelsectPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_product_select_photo;
      ImageView ivProductSelectPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProductSelectPhoto == null) {
        break missingId;
      }

      id = R.id.tv_product_select_tab;
      TextView tvProductSelectTab = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSelectTab == null) {
        break missingId;
      }

      // The lookup uses the id v_productdeatil_select_view, whose spelling differs from the field
      // name, so a search for the field name will not find it in the layout.
      id = R.id.v_productdeatil_select_view;
      View vProductDetailSelectView = ViewBindings.findChildViewById(rootView, id);
      if (vProductDetailSelectView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException after all three lookups succeed.
      return new ItemProductSelsectPopupwindowBinding((ConstraintLayout) rootView,
          ivProductSelectPhoto, tvProductSelectTab, vProductDetailSelectView);
    }
    // For example, if the photo and tab views are found but the third id is not, id holds
    // R.id.v_productdeatil_select_view, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
