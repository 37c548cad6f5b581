/*
 * Binds the item_showplay_color layout, which has a ConstraintLayout root. It exposes three
 * required children, all of type CircleImageView from the de.hdodenhof library: a background, an
 * image and a shadow image. inflate hands the tree to bind. bind looks them up in the order bg,
 * iv, iv_shadow and throws on the first one that is absent, so a returned holder has every field
 * non-null.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemShowplayColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView background;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final CircleImageView shadowImage;

  private ItemShowplayColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView background, @NonNull CircleImageView image,
      @NonNull CircleImageView shadowImage) {
    this.rootView = rootView;
    this.background = background;
    this.image = image;
    this.shadowImage = shadowImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowplayColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowplayColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent giving only layout parameters. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_showplay_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowplayColorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. For example, if bg and iv are found but iv_shadow is not,
    // the break leaves id at R.id.iv_shadow, and the message names it.
    missingId: {
      id = R.id.bg;
      // The result of the generic lookup is cast to CircleImageView here. A view with this id of
      // another type throws ClassCastException.
      CircleImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      CircleImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemShowplayColorBinding((ConstraintLayout) rootView, background, image,
          shadowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
