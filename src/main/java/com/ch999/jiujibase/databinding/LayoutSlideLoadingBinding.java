/*
 * Binds a loading-hint layout, a LinearLayout root with one image view and one hint text view, to
 * typed fields. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * up both children in order and either constructs the holder or throws a NullPointerException
 * naming the first missing id.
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

public final class LayoutSlideLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvHintContent;

  /**
   * Only bind calls this, after both lookups succeed, so img and tvHintContent are never null.
   */
  private LayoutSlideLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView hintContent) {
    this.rootView = rootView;
    this.img = image;
    this.tvHintContent = hintContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlideLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved into LayoutParams, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlideLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams, and addView below does the attaching so that the inflated
    // root is what gets bound. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_slide_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlideLoadingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // img is checked before tv_hint_content, so it is the one reported when both are missing.
      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_hint_content;
      TextView hintContent = ViewBindings.findChildViewById(rootView, id);
      if (hintContent == null) {
        break missingId;
      }

      return new LayoutSlideLoadingBinding((LinearLayout) rootView, image, hintContent);
    }
    // The id from the failed lookup becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
