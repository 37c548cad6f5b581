/*
 * Binds the custom_text_view layout, exposing the popinfo LinearLayout as popInfo and the
 * textcache TextView as textCache, under a LinearLayout root. inflate builds the view tree and
 * passes it to bind, which requires both ids and throws, naming the first one missing. A returned
 * binding holds the three views in final fields for its whole life.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class CustomTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popInfo;

  @NonNull
  public final TextView textCache;

  /**
   * Only bind calls this constructor, after both lookups have succeeded, so neither child field is
   * null.
   */
  private CustomTextViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout popInfo,
      @NonNull TextView textCache) {
    this.rootView = rootView;
    this.popInfo = popInfo;
    this.textCache = textCache;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // popinfo is checked first, so if both ids are absent the message names popinfo.
      id = R.id.popinfo;
      LinearLayout popInfo = ViewBindings.findChildViewById(rootView, id);
      if (popInfo == null) {
        break missingId;
      }

      id = R.id.textcache;
      TextView textCache = ViewBindings.findChildViewById(rootView, id);
      if (textCache == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException when the layout's root has
      // another type.
      return new CustomTextViewBinding((LinearLayout) rootView, popInfo, textCache);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
