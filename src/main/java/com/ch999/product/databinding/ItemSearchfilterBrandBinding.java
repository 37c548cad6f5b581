/*
 * Binds the item_searchfilter_brand layout. It exposes the root LinearLayout twice, as the private
 * rootView and the public brandLayout, along with a name TextView and a plain tag View. inflate
 * passes the tree to bind. bind looks up the two children in order and throws on the first one
 * that is missing. brandLayout comes from the root itself, not from a lookup, so it cannot be
 * missing.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemSearchfilterBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View tagView;

  private ItemSearchfilterBrandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brandLayout, @NonNull TextView nameText, @NonNull View tagView) {
    this.rootView = rootView;
    this.brandLayout = brandLayout;
    this.nameText = nameText;
    this.tagView = tagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchfilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchfilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout parameters. A true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.item_searchfilter_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchfilterBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used as brandLayout, so brandLayout and rootView are the same object.
      // This cast runs before any id is set, so a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view error.
      LinearLayout brandLayout = (LinearLayout) rootView;
      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tag;
      // tagView is typed as View, so any view type with this id is accepted.
      View tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      return new ItemSearchfilterBrandBinding((LinearLayout) rootView, brandLayout, nameText,
          tagView);
    }
    // This line is reached only through a break, and by then id has always been assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
