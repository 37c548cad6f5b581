/*
 * Binds the views of the activity_select_update_pwd layout into one object: the ConstraintLayout
 * root plus six child views, each in its own typed field. Callers either inflate the layout
 * through an inflate overload, which hands the new root to bind, or pass an already inflated root
 * to bind directly. bind looks up each child by id in a fixed order. It builds the binding only
 * when all six are found, and otherwise throws a NullPointerException that names the first id it
 * could not resolve.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

public final class ActivitySelectUpdatePwdBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to ConstraintLayout, so binding a root of another type
   * fails with a ClassCastException rather than the missing-id error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView titleTips;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final LinearLayout verifyPhoneNumber;

  @NonNull
  public final LinearLayout verifyPwd;

  private ActivitySelectUpdatePwdBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView secondTitle, @NonNull TextView titleTips, @NonNull MDToolbar toolbar,
      @NonNull LinearLayout verifyPhoneNumber, @NonNull LinearLayout verifyPwd) {
    this.rootView = rootView;
    this.line = line;
    this.secondTitle = secondTitle;
    this.titleTips = titleTips;
    this.toolbar = toolbar;
    this.verifyPhoneNumber = verifyPhoneNumber;
    this.verifyPwd = verifyPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params declared on the XML root are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the returned View is the layout root itself rather
    // than the parent; when attaching is asked for, it happens through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_select_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUpdatePwdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.title_tips;
      TextView titleTips = ViewBindings.findChildViewById(rootView, id);
      if (titleTips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verify_phone_number;
      LinearLayout verifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneNumber == null) {
        break missingId;
      }

      id = R.id.verify_pwd;
      LinearLayout verifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (verifyPwd == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the references are stored in the final fields
      // exactly as found.
      return new ActivitySelectUpdatePwdBinding((ConstraintLayout) rootView, line, secondTitle,
          titleTips, toolbar, verifyPhoneNumber, verifyPwd);
    }
    // id still holds the value set just before the failed lookup, so the message names the first
    // missing view; for example, if line is present but second_title is absent, the thrown message
    // carries the resource name of second_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
