/*
 * Inflates or wraps the recorder detection screen layout and keeps final, typed references to its
 * controls, such as the retry button, the two Groups, the seek bar, the sound wave view and the
 * text views. The inflate overloads inflate R.layout.activity_recorder_detect and hand the root to
 * bind. bind resolves sixteen ids in a fixed order, binds the included title bar as a nested
 * FunctionLayoutTitleBinding, and casts the root to ConstraintLayout. A missing id stops the
 * lookups and raises a NullPointerException that names it. Any holder that exists therefore has
 * all of its fields set.
 */
package com.ch999.lib.tools.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.tools.function.R;
import com.ch999.lib.tools.function.recorder.view.widget.SoundWaveView;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;

public final class ActivityRecorderDetectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final View fakeStatusBar;

  /**
   * A ConstraintLayout Group, which is a helper that shares visibility changes with the views it
   * references rather than a container. It is looked up by id like any other child.
   */
  @NonNull
  public final Group groupPlay;

  /**
   * A second Group, kept apart from groupPlay so that its set of referenced views can be shown or
   * hidden on its own.
   */
  @NonNull
  public final Group groupRecord;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRecord;

  /**
   * Typed as SeekBar, so the layout's view with this id must be a SeekBar or one of its
   * subclasses.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * Typed as SoundWaveView, which the layout must use for this id, or the assignment in bind
   * fails.
   */
  @NonNull
  public final SoundWaveView soundWaveView;

  /**
   * A nested holder for the included title bar, so the bar's own children are reached through this
   * field.
   */
  @NonNull
  public final FunctionLayoutTitleBinding toolBar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final PririlixMediumBoldTextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final PririlixMediumBoldTextView tvTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final ImageView viewTitleBg;

  /**
   * Private, so every instance is built by bind with all seventeen references already checked.
   */
  private ActivityRecorderDetectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRetry, @NonNull View fakeStatusBar, @NonNull Group groupPlay,
      @NonNull Group groupRecord, @NonNull ImageView ivIcon, @NonNull ImageView ivPlay,
      @NonNull ImageView ivRecord, @NonNull SeekBar seekBar, @NonNull SoundWaveView soundWaveView,
      @NonNull FunctionLayoutTitleBinding toolBar, @NonNull TextView tvCurrentTime,
      @NonNull PririlixMediumBoldTextView tvDate, @NonNull TextView tvMessage,
      @NonNull PririlixMediumBoldTextView tvTime, @NonNull TextView tvTotalTime,
      @NonNull ImageView viewTitleBg) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.fakeStatusBar = fakeStatusBar;
    this.groupPlay = groupPlay;
    this.groupRecord = groupRecord;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
    this.ivRecord = ivRecord;
    this.seekBar = seekBar;
    this.soundWaveView = soundWaveView;
    this.toolBar = toolBar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTotalTime = tvTotalTime;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecorderDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params until a container
    // adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecorderDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root, which is what bind
    // casts. Attaching is handled below.
    View root = inflater.inflate(R.layout.activity_recorder_detect, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecorderDetectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // The lookups run in the order listed, so when several views are missing, the error reports
    // only the first of them in this order.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.fakeStatusBar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.groupPlay;
      Group groupPlay = ViewBindings.findChildViewById(rootView, id);
      if (groupPlay == null) {
        break missingId;
      }

      id = R.id.groupRecord;
      Group groupRecord = ViewBindings.findChildViewById(rootView, id);
      if (groupRecord == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.soundWaveView;
      SoundWaveView soundWaveView = ViewBindings.findChildViewById(rootView, id);
      if (soundWaveView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Only the title bar's root is checked here, and the nested holder then resolves the bar's
      // own child views.
      FunctionLayoutTitleBinding binding_toolBar = FunctionLayoutTitleBinding.bind(toolBar);

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      PririlixMediumBoldTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      PririlixMediumBoldTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.viewTitleBg;
      ImageView viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws a ClassCastException only after
      // all the lookups above have passed.
      return new ActivityRecorderDetectBinding((ConstraintLayout) rootView, btnRetry, fakeStatusBar,
          groupPlay, groupRecord, ivIcon, ivPlay, ivRecord, seekBar, soundWaveView,
          binding_toolBar, tvCurrentTime, tvDate, tvMessage, tvTime, tvTotalTime, viewTitleBg);
    }
    // Entered only through a break. For example, if the layout lacks ivPlay, then btnRetry through
    // ivIcon have resolved, id equals R.id.ivPlay, and the message shows that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
