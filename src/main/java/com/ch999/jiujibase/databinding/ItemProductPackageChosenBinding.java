/*
 * Binds the item_product_package_chosen layout, whose LinearLayout root holds a RecyclerView and a
 * TextView that must both exist. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks the two children up by id and throws NullPointerException naming the first one
 * that is absent.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class ItemProductPackageChosenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listPackageProduct;

  @NonNull
  public final TextView savePriceTv;

  private ItemProductPackageChosenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listPackageProduct, @NonNull TextView savePriceTv) {
    this.rootView = rootView;
    this.listPackageProduct = listPackageProduct;
    this.savePriceTv = savePriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPackageChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPackageChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for its layout parameters but not attached. The addView call below is
    // the only attach step, and it runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_package_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPackageChosenBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.list_package_product;
      RecyclerView listPackageProduct = ViewBindings.findChildViewById(rootView, id);
      if (listPackageProduct == null) {
        break missingId;
      }

      id = R.id.savePrice_tv;
      TextView savePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (savePriceTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ItemProductPackageChosenBinding((LinearLayout) rootView, listPackageProduct,
          savePriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
