/*
 * Binds the input_dialog_view layout to its root LinearLayout, one EditText and four TextViews.
 * inflate creates the root without attaching it and passes it to bind. bind finds the five views
 * in a fixed order and builds the holder only when all are present; otherwise it throws naming the
 * first missing one.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class InputDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvSure;

  private InputDialogViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvCancel, @NonNull TextView tvClose, @NonNull TextView tvLine,
      @NonNull TextView tvSure) {
    this.root = rootView;
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvLine = tvLine;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the inflated root as the return value even with a parent,
    // which bind relies on; attaching is then done by hand.
    View root = inflater.inflate(R.layout.input_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a LinearLayout containing all five ids; the final cast throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static InputDialogViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records its id before searching, so a break leaves id pointing at the exact view
      // that was not found.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new InputDialogViewBinding((LinearLayout) rootView, etContent, tvCancel, tvClose,
          tvLine, tvSure);
    }
    // Five lookups mean up to five possible failures, but only the first in order et_content,
    // tv_cancel, tv_close, tv_line, tv_sure is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
