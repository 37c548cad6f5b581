/*
 * Turns the dialog_info_choose_sex layout into a typed holder with three TextViews: cancel, man
 * and woman. Either inflate overload ends in bind, and bind can also be called on a view that is
 * already inflated. bind builds the object only after it has found every child, so all the public
 * fields are non-null once construction succeeds.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

public final class DialogInfoChooseSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectCancel;

  @NonNull
  public final TextView tvSelectMan;

  @NonNull
  public final TextView tvSelectWoman;

  private DialogInfoChooseSexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelectCancel, @NonNull TextView tvSelectMan,
      @NonNull TextView tvSelectWoman) {
    this.rootView = rootView;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectMan = tvSelectMan;
    this.tvSelectWoman = tvSelectWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoChooseSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoChooseSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params from
    // the parent but still returns the layout's own root. With true it would return the parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_info_choose_sex, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoChooseSexBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being checked, so the exception below names the first view
    // that is missing in lookup order. For example, if only tv_select_man is absent, the cancel
    // lookup passes and the message names tv_select_man.
    missingId: {
      id = R.id.tv_select_cancel;
      TextView tvSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_man;
      TextView tvSelectMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMan == null) {
        break missingId;
      }

      id = R.id.tv_select_woman;
      TextView tvSelectWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWoman == null) {
        break missingId;
      }

      // The cast expects the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogInfoChooseSexBinding((LinearLayout) rootView, tvSelectCancel, tvSelectMan,
          tvSelectWoman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
