/*
 * Binds the item_showplay_ram layout, which has a ConstraintLayout root, and exposes its one
 * required TextView as ramText. Both inflate overloads end in bind. bind returns the holder only
 * when the child with R.id.tv is present, and otherwise throws NullPointerException naming that
 * id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemShowplayRamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ramText;

  private ItemShowplayRamBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ramText) {
    this.rootView = rootView;
    this.ramText = ramText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowplayRamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowplayRamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout parameters here. The later addView needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_showplay_ram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowplayRamBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, id is still R.id.tv when the break reaches the error path.
    missingId: {
      id = R.id.tv;
      TextView ramText = ViewBindings.findChildViewById(rootView, id);
      if (ramText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemShowplayRamBinding((ConstraintLayout) rootView, ramText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
