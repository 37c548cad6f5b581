/*
 * Typed access to item_noise_detect_desc. inflate builds the tree, and bind looks up ivColor,
 * tvTitle and tvDesc in turn. It returns them with the LinearLayout root, or stops at the first
 * absent one with a NullPointerException holding that view's resource name.
 */
package com.ch999.lib.tools.function.databinding;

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
import com.ch999.lib.tools.function.R;

/**
 * Holds the views of R.layout.item_noise_detect_desc.
 */
public final class ItemNoiseDetectDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  private ItemNoiseDetectDescBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColor, @NonNull TextView tvTitle, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoiseDetectDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoiseDetectDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but never attached by the inflater. The addView below
    // attaches it when asked, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_noise_detect_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoiseDetectDescBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break id is exactly the missing view's id;
    // the final return is reached only when all three exist.
    missingId: {
      id = com.ch999.lib.tools.R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another type throws
      // ClassCastException.
      return new ItemNoiseDetectDescBinding((LinearLayout) rootView, ivColor, tvTitle, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
