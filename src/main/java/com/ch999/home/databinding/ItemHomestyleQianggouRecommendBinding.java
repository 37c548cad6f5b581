/*
 * Binds the R.layout.item_homestyle_qianggou_recommend layout, a FrameLayout root with one
 * GalleryRecyclerView child. inflate builds the tree, and bind finds the gallery by
 * R.id.gallery_recycler_view. It then either returns a binding holding both views or throws a
 * NullPointerException naming that id.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.ryan.rv_gallery.GalleryRecyclerView;

public final class ItemHomestyleQianggouRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as GalleryRecyclerView, so the layout must declare that class or a subclass for
   * R.id.gallery_recycler_view; any other type makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final GalleryRecyclerView galleryList;

  private ItemHomestyleQianggouRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull GalleryRecyclerView galleryList) {
    this.rootView = rootView;
    this.galleryList = galleryList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestyleQianggouRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleQianggouRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homestyle_qianggou_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleQianggouRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and reports its id.
    int id;
    missingId: {
      // There is only one lookup, so any failure message names gallery_recycler_view.
      id = R.id.gallery_recycler_view;
      GalleryRecyclerView galleryList = ViewBindings.findChildViewById(rootView, id);
      if (galleryList == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout.
      return new ItemHomestyleQianggouRecommendBinding((FrameLayout) rootView, galleryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
