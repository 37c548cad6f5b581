/*
 * Wraps the item_chat_view_wait layout, whose root is an ExpandLayout, and exposes its required
 * children as final fields. Both inflate overloads end in bind. bind either finds every child and
 * builds the binding, or throws an exception naming the first id it could not find, so a returned
 * binding never holds a null field.
 */
package com.ch999.imjiuji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.imjiuji.R;
import com.ch999.jiujibase.view.ExpandLayout;

public final class ItemChatViewWaitBinding implements ViewBinding {
  @NonNull
  private final ExpandLayout rootView;

  @NonNull
  public final ImageView closeWait;

  @NonNull
  public final ImageButton ibBackWait;

  @NonNull
  public final ExpandLayout expandLayout;

  @NonNull
  public final TextView titleWait;

  private ItemChatViewWaitBinding(@NonNull ExpandLayout rootView, @NonNull ImageView closeWait,
      @NonNull ImageButton ibBackWait, @NonNull ExpandLayout expandLayout,
      @NonNull TextView titleWait) {
    this.rootView = rootView;
    this.closeWait = closeWait;
    this.ibBackWait = ibBackWait;
    // Receives the same object as rootView, because bind passes the cast root for both arguments.
    this.expandLayout = expandLayout;
    this.titleWait = titleWait;
  }

  @Override
  @NonNull
  public ExpandLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatViewWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatViewWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params come from it, and attaching happens below.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_chat_view_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatViewWaitBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. If close_wait is found but ib_back_wait is not, id still
    // holds R.id.ib_back_wait at the break, and title_wait is never searched.
    missingId: {
      id = R.id.close_wait;
      ImageView closeWait = ViewBindings.findChildViewById(rootView, id);
      if (closeWait == null) {
        break missingId;
      }

      id = R.id.ib_back_wait;
      ImageButton ibBackWait = ViewBindings.findChildViewById(rootView, id);
      if (ibBackWait == null) {
        break missingId;
      }

      // The root itself fills this field, with no lookup. The cast throws ClassCastException when
      // rootView is not an ExpandLayout.
      ExpandLayout expandLayout = (ExpandLayout) rootView;

      id = R.id.title_wait;
      TextView titleWait = ViewBindings.findChildViewById(rootView, id);
      if (titleWait == null) {
        break missingId;
      }

      return new ItemChatViewWaitBinding((ExpandLayout) rootView, closeWait, ibBackWait,
          expandLayout, titleWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
