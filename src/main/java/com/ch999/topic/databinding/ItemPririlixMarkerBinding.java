/*
 * Wraps the item_pririlix_marker layout, whose LinearLayout root must contain an ImageView under
 * iv_store_tag. inflate and bind produce the binding only when that view is found; otherwise they
 * throw a NullPointerException that names the id.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

/**
 * Binding for item_pririlix_marker. It looks up the same iv_store_tag id as the curstore marker, but
 * it reads it from its own layout.
 */
public final class ItemPririlixMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStoreTag;

  private ItemPririlixMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStoreTag) {
    this.rootView = rootView;
    this.ivStoreTag = ivStoreTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPririlixMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPririlixMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout parameters but attaches only through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pririlix_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPririlixMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_store_tag;
      ImageView ivStoreTag = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreTag == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is anything but a LinearLayout.
      return new ItemPririlixMarkerBinding((LinearLayout) rootView, ivStoreTag);
    }
    // iv_store_tag is the only lookup, so it is always the id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
