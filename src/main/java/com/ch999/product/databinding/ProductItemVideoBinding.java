/*
 * Gives typed access to the four child views of the product_item_video layout, whose root must be
 * a RelativeLayout. The inflate overloads turn the layout into views and hand the root to bind.
 * Bind looks up each child by id in a fixed order and builds the object only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ProductItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView advImage;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final ImageView productPlayBtn;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Only bind calls this private constructor, after all four lookups have returned non-null views,
   * so no public field is ever null.
   */
  private ProductItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView advImage,
      @NonNull ImageView mark, @NonNull ImageView productPlayBtn,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.advImage = advImage;
    this.mark = mark;
    this.productPlayBtn = productPlayBtn;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done by
    // hand below, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.product_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.imageView_adv;
      ImageView advImage = ViewBindings.findChildViewById(rootView, id);
      if (advImage == null) {
        break missingId;
      }

      id = R.id.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.product_play_btn;
      ImageView productPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (productPlayBtn == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ProductItemVideoBinding((RelativeLayout) rootView, advImage, mark, productPlayBtn,
          videoContainer);
    }
    // Reached only through a break, so id still names the child that was not found. For example, a
    // missing mark view gives a message ending in id/mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
