/*
 * Binds the package section of the promotion dialog: a LinearLayout root with a description text,
 * a LinearLayout package list and a tag button. The inflate overloads inflate without attaching,
 * add to the parent when asked, and call bind. bind resolves the three ids in order and throws on
 * the first one missing.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemProductDetailPromotionDialogPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * packageList is a plain LinearLayout, so its entries are added to it as child views rather than
   * supplied by an adapter.
   */
  @NonNull
  public final LinearLayout packageList;

  @NonNull
  public final RoundButton tag;

  private ItemProductDetailPromotionDialogPackageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull LinearLayout packageList, @NonNull RoundButton tag) {
    this.rootView = rootView;
    this.description = description;
    this.packageList = packageList;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPromotionDialogPackageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPromotionDialogPackageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_product_detail_promotion_dialog_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPromotionDialogPackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The ids are checked as description, then package_list, then tag. After a break, id still
    // holds the one that failed, so the message names it.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.package_list;
      LinearLayout packageList = ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) {
        break missingId;
      }

      id = R.id.tag;
      RoundButton tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Reached only once all three children are found; the root must be a LinearLayout, or the
      // cast throws.
      return new ItemProductDetailPromotionDialogPackageBinding((LinearLayout) rootView, description,
          packageList, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
