/*
 * Binds the price view layout, whose ConstraintLayout root holds a single RecyclerView of price
 * SKUs. inflate builds R.layout.fragment_showplay_view_price and hands the root to bind, which
 * finds spn_price_skus or throws an exception naming it.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class FragmentShowplayViewPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id spn_price_skus; it is the only child that bind requires.
   */
  @NonNull
  public final RecyclerView priceSkus;

  private FragmentShowplayViewPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView priceSkus) {
    this.rootView = rootView;
    this.priceSkus = priceSkus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowplayViewPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowplayViewPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so bind receives the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_showplay_view_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowplayViewPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.spn_price_skus;
      RecyclerView priceSkus = ViewBindings.findChildViewById(rootView, id);
      if (priceSkus == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout and throws otherwise.
      return new FragmentShowplayViewPriceBinding((ConstraintLayout) rootView, priceSkus);
    }
    // With only one lookup, reaching this line always means spn_price_skus was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
