/*
 * Binds the item_group layout, a LinearLayout root with two ImageViews and a TextView, to final
 * fields. inflate creates the view tree and passes it to bind. bind finds the three children by id
 * and throws a NullPointerException naming the first one absent.
 */
package com.ch999.imjiuji.databinding;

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

import com.ch999.imjiuji.R;

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridAvatar;

  @NonNull
  public final ImageView gridDeleteIcon;

  @NonNull
  public final TextView gridName;

  private ItemGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView gridAvatar,
      @NonNull ImageView gridDeleteIcon, @NonNull TextView gridName) {
    this.rootView = rootView;
    this.gridAvatar = gridAvatar;
    this.gridDeleteIcon = gridDeleteIcon;
    this.gridName = gridName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand below, not by the inflater. A true value needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Order matters only for the message: grid_avatar, grid_delete_icon, then grid_name. If the
    // first two are both missing, the message names grid_avatar.
    missingId: {
      id = R.id.grid_avatar;
      ImageView gridAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gridAvatar == null) {
        break missingId;
      }

      id = R.id.grid_delete_icon;
      ImageView gridDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (gridDeleteIcon == null) {
        break missingId;
      }

      id = R.id.grid_name;
      TextView gridName = ViewBindings.findChildViewById(rootView, id);
      if (gridName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws ClassCastException.
      return new ItemGroupBinding((LinearLayout) rootView, gridAvatar, gridDeleteIcon, gridName);
    }
    // getResourceName gives the entry in the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
