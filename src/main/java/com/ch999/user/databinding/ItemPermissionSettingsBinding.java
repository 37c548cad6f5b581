/*
 * Wraps the item_permission_settings layout, whose root is a ConstraintLayout, in typed references
 * to four required children: a TextImageView, two AppCompatTextViews and an ImageView. inflate
 * builds the tree and passes its root to bind, which looks each child up by id, stores it in a
 * final field, and throws on the first one missing. Callers can also call bind directly on a tree
 * they inflated themselves.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

public final class ItemPermissionSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextImageView enabledStatusText;

  @NonNull
  public final AppCompatTextView permissionDsText;

  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final AppCompatTextView permissionText;

  private ItemPermissionSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextImageView enabledStatusText, @NonNull AppCompatTextView permissionDsText,
      @NonNull ImageView permissionIcon, @NonNull AppCompatTextView permissionText) {
    this.rootView = rootView;
    this.enabledStatusText = enabledStatusText;
    this.permissionDsText = permissionDsText;
    this.permissionIcon = permissionIcon;
    this.permissionText = permissionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for it; the addView below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_permission_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go enabled_status_tv, permission_ds_tv, permission_ic, permission_tv; if
    // permission_ic and permission_tv are both absent, the message names permission_ic only.
    missingId: {
      id = R.id.enabled_status_tv;
      TextImageView enabledStatusText = ViewBindings.findChildViewById(rootView, id);
      if (enabledStatusText == null) {
        break missingId;
      }

      id = R.id.permission_ds_tv;
      AppCompatTextView permissionDsText = ViewBindings.findChildViewById(rootView, id);
      if (permissionDsText == null) {
        break missingId;
      }

      id = R.id.permission_ic;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.permission_tv;
      AppCompatTextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; another root type throws ClassCastException after
      // all four lookups have passed.
      return new ItemPermissionSettingsBinding((ConstraintLayout) rootView, enabledStatusText,
          permissionDsText, permissionIcon, permissionText);
    }
    // id is the failed lookup's id; getResourceName turns it into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
