/*
 * Binds the item_search layout, whose root must be a LinearLayout, to three child views. An
 * ImageView searchIcon and two TextViews, searchNick and searchUser, are looked up by id in that
 * order. inflate always delegates to bind. If any id is absent, bind stops at the first missing
 * one and throws NullPointerException carrying that id's resource name.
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

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView searchNick;

  @NonNull
  public final TextView searchUser;

  /**
   * Only bind calls this, after all three lookups returned non-null.
   */
  private ItemSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView searchIcon,
      @NonNull TextView searchNick, @NonNull TextView searchUser) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.searchNick = searchNick;
    this.searchUser = searchUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; if attachToParent is true the root is added to parent
    // afterwards, which therefore must not be null.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; for example, with search_nick absent, the break leaves id at
      // R.id.search_nick and the message names it, even if search_user is also missing.
      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_nick;
      TextView searchNick = ViewBindings.findChildViewById(rootView, id);
      if (searchNick == null) {
        break missingId;
      }

      id = R.id.search_user;
      TextView searchUser = ViewBindings.findChildViewById(rootView, id);
      if (searchUser == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for any other root type.
      return new ItemSearchBinding((LinearLayout) rootView, searchIcon, searchNick, searchUser);
    }
    // id is the failed lookup's id, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
