/*
 * Wraps the tag item layout, whose root view is itself the RoundButton, so the binding exposes
 * that single view twice: as the root and as tagButton.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemProductCommentTagBinding implements ViewBinding {
  @NonNull
  private final RoundButton rootView;

  /**
   * The same object as rootView, since this layout has no children to look up.
   */
  @NonNull
  public final RoundButton tagButton;

  private ItemProductCommentTagBinding(@NonNull RoundButton rootView,
      @NonNull RoundButton tagButton) {
    this.rootView = rootView;
    this.tagButton = tagButton;
  }

  @Override
  @NonNull
  public RoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCommentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_comment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCommentTagBinding bind(@NonNull View rootView) {
    // Only a null check is needed: with no child ids there is no missing-view case. The cast below
    // throws ClassCastException if the root is not a RoundButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RoundButton tagButton = (RoundButton) rootView;

    return new ItemProductCommentTagBinding((RoundButton) rootView, tagButton);
  }
}
