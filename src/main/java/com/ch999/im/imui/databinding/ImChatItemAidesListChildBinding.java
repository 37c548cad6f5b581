/*
 * Binds the im_chat_item_aides_list_child layout, a ConstraintLayout root holding two ImageViews
 * and two TextViews that are found by id. inflate creates the view tree and hands it to bind. bind
 * resolves iv_alc, iv_alc_arrow, tv_alc_content and tv_alc_title in that order, then either
 * returns a binding with all four or throws for the first one that is missing.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;

public final class ImChatItemAidesListChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private ImChatItemAidesListChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView arrow, @NonNull TextView content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.arrow = arrow;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatItemAidesListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatItemAidesListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params and the view is added separately, so attachToParent
    // true requires a non-null parent.
    View view = inflater.inflate(R.layout.im_chat_item_aides_list_child, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ImChatItemAidesListChildBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so when a break leaves this block id names
    // exactly the view that was absent, and later ids are never checked. For example, if
    // iv_alc_arrow is missing, the exception names it even when tv_alc_title is also missing.
    missingId: {
      id = R.id.iv_alc;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_alc_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tv_alc_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_alc_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a ConstraintLayout.
      return new ImChatItemAidesListChildBinding((ConstraintLayout) rootView, icon, arrow, content,
          title);
    }
    // Converts the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
