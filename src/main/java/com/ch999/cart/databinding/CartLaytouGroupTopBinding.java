/*
 * Binds the cart_laytou_group_top layout, a FrameLayout root holding three TextViews, to final
 * fields so callers can reach them without repeated id lookups. Both inflate overloads create the
 * view and pass it to bind. bind resolves the children and throws if any is absent, and it can
 * also wrap a view inflated elsewhere.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class CartLaytouGroupTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGroupConent;

  @NonNull
  public final TextView tvGroupPrice;

  @NonNull
  public final TextView tvGroupTitle;

  private CartLaytouGroupTopBinding(@NonNull FrameLayout rootView, @NonNull TextView tvGroupConent,
      @NonNull TextView tvGroupPrice, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.tvGroupConent = tvGroupConent;
    this.tvGroupPrice = tvGroupPrice;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartLaytouGroupTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartLaytouGroupTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params. The view is added to it
    // below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.cart_laytou_group_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartLaytouGroupTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three ids mix naming styles (tv_group_conent, tvGroupPrice, tv_group_title) and must
    // match the layout exactly. The first one not found ends the block with id still set to it.
    missingId: {
      id = R.id.tv_group_conent;
      TextView tvGroupConent = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupConent == null) {
        break missingId;
      }

      id = R.id.tvGroupPrice;
      TextView tvGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      return new CartLaytouGroupTopBinding((FrameLayout) rootView, tvGroupConent, tvGroupPrice,
          tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
