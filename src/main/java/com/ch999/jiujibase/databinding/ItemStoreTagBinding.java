/*
 * Binds the item_store_tag layout: a FrameLayout root around one RoundButton found by id tagRbt.
 * Both inflate overloads finish in bind, which either returns the binding or throws
 * NullPointerException naming the missing id.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;

public final class ItemStoreTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound from the view with id tagRbt.
   */
  @NonNull
  public final RoundButton tagButton;

  private ItemStoreTagBinding(@NonNull FrameLayout rootView, @NonNull RoundButton tagButton) {
    this.rootView = rootView;
    this.tagButton = tagButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends the root its layout parameters without attaching it; addView attaches the root
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreTagBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.tagRbt;
      RoundButton tagButton = ViewBindings.findChildViewById(rootView, id);
      if (tagButton == null) {
        break missingId;
      }

      // With only one required child, bind fails in just two ways: tagRbt is absent, or the root
      // is not a FrameLayout and the cast throws.
      return new ItemStoreTagBinding((FrameLayout) rootView, tagButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
