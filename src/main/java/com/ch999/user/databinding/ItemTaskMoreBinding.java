/*
 * Gives typed access to the parts of a task group item: a RecyclerView for its entries, a
 * TextImageView used as the more control and a title text view. inflate loads item_task_more and
 * forwards the root to bind. bind resolves the three ids in order and builds the holder only after
 * all of them are found. Otherwise it throws a NullPointerException with the resource name of the
 * id it could not resolve.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

public final class ItemTaskMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerTaskItem;

  @NonNull
  public final TextImageView textMoreBt;

  @NonNull
  public final AppCompatTextView textTaskTitle;

  private ItemTaskMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerTaskItem, @NonNull TextImageView textMoreBt,
      @NonNull AppCompatTextView textTaskTitle) {
    this.rootView = rootView;
    this.recyclerTaskItem = recyclerTaskItem;
    this.textMoreBt = textMoreBt;
    this.textTaskTitle = textTaskTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller is responsible for adding the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    // Attaching, when requested, happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.recycler_task_item;
      // findChildViewById searches beneath rootView, so each id must belong to a descendant rather
      // than to the root itself.
      RecyclerView recyclerTaskItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTaskItem == null) {
        break missingId;
      }

      id = R.id.text_moreBt;
      TextImageView textMoreBt = ViewBindings.findChildViewById(rootView, id);
      if (textMoreBt == null) {
        break missingId;
      }

      id = R.id.text_taskTitle;
      AppCompatTextView textTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTaskTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws a ClassCastException before the
      // holder is built.
      return new ItemTaskMoreBinding((ConstraintLayout) rootView, recyclerTaskItem, textMoreBt,
          textTaskTitle);
    }
    // id holds the lookup that failed. For example, a missing text_taskTitle leaves id at
    // R.id.text_taskTitle, because the two earlier checks passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
