/*
 * Binds the layout_dialog_custom_title layout: a RelativeLayout root with a close ImageView and a
 * CustomBoldTextView title. The inflate overloads inflate the layout and defer to bind, which
 * finds both children by id and throws if either one is absent.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.CustomBoldTextView;

public final class LayoutDialogCustomTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * Filled from the view with id tv_dialog_title; the constructor parameter carries that id's name
   * rather than this field's name.
   */
  @NonNull
  public final CustomBoldTextView titleTv;

  private LayoutDialogCustomTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull CustomBoldTextView tvDialogTitle) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.titleTv = tvDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCustomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned binding is for this layout's root; addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_custom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogCustomTitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      CustomBoldTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The close view comes from iv_close and is stored as closeIv. The root must be a
      // RelativeLayout, or the cast throws.
      return new LayoutDialogCustomTitleBinding((RelativeLayout) rootView, closeIv, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
