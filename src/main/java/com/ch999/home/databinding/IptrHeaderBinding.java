/*
 * Binds the iptr_header layout, a LinearLayout root with an image and a content container, to
 * typed fields. Both inflate overloads end in bind, which finds the two children by id and builds
 * the instance, or throws a NullPointerException naming whichever id was missing first.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

public final class IptrHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under pull_to_refresh_image. bind checks it before refresh_content, so it is the id
   * reported if both are absent.
   */
  @NonNull
  public final ImageView pullToRefreshImage;

  @NonNull
  public final RelativeLayout refreshContent;

  private IptrHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView pullToRefreshImage,
      @NonNull RelativeLayout refreshContent) {
    this.rootView = rootView;
    this.pullToRefreshImage = pullToRefreshImage;
    this.refreshContent = refreshContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IptrHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IptrHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so that the returned
    // root is this layout's view and not the parent.
    View root = inflater.inflate(R.layout.iptr_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IptrHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that the failure path can report it by name.
      id = R.id.pull_to_refresh_image;
      ImageView pullToRefreshImage = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshImage == null) {
        break missingId;
      }

      id = R.id.refresh_content;
      RelativeLayout refreshContent = ViewBindings.findChildViewById(rootView, id);
      if (refreshContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups succeed. A root of another
      // type throws ClassCastException at this point.
      return new IptrHeaderBinding((LinearLayout) rootView, pullToRefreshImage, refreshContent);
    }
    // Reached only after a break. It converts the failing id to its resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
