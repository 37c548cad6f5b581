/*
 * Binds im_chat_item_loading_head, a LinearLayout root with one required ProgressBar at
 * head_view_progressbar. inflate builds the tree and delegates to bind. bind returns the binding,
 * or throws a NullPointerException naming the id if the bar is absent.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;

public final class ImChatItemLoadingHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private ImChatItemLoadingHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatItemLoadingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatItemLoadingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; the view is attached below, so attachToParent true requires
    // a non-null parent.
    View view = inflater.inflate(R.layout.im_chat_item_loading_head, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ImChatItemLoadingHeadBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break skips the return and lands on the error path with id still
    // set.
    missingId: {
      id = R.id.head_view_progressbar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new ImChatItemLoadingHeadBinding((LinearLayout) rootView, progressBar);
    }
    // Resolves the missing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
