/*
 * Binds the item_warranty_tag layout, a LinearLayout root holding a single TextView, so callers
 * get that TextView without a lookup. Both inflate overloads end in bind, which finds the one
 * child or throws.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.payment.R;

public final class ItemWarrantyTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWarrantyTitle;

  private ItemWarrantyTagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWarrantyTitle) {
    this.rootView = rootView;
    this.tvWarrantyTitle = tvWarrantyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarrantyTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarrantyTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; adding to it happens next, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_warranty_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarrantyTagBinding bind(@NonNull View rootView) {
    // With one child there is no labeled block: the lookup result is checked and the exception is
    // thrown in place.
    int id = R.id.tv_warranty_title;
    TextView tvWarrantyTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvWarrantyTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemWarrantyTagBinding((LinearLayout) rootView, tvWarrantyTitle);
  }
}
