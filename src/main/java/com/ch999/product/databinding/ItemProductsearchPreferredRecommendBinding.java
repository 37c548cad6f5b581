/*
 * Maps the preferred-recommend search item layout to typed fields: a ConstraintLayout root with an
 * RCImageView under img and two TextViews, under name and price. The inflate overloads create the
 * tree and delegate to bind. bind resolves all three children in order and throws at the first one
 * it cannot find, so a binding exists only once all three views are present.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemProductsearchPreferredRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView imageView;

  /**
   * Set from the view with id name; the lookup assigns it as a TextView, so any other type there
   * fails in bind.
   */
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  private ItemProductsearchPreferredRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView imageView, @NonNull TextView nameView, @NonNull TextView priceView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductsearchPreferredRecommendBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductsearchPreferredRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the new root, not parent, comes back and reaches
    // bind. Attaching happens only on request.
    View root = inflater.inflate(R.layout.item_productsearch_preferred_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductsearchPreferredRecommendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups go img, then name, then price. Example: if img and name resolve but price does not,
    // the third break leaves id set to price. The exception then names price even though the first
    // two views were found.
    missingId: {
      id = R.id.img;
      RCImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemProductsearchPreferredRecommendBinding((ConstraintLayout) rootView, imageView,
          nameView, priceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
