/*
 * Binds the item_goods_brand layout, a ConstraintLayout root with an RCImageView and an
 * AppCompatTextView. inflate creates the view tree, and bind resolves the two children into a
 * holder that exposes them as non-null public fields.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemGoodsBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView imageGoods;

  @NonNull
  public final AppCompatTextView textGoodsName;

  private ItemGoodsBrandBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView imageGoods,
      @NonNull AppCompatTextView textGoodsName) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.textGoodsName = textGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout attributes become
   * LayoutParams only once a parent is known.
   */
  @NonNull
  public static ItemGoodsBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view equal to the layout root, which bind needs.
    View root = inflater.inflate(R.layout.item_goods_brand, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBrandBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // imageGoods is checked first, so it is the one named when both children are missing.
    missingId: {
      id = R.id.imageGoods;
      // A view with this id that is not an RCImageView fails with ClassCastException at this
      // assignment, not with the missing-view message.
      RCImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.textGoodsName;
      AppCompatTextView textGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (textGoodsName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a ConstraintLayout.
      return new ItemGoodsBrandBinding((ConstraintLayout) rootView, imageGoods, textGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
