/*
 * Binds the item_cart_product_spec layout to public final fields; its LinearLayout root holds an
 * AutoFlowLayout, an ImageView and two TextViews. inflate produces the view tree and delegates to
 * bind. bind finds the four children in the order afl, iv_spec, tv_rank_hint, tv_spec_title and
 * builds the holder only when all are present. On the first absent child it throws a
 * NullPointerException whose message carries that child's resource name.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.example.library.AutoFlowLayout;

public final class ItemCartProductSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoFlowLayout afl;

  @NonNull
  public final ImageView ivSpec;

  @NonNull
  public final TextView tvRankHint;

  @NonNull
  public final TextView tvSpecTitle;

  private ItemCartProductSpecBinding(@NonNull LinearLayout rootView, @NonNull AutoFlowLayout afl,
      @NonNull ImageView ivSpec, @NonNull TextView tvRankHint, @NonNull TextView tvSpecTitle) {
    this.rootView = rootView;
    this.afl = afl;
    this.ivSpec = ivSpec;
    this.tvRankHint = tvRankHint;
    this.tvSpecTitle = tvSpecTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartProductSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartProductSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_product_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartProductSpecBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each step overwrites id before its lookup, so a break reports the current view. For example,
    // if the first three are found and tv_spec_title is not, the message names tv_spec_title.
    missingId: {
      id = R.id.afl;
      AutoFlowLayout afl = ViewBindings.findChildViewById(rootView, id);
      if (afl == null) {
        break missingId;
      }

      id = R.id.iv_spec;
      ImageView ivSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivSpec == null) {
        break missingId;
      }

      id = R.id.tv_rank_hint;
      TextView tvRankHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRankHint == null) {
        break missingId;
      }

      id = R.id.tv_spec_title;
      TextView tvSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTitle == null) {
        break missingId;
      }

      return new ItemCartProductSpecBinding((LinearLayout) rootView, afl, ivSpec, tvRankHint,
          tvSpecTitle);
    }
    // The error path runs only after a break, because a full successful walk returns from inside
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
