/*
 * Gives typed access to the views of the dialog_swipe_captcha layout under a LinearLayout root.
 * These are a DragWrapperView, a refresh ImageView, a RelativeLayout named layout_imgs, the
 * normal_img and small_img ImageViews, two TextViews and a plain View named view_drag. Both
 * inflate overloads build the layout and call bind, which finds the eight children in turn and
 * only then builds the instance. All eight are required, and the first one missing aborts binding
 * with a NullPointerException.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.DragWrapperView;
import com.ch999.jiujibase.R;

public final class DialogSwipeCaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragWrapperView btnDrag;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final RelativeLayout layoutImgs;

  @NonNull
  public final ImageView normalImg;

  @NonNull
  public final ImageView smallImg;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewDrag;

  /**
   * Reached only from bind, so every field holds a view that was found under the root.
   */
  private DialogSwipeCaptchaBinding(@NonNull LinearLayout rootView,
      @NonNull DragWrapperView btnDrag, @NonNull ImageView btnRefresh,
      @NonNull RelativeLayout layoutImgs, @NonNull ImageView normalImg, @NonNull ImageView smallImg,
      @NonNull TextView tvHint, @NonNull TextView tvTips, @NonNull View viewDrag) {
    this.rootView = rootView;
    this.btnDrag = btnDrag;
    this.btnRefresh = btnRefresh;
    this.layoutImgs = layoutImgs;
    this.normalImg = normalImg;
    this.smallImg = smallImg;
    this.tvHint = tvHint;
    this.tvTips = tvTips;
    this.viewDrag = viewDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwipeCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwipeCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching the root. A
    // true attachToParent then adds it explicitly and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.dialog_swipe_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwipeCaptchaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup searches the root's descendants for the id, so the order here decides which id
      // is reported when several are missing.
      id = R.id.btn_drag;
      DragWrapperView btnDrag = ViewBindings.findChildViewById(rootView, id);
      if (btnDrag == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.layout_imgs;
      RelativeLayout layoutImgs = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgs == null) {
        break missingId;
      }

      id = R.id.normal_img;
      ImageView normalImg = ViewBindings.findChildViewById(rootView, id);
      if (normalImg == null) {
        break missingId;
      }

      id = R.id.small_img;
      ImageView smallImg = ViewBindings.findChildViewById(rootView, id);
      if (smallImg == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_drag;
      // view_drag is held as a plain View, so any view type with that id satisfies this lookup.
      View viewDrag = ViewBindings.findChildViewById(rootView, id);
      if (viewDrag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even after all eight lookups succeed.
      return new DialogSwipeCaptchaBinding((LinearLayout) rootView, btnDrag, btnRefresh, layoutImgs,
          normalImg, smallImg, tvHint, tvTips, viewDrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
