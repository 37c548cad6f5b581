/*
 * Binds the advertising tag item layout, a LinearLayout holding a tag icon and a tag text. bind
 * finds iv_tag and tv_text under the root and throws a NullPointerException naming the first
 * missing id. The container field is not looked up; it is the root itself, so container and
 * getRoot() return the same LinearLayout.
 */
package com.ch999.product.databinding;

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

import com.ch999.product.R;

public final class ItemAdvertisingPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tagIcon;

  /**
   * Same object as rootView, because bind sets both from the root it is given.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tagText;

  private ItemAdvertisingPositionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tagIcon, @NonNull LinearLayout container, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagIcon = tagIcon;
    this.container = container;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvertisingPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertisingPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so bind
    // always gets the item root.
    View root = inflater.inflate(R.layout.item_advertising_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertisingPositionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_tag;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      // No lookup happens here, because the root doubles as the container; id stays at iv_tag, and
      // this step can fail only through the cast.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The root is cast twice, once for container above and once here, and both give the same
      // view.
      return new ItemAdvertisingPositionBinding((LinearLayout) rootView, tagIcon, container,
          tagText);
    }
    // Only iv_tag or tv_text can bring control to this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
