/*
 * Binds the dialog_vip_content layout: a FrameLayout root holding a button-like TextView, an
 * AutoLinkTextView body and a title TextView. inflate creates the view detached, adds it to the
 * parent when asked, and then delegates to bind. bind looks up the three children in order and
 * constructs the binding only when all are present.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.autolinktextview.AutoLinkTextView;
import com.ch999.user.R;

public final class DialogVipContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnVipContent;

  @NonNull
  public final AutoLinkTextView tvVipContent;

  @NonNull
  public final TextView tvVipTitle;

  private DialogVipContentBinding(@NonNull FrameLayout rootView, @NonNull TextView btnVipContent,
      @NonNull AutoLinkTextView tvVipContent, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.btnVipContent = btnVipContent;
    this.tvVipContent = tvVipContent;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, because true would make the
    // inflater return the parent instead.
    View root = inflater.inflate(R.layout.dialog_vip_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipContentBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID just before its lookup, so the failure path can name whichever view was
    // not found.
    missingId: {
      id = R.id.btn_vip_content;
      TextView btnVipContent = ViewBindings.findChildViewById(rootView, id);
      if (btnVipContent == null) {
        break missingId;
      }

      id = R.id.tv_vip_content;
      // tv_vip_content has to be an AutoLinkTextView. A plain TextView with that ID fails the cast
      // with ClassCastException rather than the null check.
      AutoLinkTextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVipContent == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and it runs only after all three children have been
      // found.
      return new DialogVipContentBinding((FrameLayout) rootView, btnVipContent, tvVipContent,
          tvVipTitle);
    }
    // This is reached only through a break. For example, if tv_vip_title alone is missing, the
    // message names tv_vip_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
