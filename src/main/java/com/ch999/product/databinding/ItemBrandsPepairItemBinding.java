/*
 * Binds the item_brands_pepair_item layout, a ConstraintLayout root holding one RoundButton.
 * inflate creates the view and delegates to bind, which finds brands_peair_bt or throws a
 * NullPointerException naming it.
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

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;

public final class ItemBrandsPepairItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bind requires; the view under brands_peair_bt must be a RoundButton, since the
   * lookup result is assigned to that type.
   */
  @NonNull
  public final RoundButton brandsPairButton;

  private ItemBrandsPepairItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton brandsPairButton) {
    this.rootView = rootView;
    this.brandsPairButton = brandsPairButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandsPepairItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandsPepairItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, so bind always gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_brands_pepair_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandsPepairItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.brands_peair_bt;
      RoundButton brandsPairButton = ViewBindings.findChildViewById(rootView, id);
      if (brandsPairButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if the layout's top element is of
      // another class.
      return new ItemBrandsPepairItemBinding((ConstraintLayout) rootView, brandsPairButton);
    }
    // With a single lookup, this line is reached only when brands_peair_bt was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
