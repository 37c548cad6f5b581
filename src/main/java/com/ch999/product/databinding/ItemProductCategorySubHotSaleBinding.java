/*
 * Binds the views of the item_product_category_sub_hot_sale layout: a RecyclerView, a
 * TextImageView named change and a title text. inflate creates the tree and delegates to bind.
 * bind finds the three children in the order rv, tv_change, tv_hot_sale_title and throws on the
 * first one that is absent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemProductCategorySubHotSaleBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  /**
   * Bound to R.id.rv, the same id name the brand feature item binds its list to.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound to R.id.tv_change.
   */
  @NonNull
  public final TextImageView change;

  /**
   * Bound to R.id.tv_hot_sale_title.
   */
  @NonNull
  public final TextView hotSaleTitle;

  private ItemProductCategorySubHotSaleBinding(@NonNull RCRelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextImageView change,
      @NonNull TextView hotSaleTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.change = change;
    this.hotSaleTitle = hotSaleTitle;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategorySubHotSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategorySubHotSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params for the root. Adding the root happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_product_category_sub_hot_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategorySubHotSaleBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after rv was found. If tv_change is absent, the error names tv_change even
      // when tv_hot_sale_title is absent too.
      id = R.id.tv_change;
      TextImageView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.tv_hot_sale_title;
      TextView hotSaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotSaleTitle == null) {
        break missingId;
      }

      // Casting to RCRelativeLayout throws ClassCastException for a root of any other type.
      return new ItemProductCategorySubHotSaleBinding((RCRelativeLayout) rootView, recyclerView,
          change, hotSaleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
