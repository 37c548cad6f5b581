/*
 * Gives typed access to the views of the video_layout_custom layout, a RelativeLayout holding
 * image views, text views, progress bars, a seek bar and nested layouts. Callers either inflate
 * the layout, which always ends in bind, or pass an existing root straight to bind. bind looks up
 * each of the twenty-two child views by ID in a fixed order and stops at the first one it cannot
 * find, reporting that view's resource name in a NullPointerException. On success every public
 * field refers to a view inside the root, so the binding stays valid as long as that view
 * hierarchy does.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/**
 * Every field is set once in the private constructor and never reassigned.
 */
public final class VideoLayoutCustomBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout keepPlayBtn;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView littleSoundBtn;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView soundBtn;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView videoBigPlay;

  @NonNull
  public final TextView videoDivider;

  @NonNull
  public final LinearLayout wifiHint;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view.
   */
  private VideoLayoutCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView backBtn, @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull LinearLayout keepPlayBtn,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ImageView littleSoundBtn, @NonNull ProgressBar loading, @NonNull SeekBar progress,
      @NonNull ImageView smallClose, @NonNull ImageView soundBtn, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView total, @NonNull ImageView videoBigPlay,
      @NonNull TextView videoDivider, @NonNull LinearLayout wifiHint) {
    this.rootView = rootView;
    this.back = back;
    this.backBtn = backBtn;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.keepPlayBtn = keepPlayBtn;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.littleSoundBtn = littleSoundBtn;
    this.loading = loading;
    this.progress = progress;
    this.smallClose = smallClose;
    this.soundBtn = soundBtn;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.videoBigPlay = videoBigPlay;
    this.videoDivider = videoDivider;
    this.wifiHint = wifiHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so any layout params the root would get from a parent are
   * not applied.
   */
  @NonNull
  public static VideoLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the result is the layout's own root, never the parent.
    // Attaching is done by hand below, and a true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.video_layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view is reported only once the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static VideoLayoutCustomBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. Each step overwrites it before searching, so after a
    // break it names exactly the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks past the return to the error path below, which
    // avoids nesting one if per view.
    missingId: {
      // The lookup order only decides which view is reported when several are missing; the first
      // missing one in this sequence wins.
      id = R.id.back;
      // findChildViewById searches the descendants of the root. For example, if back and back_btn
      // are both absent, the break happens here while id still holds R.id.back, and back_btn is
      // never searched.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_btn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.keep_play_btn;
      LinearLayout keepPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (keepPlayBtn == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.little_sound_btn;
      ImageView littleSoundBtn = ViewBindings.findChildViewById(rootView, id);
      if (littleSoundBtn == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.sound_btn;
      ImageView soundBtn = ViewBindings.findChildViewById(rootView, id);
      if (soundBtn == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.video_big_play;
      ImageView videoBigPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoBigPlay == null) {
        break missingId;
      }

      id = R.id.video_divider;
      TextView videoDivider = ViewBindings.findChildViewById(rootView, id);
      if (videoDivider == null) {
        break missingId;
      }

      id = R.id.wifi_hint;
      LinearLayout wifiHint = ViewBindings.findChildViewById(rootView, id);
      if (wifiHint == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. The root cast throws
      // ClassCastException if the view passed in is not a RelativeLayout.
      return new VideoLayoutCustomBinding((RelativeLayout) rootView, back, backBtn, backTiny,
          bottomProgressbar, current, fullscreen, keepPlayBtn, layoutBottom, layoutTop,
          littleSoundBtn, loading, progress, smallClose, soundBtn, start, surfaceContainer, thumb,
          title, total, videoBigPlay, videoDivider, wifiHint);
    }
    // Runs only after a break. It turns the numeric ID left in id into its full resource name for
    // the message, which shadows the block label without conflict.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
