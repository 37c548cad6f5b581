/*
 * Wraps an inflated dialog_user_birthday layout and exposes its root LinearLayout and its child
 * views as final fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind. bind finds each view by id under the root and then either builds the instance or
 * throws, naming the first id it could not find. The constructor is private, so bind is the only
 * way an instance is made.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

public final class DialogUserBirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView ivBirthdayTop;

  @NonNull
  public final LinearLayout llBirthdayInfo;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final LinearLayout llBirthdayInfo1;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  private DialogUserBirthdayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAccept,
      @NonNull TextView btnCancel, @NonNull ImageView ivBirthdayTop,
      @NonNull LinearLayout llBirthdayInfo, @NonNull LinearLayout llBirthdayInfo1,
      @NonNull TextView tvTips, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.ivBirthdayTop = ivBirthdayTop;
    this.llBirthdayInfo = llBirthdayInfo;
    this.llBirthdayInfo1 = llBirthdayInfo1;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only so the root gets layout params from it. The view is added
   * separately because inflating with attach set to true returns the parent instead of the new
   * root. attachToParent true needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static DialogUserBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id still holds the one that failed.
      // The order of the checks decides which id is reported: with both btn_cancel and tv_tips
      // absent, the message names btn_cancel.
      id = R.id.btn_accept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_birthday_top;
      ImageView ivBirthdayTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayTop == null) {
        break missingId;
      }

      id = R.id.ll_birthday_info;
      LinearLayout llBirthdayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBirthdayInfo == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only beneath rootView, so the root itself is taken
      // by cast. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llBirthdayInfo1 = (LinearLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new DialogUserBirthdayBinding((LinearLayout) rootView, btnAccept, btnCancel,
          ivBirthdayTop, llBirthdayInfo, llBirthdayInfo1, tvTips, tvUserName);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
