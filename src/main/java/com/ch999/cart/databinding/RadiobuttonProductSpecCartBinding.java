/*
 * Binds the radiobutton_product_spec_cart layout, a FrameLayout root holding a RadioButton and a
 * RoundButton from the jiujibase view package. bind resolves package_bt and then saveing_tag. It
 * builds the holder when both exist and otherwise throws naming the first missing id.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;

public final class RadiobuttonProductSpecCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton packageBt;

  /**
   * Filled from the view with id saveing_tag. The field name and the id are spelled differently,
   * so searching for one will not find the other.
   */
  @NonNull
  public final RoundButton savingTag;

  private RadiobuttonProductSpecCartBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton packageBt, @NonNull RoundButton savingTag) {
    this.rootView = rootView;
    this.packageBt = packageBt;
    this.savingTag = savingTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadiobuttonProductSpecCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadiobuttonProductSpecCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radiobutton_product_spec_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadiobuttonProductSpecCartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.package_bt;
      RadioButton packageBt = ViewBindings.findChildViewById(rootView, id);
      if (packageBt == null) {
        break missingId;
      }

      // If package_bt was already missing, this lookup never runs, so in that case the error names
      // package_bt.
      id = R.id.saveing_tag;
      RoundButton savingTag = ViewBindings.findChildViewById(rootView, id);
      if (savingTag == null) {
        break missingId;
      }

      // The root must be a FrameLayout; changing the layout's root element to another type makes
      // this cast throw ClassCastException.
      return new RadiobuttonProductSpecCartBinding((FrameLayout) rootView, packageBt, savingTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
