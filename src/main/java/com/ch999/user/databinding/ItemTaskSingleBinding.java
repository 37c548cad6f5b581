/*
 * Bundles the four views of a single task row into one object so callers update the row through
 * fields: a complete button, a round icon image and two text views. inflate loads item_task_single
 * and delegates to bind. bind looks up each id in turn and returns a fully populated holder, or
 * throws a NullPointerException naming the first id absent from the root's subtree. The holder
 * only keeps references and sets no text, images or listeners itself.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTaskSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton completeButton;

  @NonNull
  public final CircleImageView imageTaskIcon;

  /**
   * Bound from the id text_task_descrti.
   */
  @NonNull
  public final AppCompatTextView textTaskDescription;

  @NonNull
  public final AppCompatTextView textTaskIncentives;

  private ItemTaskSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton completeButton, @NonNull CircleImageView imageTaskIcon,
      @NonNull AppCompatTextView textTaskDescription,
      @NonNull AppCompatTextView textTaskIncentives) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.imageTaskIcon = imageTaskIcon;
    this.textTaskDescription = textTaskDescription;
    this.textTaskIncentives = textTaskIncentives;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskSingleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The order of these checks decides which id is reported when several views are missing at
    // once.
    missingId: {
      id = R.id.bt_comple;
      RoundButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.image_task_icon;
      CircleImageView imageTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageTaskIcon == null) {
        break missingId;
      }

      id = R.id.text_task_descrti;
      AppCompatTextView textTaskDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTaskDescription == null) {
        break missingId;
      }

      id = R.id.text_task_incentives;
      AppCompatTextView textTaskIncentives = ViewBindings.findChildViewById(rootView, id);
      if (textTaskIncentives == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new ItemTaskSingleBinding((ConstraintLayout) rootView, completeButton, imageTaskIcon,
          textTaskDescription, textTaskIncentives);
    }
    // For example, if bt_comple exists but image_task_icon is missing, the first check passes and
    // the second breaks out, so the message names image_task_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
