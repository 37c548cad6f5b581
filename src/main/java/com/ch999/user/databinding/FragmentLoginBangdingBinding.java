/*
 * Wraps the fragment_login_bangding layout in one object whose final fields hold its LinearLayout
 * root and thirteen required child views. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each child by id in a fixed order. It then either calls the private
 * constructor with all of them or throws, naming the first id it could not find. A caller
 * therefore gets a binding with every field filled, or an exception, never a partly null one.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

public final class FragmentLoginBangdingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView ivPasswordCancel;

  @NonNull
  public final ImageView ivUsernameCancle;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView rbAccount;

  @NonNull
  public final TextView rbAuthorization;

  @NonNull
  public final LinearLayout segmented;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvUsername;

  private FragmentLoginBangdingBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull ImageView ivPasswordCancel, @NonNull ImageView ivUsernameCancle,
      @NonNull LinearLayout llInput, @NonNull TextView rbAccount, @NonNull TextView rbAuthorization,
      @NonNull LinearLayout segmented, @NonNull MDToolbar toolbar, @NonNull TextView tvCode,
      @NonNull TextView tvPassword, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivPasswordCancel = ivPasswordCancel;
    this.ivUsernameCancle = ivUsernameCancle;
    this.llInput = llInput;
    this.rbAccount = rbAccount;
    this.rbAuthorization = rbAuthorization;
    this.segmented = segmented;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvPassword = tvPassword;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBangdingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBangdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater but attach is false, so the root gets layout params
    // built from parent while adding it is left to the next step. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_login_bangding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBangdingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup searches below rootView, not rootView itself. The order here decides which id
    // the error names: if both et_password and tv_code are absent, the message names et_password,
    // because it is checked second.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_password_cancel;
      ImageView ivPasswordCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordCancel == null) {
        break missingId;
      }

      id = R.id.iv_username_cancle;
      ImageView ivUsernameCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivUsernameCancle == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rb_account;
      TextView rbAccount = ViewBindings.findChildViewById(rootView, id);
      if (rbAccount == null) {
        break missingId;
      }

      id = R.id.rb_authorization;
      TextView rbAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (rbAuthorization == null) {
        break missingId;
      }

      id = R.id.segmented;
      LinearLayout segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentLoginBangdingBinding((LinearLayout) rootView, btnOk, etPassword,
          etUsername, ivPasswordCancel, ivUsernameCancle, llInput, rbAccount, rbAuthorization,
          segmented, toolbar, tvCode, tvPassword, tvUsername);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
