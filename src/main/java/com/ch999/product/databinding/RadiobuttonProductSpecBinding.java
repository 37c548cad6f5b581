/*
 * Gives typed access to the views of R.layout.radiobutton_product_spec: a radio button, a text
 * view and two image views inside a ConstraintLayout root. inflate builds the tree and passes it
 * to bind. bind finds each child by ID in order and throws a NullPointerException naming the first
 * one it cannot find; the private constructor runs only after all four are found.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class RadiobuttonProductSpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton packageBt;

  @NonNull
  public final TextView saveingTag;

  @NonNull
  public final ImageView saveingTagLeft;

  @NonNull
  public final ImageView saveingTagRight;

  private RadiobuttonProductSpecBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton packageBt, @NonNull TextView saveingTag,
      @NonNull ImageView saveingTagLeft, @NonNull ImageView saveingTagRight) {
    this.rootView = rootView;
    this.packageBt = packageBt;
    this.saveingTag = saveingTag;
    this.saveingTagLeft = saveingTagLeft;
    this.saveingTagRight = saveingTagRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadiobuttonProductSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadiobuttonProductSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view equal to the layout
    // root while still giving it layout params from the parent.
    View root = inflater.inflate(R.layout.radiobutton_product_spec, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadiobuttonProductSpecBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the throw below can name the view that was missing.
    int id;
    // A failed lookup breaks out of this block to the throw below, skipping the constructor.
    missingId: {
      id = R.id.package_bt;
      RadioButton packageBt = ViewBindings.findChildViewById(rootView, id);
      if (packageBt == null) {
        break missingId;
      }

      id = R.id.saveing_tag;
      TextView saveingTag = ViewBindings.findChildViewById(rootView, id);
      if (saveingTag == null) {
        break missingId;
      }

      id = R.id.saveing_tag_left;
      ImageView saveingTagLeft = ViewBindings.findChildViewById(rootView, id);
      if (saveingTagLeft == null) {
        break missingId;
      }

      id = R.id.saveing_tag_right;
      ImageView saveingTagRight = ViewBindings.findChildViewById(rootView, id);
      if (saveingTagRight == null) {
        break missingId;
      }

      // All four lookups succeeded to get here; the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new RadiobuttonProductSpecBinding((ConstraintLayout) rootView, packageBt, saveingTag,
          saveingTagLeft, saveingTagRight);
    }
    // For example, with no saveing_tag_left child, id is still R.id.saveing_tag_left and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
