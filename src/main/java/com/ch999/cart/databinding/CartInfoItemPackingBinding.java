/*
 * Binds the three TextViews of the cart_info_item_packing layout under a LinearLayout root,
 * following the same inflate, optional attach and bind sequence as the other bindings here and
 * throwing with the name of the first id it cannot find.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class CartInfoItemPackingBinding implements ViewBinding {
  /**
   * The view passed to bind, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Filled from R.id.tv_packing_delate, so search the layout by that id rather than by this
   * field's spelling.
   */
  @NonNull
  public final TextView tvPackingDelete;

  @NonNull
  public final TextView tvPackingName;

  @NonNull
  public final TextView tvPackingPic;

  private CartInfoItemPackingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPackingDelete, @NonNull TextView tvPackingName,
      @NonNull TextView tvPackingPic) {
    this.rootLayout = rootView;
    this.tvPackingDelete = tvPackingDelete;
    this.tvPackingName = tvPackingName;
    this.tvPackingPic = tvPackingPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CartInfoItemPackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartInfoItemPackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds LayoutParams that fit it while returning the layout's
    // own root for bind; attachToParent true needs a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.cart_info_item_packing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartInfoItemPackingBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in 'id' for the error below.
    int id;
    missingId: {
      // Checked first, so when several ids are absent the error names this one.
      id = R.id.tv_packing_delate;
      TextView tvPackingDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingDelete == null) {
        break missingId;
      }

      id = R.id.tv_packing_name;
      TextView tvPackingName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingName == null) {
        break missingId;
      }

      id = R.id.tv_packing_pic;
      TextView tvPackingPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPackingPic == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; any other root class throws
      // ClassCastException.
      return new CartInfoItemPackingBinding((LinearLayout) rootView, tvPackingDelete, tvPackingName,
          tvPackingPic);
    }
    // getResourceName yields the package:type/entry form of whichever id the block was left on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
