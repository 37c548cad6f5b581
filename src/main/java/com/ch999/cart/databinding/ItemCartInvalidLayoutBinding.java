/*
 * Binds the views of the item_cart_invalid_layout resource to typed fields. inflate builds the
 * view tree and hands its root to bind, which looks up a RecyclerView and two TextViews by id and
 * builds the holder only when all three are found. The root must be a ShadowLayout, since bind
 * casts it, and getRoot returns that same instance. A missing child ends bind with a
 * NullPointerException naming the resource of the first id not found.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.dd.ShadowLayout;

public final class ItemCartInvalidLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RecyclerView rvInvalid;

  @NonNull
  public final TextView tvInvalidClean;

  @NonNull
  public final TextView tvInvalidTitle;

  private ItemCartInvalidLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull RecyclerView rvInvalid, @NonNull TextView tvInvalidClean,
      @NonNull TextView tvInvalidTitle) {
    this.rootView = rootView;
    this.rvInvalid = rvInvalid;
    this.tvInvalidClean = tvInvalidClean;
    this.tvInvalidTitle = tvInvalidTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartInvalidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartInvalidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the root is attached by hand below. So
    // passing attachToParent true also needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_invalid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartInvalidLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The lookups run in field order, and id is reassigned before each one, so a break leaves id
    // holding exactly the failed view's id. For example, if rv_invalid is found but
    // tv_invalid_clean is not, id is R.id.tv_invalid_clean.
    missingId: {
      id = R.id.rv_invalid;
      RecyclerView rvInvalid = ViewBindings.findChildViewById(rootView, id);
      if (rvInvalid == null) {
        break missingId;
      }

      id = R.id.tv_invalid_clean;
      TextView tvInvalidClean = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidClean == null) {
        break missingId;
      }

      id = R.id.tv_invalid_title;
      TextView tvInvalidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidTitle == null) {
        break missingId;
      }

      return new ItemCartInvalidLayoutBinding((ShadowLayout) rootView, rvInvalid, tvInvalidClean,
          tvInvalidTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
