/*
 * Binds the item_bargainlist_tag layout, a FrameLayout root holding one RoundButton, to typed
 * references. With a single required view, bind checks it directly and throws when it is absent
 * instead of tracking ids through a labelled block.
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

public final class ItemBargainlistTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RoundButton tagRbt;

  private ItemBargainlistTagBinding(@NonNull FrameLayout rootView, @NonNull RoundButton tagRbt) {
    this.root = rootView;
    this.tagRbt = tagRbt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBargainlistTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBargainlistTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bargainlist_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBargainlistTagBinding bind(@NonNull View rootView) {
    // Only one view is needed, so the id is used inline and no failing id has to be remembered.
    RoundButton tagRbt = ViewBindings.findChildViewById(rootView, R.id.tagRbt);
    if (tagRbt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tagRbt)));
    }

    // The root is cast to FrameLayout only after tagRbt was found, so a layout with a different
    // root type fails here with ClassCastException.
    return new ItemBargainlistTagBinding((FrameLayout) rootView, tagRbt);
  }
}
