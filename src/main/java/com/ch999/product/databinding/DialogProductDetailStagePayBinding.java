/*
 * Binds the installment-payment dialog layout, whose root is a FrameLayout. The root holds a
 * title, a detail text, a close icon and two copies of a simple click-label item. bind resolves
 * the ids in order and returns a binding only if all are found. The two label copies are each
 * wrapped in their own ItemProductDetailClickLabelSimpleBinding, so each copy's inner views are
 * reached separately through stageSocial or stageStudent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class DialogProductDetailStagePayBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView ivClose;

  /**
   * Both label fields use the same binding class because they come from the same included layout;
   * each refers to its own copy of the views.
   */
  @NonNull
  public final ItemProductDetailClickLabelSimpleBinding stageSocial;

  @NonNull
  public final ItemProductDetailClickLabelSimpleBinding stageStudent;

  @NonNull
  public final TextView title;

  private DialogProductDetailStagePayBinding(@NonNull FrameLayout rootView, @NonNull TextView detail,
      @NonNull ImageView ivClose,
      @NonNull ItemProductDetailClickLabelSimpleBinding stageSocial,
      @NonNull ItemProductDetailClickLabelSimpleBinding stageStudent, @NonNull TextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.ivClose = ivClose;
    this.stageSocial = stageSocial;
    this.stageStudent = stageStudent;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailStagePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is attached with
   * parent.addView after inflation rather than by the inflater.
   */
  @NonNull
  public static DialogProductDetailStagePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_product_detail_stage_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailStagePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so at a break it identifies the missing view. For
    // example, if detail and iv_close exist but stage_social does not, the message names
    // stage_social.
    missingId: {
      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.stage_social;
      View stageSocial = ViewBindings.findChildViewById(rootView, id);
      if (stageSocial == null) {
        break missingId;
      }
      // The found view is passed to the included layout's own bind; an exception thrown there
      // propagates directly and skips the missingId message below.
      ItemProductDetailClickLabelSimpleBinding binding_stageSocial = ItemProductDetailClickLabelSimpleBinding.bind(stageSocial);

      id = R.id.stage_student;
      View stageStudent = ViewBindings.findChildViewById(rootView, id);
      if (stageStudent == null) {
        break missingId;
      }
      ItemProductDetailClickLabelSimpleBinding binding_stageStudent = ItemProductDetailClickLabelSimpleBinding.bind(stageStudent);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new DialogProductDetailStagePayBinding((FrameLayout) rootView, detail, ivClose,
          binding_stageSocial, binding_stageStudent, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
