/*
 * Binds the item_share_product layout, whose root is a ShadowLayout, to four required children: a
 * LinearLayout, a RecyclerView, a TextView and a RoundButton. Each inflate overload passes the new
 * root to bind. bind checks the children in order and returns the binding only when all are
 * present. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;
import com.dd.ShadowLayout;

public final class ItemShareProductBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout llGroupTitle;

  /**
   * Filled from the view with id ll_product_list and typed as RecyclerView; a view of another
   * class there fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView llProductList;

  @NonNull
  public final TextView tvGroupContent;

  @NonNull
  public final RoundButton tvGroupTitle;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private ItemShareProductBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout llGroupTitle, @NonNull RecyclerView llProductList,
      @NonNull TextView tvGroupContent, @NonNull RoundButton tvGroupTitle) {
    this.rootView = rootView;
    this.llGroupTitle = llGroupTitle;
    this.llProductList = llProductList;
    this.tvGroupContent = tvGroupContent;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no LayoutParams and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only determines the root's LayoutParams; the addView below attaches it. When
    // attachToParent is true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_share_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareProductBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // For example, if llGroupTitle resolves but ll_product_list does not, the block exits with id
    // equal to R.id.ll_product_list. The message names it, and tvGroupContent and tvGroupTitle are
    // never searched.
    missingId: {
      id = R.id.llGroupTitle;
      LinearLayout llGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGroupTitle == null) {
        break missingId;
      }

      id = R.id.ll_product_list;
      RecyclerView llProductList = ViewBindings.findChildViewById(rootView, id);
      if (llProductList == null) {
        break missingId;
      }

      id = R.id.tvGroupContent;
      TextView tvGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupContent == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      RoundButton tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The root must be a ShadowLayout, or this cast throws ClassCastException.
      return new ItemShareProductBinding((ShadowLayout) rootView, llGroupTitle, llProductList,
          tvGroupContent, tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
