/*
 * Wraps an inflated layout_video_item view tree so callers reach its player child through a typed
 * field instead of repeated lookups. Callers use either inflate overload, which both end in bind,
 * or pass an already inflated root to bind directly. bind fails fast when the video_player id is
 * absent, so a binding never holds a null player.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.ch999.player.widget.PririlixDetailVideoPlayer;

/**
 * Binds layout_video_item: a FrameLayout root wrapping one required PririlixDetailVideoPlayer.
 */
public final class LayoutVideoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PririlixDetailVideoPlayer videoPlayer;

  private LayoutVideoItemBinding(@NonNull FrameLayout rootView,
      @NonNull PririlixDetailVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns this layout's own root, while
    // parent only supplies LayoutParams. Attaching is done explicitly below, and a null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.video_player;
      PririlixDetailVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only once the player was found; the cast throws ClassCastException if rootView is
      // not a FrameLayout.
      return new LayoutVideoItemBinding((FrameLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
