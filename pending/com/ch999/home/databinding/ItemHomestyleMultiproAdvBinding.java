/*
 * Wraps the item_homestyle_multipro_adv layout, whose FrameLayout root holds a header image, an
 * RCImageView header product image, a title, a plain view and four included product cells, and
 * exposes each as a final field. The inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by id in a fixed order and either returns a fully filled instance or
 * throws on the first id it cannot find. Instances hold no other state, so the fields are only as
 * valid as the inflated tree the caller keeps.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.gcssloop.widget.RCImageView;

public final class ItemHomestyleMultiproAdvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RCImageView ivHeaderProduct;

  /**
   * Unlike the other fields, these four hold nested bindings for the included product cells, so
   * their child views are reached through each nested binding rather than directly on this class.
   */
  @NonNull
  public final ItemRecommandAdvProBinding ivPro1;

  @NonNull
  public final ItemRecommandAdvProBinding ivPro2;

  @NonNull
  public final ItemRecommandAdvProBinding ivPro3;

  @NonNull
  public final ItemRecommandAdvProBinding ivPro4;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHook;

  private ItemHomestyleMultiproAdvBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivHeader, @NonNull RCImageView ivHeaderProduct,
      @NonNull ItemRecommandAdvProBinding ivPro1, @NonNull ItemRecommandAdvProBinding ivPro2,
      @NonNull ItemRecommandAdvProBinding ivPro3, @NonNull ItemRecommandAdvProBinding ivPro4,
      @NonNull TextView tvTitle, @NonNull View viewHook) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivHeaderProduct = ivHeaderProduct;
    this.ivPro1 = ivPro1;
    this.ivPro2 = ivPro2;
    this.ivPro3 = ivPro3;
    this.ivPro4 = ivPro4;
    this.tvTitle = tvTitle;
    this.viewHook = viewHook;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestyleMultiproAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater does not resolve the root's layout_ attributes
    // against any container, and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleMultiproAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build the root's layout params from parent
    // without attaching it; attaching is done explicitly below, so with attachToParent true the
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_homestyle_multipro_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleMultiproAdvBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is ever
      // reported; e.g. if iv_header is found but iv_header_product is not, the message names
      // iv_header_product and the product cells are never bound.
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_product;
      RCImageView ivHeaderProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderProduct == null) {
        break missingId;
      }

      id = R.id.iv_pro_1;
      View ivPro1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPro1 == null) {
        break missingId;
      }
      // The found view is the root of an included layout, and its own binding is built from it
      // here, so a failure inside that bind surfaces from this call before the remaining ids are
      // checked.
      ItemRecommandAdvProBinding binding_ivPro1 = ItemRecommandAdvProBinding.bind(ivPro1);

      id = R.id.iv_pro_2;
      View ivPro2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPro2 == null) {
        break missingId;
      }
      ItemRecommandAdvProBinding binding_ivPro2 = ItemRecommandAdvProBinding.bind(ivPro2);

      id = R.id.iv_pro_3;
      View ivPro3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPro3 == null) {
        break missingId;
      }
      ItemRecommandAdvProBinding binding_ivPro3 = ItemRecommandAdvProBinding.bind(ivPro3);

      id = R.id.iv_pro_4;
      View ivPro4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPro4 == null) {
        break missingId;
      }
      ItemRecommandAdvProBinding binding_ivPro4 = ItemRecommandAdvProBinding.bind(ivPro4);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_hook;
      View viewHook = ViewBindings.findChildViewById(rootView, id);
      if (viewHook == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root passed to bind
      // gets through every lookup and then fails here with ClassCastException.
      return new ItemHomestyleMultiproAdvBinding((FrameLayout) rootView, ivHeader, ivHeaderProduct,
          binding_ivPro1, binding_ivPro2, binding_ivPro3, binding_ivPro4, tvTitle, viewHook);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends in
    // something like id/tv_title rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
