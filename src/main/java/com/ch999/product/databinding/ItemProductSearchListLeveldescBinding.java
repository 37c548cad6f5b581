/*
 * Binds R.layout.item_product_search_list_leveldesc, a FrameLayout root holding an image, a bold
 * title text and a RecyclerView. inflate builds the tree, and bind resolves the three children by
 * id, throwing a NullPointerException that names the first missing one. The container field refers
 * to the root itself rather than to a separate child.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;

public final class ItemProductSearchListLeveldescBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView levelListRv;

  /**
   * Same object as rootView; bind fills it by casting the root, not by looking up a child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomBoldTextView title;

  private ItemProductSearchListLeveldescBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivTitle, @NonNull RecyclerView levelListRv,
      @NonNull FrameLayout container, @NonNull CustomBoldTextView title) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.levelListRv = levelListRv;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSearchListLeveldescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchListLeveldescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching. Layout params come from parent, while the
    // returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_product_search_list_leveldesc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSearchListLeveldescBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.level_list_rv;
      RecyclerView levelListRv = ViewBindings.findChildViewById(rootView, id);
      if (levelListRv == null) {
        break missingId;
      }

      // There is no lookup or null check here: the root is cast, and id still holds
      // R.id.level_list_rv. A root that is not a FrameLayout therefore throws ClassCastException
      // before title is searched.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.title;
      CustomBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemProductSearchListLeveldescBinding((FrameLayout) rootView, ivTitle,
          levelListRv, container, title);
    }
    // For a layout without title, id is R.id.title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
