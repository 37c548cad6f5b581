/*
 * Inflates the im_dialog_record_voice layout, or wraps a view already inflated from it, and
 * exposes its ten child views as typed final fields, so callers reach them without repeated
 * lookups. Both inflate overloads end in bind. bind looks up each child id in a fixed order and
 * builds the holder only when every one is found. The root must be a ConstraintLayout. At the
 * first absent id, bind throws a NullPointerException naming that resource, so a layout edit that
 * drops or renames one of these views fails at bind time rather than when the field is used.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;
import com.cpiz.android.bubbleview.BubbleTextView;

import me.xfans.lib.voicewaveview.VoiceWaveView;

public final class ImDialogRecordVoiceBinding implements ViewBinding {
  /**
   * The same view given to bind and returned by getRoot. The constructor is private, so instances
   * come only from bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final BubbleTextView bubbleTv;

  @NonNull
  public final TextView imRecordVoiceTvHint1;

  @NonNull
  public final TextView imRecordVoiceTvHint2;

  @NonNull
  public final TextView ivBottomBg;

  @NonNull
  public final ImageView ivBottomIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView timeDown;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final VoiceWaveView voiceWaveView;

  private ImDialogRecordVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull BubbleTextView bubbleTv,
      @NonNull TextView imRecordVoiceTvHint1, @NonNull TextView imRecordVoiceTvHint2,
      @NonNull TextView ivBottomBg, @NonNull ImageView ivBottomIcon, @NonNull ImageView ivClose,
      @NonNull TextView timeDown, @NonNull TextView tvClose, @NonNull VoiceWaveView voiceWaveView) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.bubbleTv = bubbleTv;
    this.imRecordVoiceTvHint1 = imRecordVoiceTvHint1;
    this.imRecordVoiceTvHint2 = imRecordVoiceTvHint2;
    this.ivBottomBg = ivBottomBg;
    this.ivBottomIcon = ivBottomIcon;
    this.ivClose = ivClose;
    this.timeDown = timeDown;
    this.tvClose = tvClose;
    this.voiceWaveView = voiceWaveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDialogRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach set to false lets it build LayoutParams that
    // match the parent's type, while attaching is left to the addView below. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.im_dialog_record_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDialogRecordVoiceBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the throw after it can still see the id of the lookup
    // that failed.
    int id;
    // Every break exits here with id holding the failing lookup. For example, if both bubble views
    // exist but im_record_voice_tv_hint1 does not, id is that hint id at the throw and the seven
    // later ids are never checked.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.bubbleTv;
      BubbleTextView bubbleTv = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTv == null) {
        break missingId;
      }

      id = R.id.im_record_voice_tv_hint1;
      TextView imRecordVoiceTvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (imRecordVoiceTvHint1 == null) {
        break missingId;
      }

      id = R.id.im_record_voice_tv_hint2;
      TextView imRecordVoiceTvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (imRecordVoiceTvHint2 == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      TextView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_icon;
      ImageView ivBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.time_down;
      TextView timeDown = ViewBindings.findChildViewById(rootView, id);
      if (timeDown == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.voiceWaveView;
      VoiceWaveView voiceWaveView = ViewBindings.findChildViewById(rootView, id);
      if (voiceWaveView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ImDialogRecordVoiceBinding((ConstraintLayout) rootView, bubble, bubbleTv,
          imRecordVoiceTvHint1, imRecordVoiceTvHint2, ivBottomBg, ivBottomIcon, ivClose, timeDown,
          tvClose, voiceWaveView);
    }
    // getResourceName turns the numeric id into its full package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
