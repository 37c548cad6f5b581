/*
 * Binds a loading-hint layout: an image view and a hint text view inside a LinearLayout root. The
 * root is also exposed a second time as llSlideLoading. Both inflate overloads feed bind, which
 * resolves the two children by id or throws with the missing id's name.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class LayoutScSlideLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * The same object as rootView and getRoot. Changing its visibility or layout params changes the
   * whole binding's root.
   */
  @NonNull
  public final LinearLayout llSlideLoading;

  @NonNull
  public final TextView tvHintContent;

  /**
   * Only bind calls this. It passes the root twice, as rootView and as slideLoadingLayout.
   */
  private LayoutScSlideLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout slideLoadingLayout, @NonNull TextView hintContent) {
    this.rootView = rootView;
    this.img = image;
    this.llSlideLoading = slideLoadingLayout;
    this.tvHintContent = hintContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScSlideLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScSlideLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is not attached to here, so bind always receives the
    // layout's own root. attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_sc_slide_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScSlideLoadingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The image is looked up first, so when both children are missing the error reports img.
      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root itself serves as this layout and is not looked up, so there is no id to check. A
      // root that is not a LinearLayout throws ClassCastException here, before tv_hint_content is
      // searched.
      LinearLayout slideLoadingLayout = (LinearLayout) rootView;

      id = R.id.tv_hint_content;
      TextView hintContent = ViewBindings.findChildViewById(rootView, id);
      if (hintContent == null) {
        break missingId;
      }

      return new LayoutScSlideLoadingBinding((LinearLayout) rootView, image, slideLoadingLayout,
          hintContent);
    }
    // Reached only after a break, when id holds the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
