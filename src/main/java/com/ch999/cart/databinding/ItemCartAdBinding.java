/*
 * Wraps the item_cart_ad layout, whose root is an RCRelativeLayout holding one required ImageView.
 * The inflate overloads create the tree and pass it to bind, which checks for the image and builds
 * the holder. If the image is absent, bind throws a NullPointerException carrying the resource
 * name of iv_cart_ad.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.gcssloop.widget.RCRelativeLayout;

/**
 * Binding for {@link com.ch999.cart.R.layout.item_cart_ad}
 */
public final class ItemCartAdBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout root;

  @NonNull
  public final ImageView adImage;

  private ItemCartAdBinding(@NonNull RCRelativeLayout root, @NonNull ImageView adImage) {
    this.root = root;
    this.adImage = adImage;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCartAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart_ad, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartAdBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, break out and report its ID.
    int id;
    // With only one lookup, a break here always reports iv_cart_ad.
    missingId: {
      id = R.id.iv_cart_ad;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      // The root must be an RCRelativeLayout, or this cast throws ClassCastException.
      return new ItemCartAdBinding((RCRelativeLayout) rootView, adImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
