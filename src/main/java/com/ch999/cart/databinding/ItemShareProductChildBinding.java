/*
 * Binds the item_share_product_child layout, whose root is a LinearLayout, to five required
 * children: an RCImageView, a LinearLayout, a ConstraintLayout and two TextViews. The inflate
 * overloads inflate the layout and hand the root to bind, which checks each child in a fixed
 * order. bind builds the binding only when all are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.gcssloop.widget.RCImageView;

public final class ItemShareProductChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  /**
   * A child under id llItemProduct, distinct from the LinearLayout root returned by getRoot, even
   * though both have the same type.
   */
  @NonNull
  public final LinearLayout llItemProduct;

  @NonNull
  public final ConstraintLayout swProductContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpec;

  /**
   * Private; only bind constructs it, once every lookup has returned a view.
   */
  private ItemShareProductChildBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivPic,
      @NonNull LinearLayout llItemProduct, @NonNull ConstraintLayout swProductContent,
      @NonNull TextView tvName, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llItemProduct = llItemProduct;
    this.swProductContent = swProductContent;
    this.tvName = tvName;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareProductChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned without container LayoutParams and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareProductChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root; attaching happens via addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_product_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareProductChildBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // For example, if ivPic and llItemProduct resolve but sw_productContent does not, the block
    // exits with id at R.id.sw_productContent. That id is named in the exception, and tvName and
    // tv_spec are never looked up.
    missingId: {
      id = R.id.ivPic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.llItemProduct;
      LinearLayout llItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (llItemProduct == null) {
        break missingId;
      }

      id = R.id.sw_productContent;
      ConstraintLayout swProductContent = ViewBindings.findChildViewById(rootView, id);
      if (swProductContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ItemShareProductChildBinding((LinearLayout) rootView, ivPic, llItemProduct,
          swProductContent, tvName, tvSpec);
    }
    // Converts the missing numeric id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
