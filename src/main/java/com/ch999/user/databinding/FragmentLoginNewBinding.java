/*
 * Binds the fragment_login_new layout: a ConstraintLayout root plus twenty-three required child
 * views, each exposed as a public final field. The inflate overloads create the tree and call
 * bind. bind resolves every child by id in the order listed, stops at the first that is absent,
 * and throws with that id's resource name. Only bind calls the private constructor, so each
 * instance a caller receives has every field set. Those fields never change afterwards.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

public final class FragmentLoginNewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the view with id btn_close must be an ImageView or a subclass of it.
   * Otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnUserLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  /**
   * Typed as plain View, so any view class carrying the fake_status_bar id satisfies the lookup.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivPasswordHide;

  @NonNull
  public final ImageView ivPwdCancle;

  @NonNull
  public final ImageView ivQqLogin;

  @NonNull
  public final ImageView ivUsernameCancle;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout llUserPassword;

  /**
   * Typed as AppCompatCheckBox rather than CheckBox, so the view under privacy_cb must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatCheckBox privacyCb;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginBiometric;

  @NonNull
  public final TextView tvLoginFindpwd;

  @NonNull
  public final TextView tvLoginFindpwdLine;

  @NonNull
  public final TextView tvLoginTips;

  /**
   * Although named with a tv prefix, this field is a Button, and the view with id
   * tv_login_type_change must be a Button for bind to succeed.
   */
  @NonNull
  public final Button tvLoginTypeChange;

  @NonNull
  public final TextView tvLoginTypeTitle;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsernameLine;

  /**
   * Private, so bind is the only way to obtain an instance. Its arguments follow the same order as
   * the lookups in bind, and every one is non-null by the time it is called.
   */
  private FragmentLoginNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnUserLogin, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull View fakeStatusBar, @NonNull ImageView ivPasswordHide,
      @NonNull ImageView ivPwdCancle, @NonNull ImageView ivQqLogin,
      @NonNull ImageView ivUsernameCancle, @NonNull ImageView ivWechatLogin,
      @NonNull LinearLayout llUserPassword, @NonNull AppCompatCheckBox privacyCb,
      @NonNull TextView tvCode, @NonNull TextView tvLogin, @NonNull TextView tvLoginBiometric,
      @NonNull TextView tvLoginFindpwd, @NonNull TextView tvLoginFindpwdLine,
      @NonNull TextView tvLoginTips, @NonNull Button tvLoginTypeChange,
      @NonNull TextView tvLoginTypeTitle, @NonNull TextView tvUsername,
      @NonNull TextView tvUsernameLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUserLogin = btnUserLogin;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.fakeStatusBar = fakeStatusBar;
    this.ivPasswordHide = ivPasswordHide;
    this.ivPwdCancle = ivPwdCancle;
    this.ivQqLogin = ivQqLogin;
    this.ivUsernameCancle = ivUsernameCancle;
    this.ivWechatLogin = ivWechatLogin;
    this.llUserPassword = llUserPassword;
    this.privacyCb = privacyCb;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvLoginBiometric = tvLoginBiometric;
    this.tvLoginFindpwd = tvLoginFindpwd;
    this.tvLoginFindpwdLine = tvLoginFindpwdLine;
    this.tvLoginTips = tvLoginTips;
    this.tvLoginTypeChange = tvLoginTypeChange;
    this.tvLoginTypeTitle = tvLoginTypeTitle;
    this.tvUsername = tvUsername;
    this.tvUsernameLine = tvUsernameLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater give the root layout params suited to it, while false keeps the
    // inflater itself from attaching the root.
    View root = inflater.inflate(R.layout.fragment_login_new, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, and then parent must not be null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failed bind leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The twenty-three lookups run top to bottom, and the first null ends the block. For example,
    // if iv_qq_login and tv_login_tips are both missing, only iv_qq_login is reported, because it
    // is checked ninth and tv_login_tips eighteenth.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_user_login;
      Button btnUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnUserLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.fake_status_bar;
      // Lookup searches rootView's children and their descendants; a view whose id equals
      // rootView's own id would not be found here.
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_password_hide;
      ImageView ivPasswordHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordHide == null) {
        break missingId;
      }

      id = R.id.iv_pwd_cancle;
      ImageView ivPwdCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdCancle == null) {
        break missingId;
      }

      id = R.id.iv_qq_login;
      ImageView ivQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivQqLogin == null) {
        break missingId;
      }

      id = R.id.iv_username_cancle;
      ImageView ivUsernameCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivUsernameCancle == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_user_password;
      LinearLayout llUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (llUserPassword == null) {
        break missingId;
      }

      id = R.id.privacy_cb;
      AppCompatCheckBox privacyCb = ViewBindings.findChildViewById(rootView, id);
      if (privacyCb == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_biometric;
      TextView tvLoginBiometric = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBiometric == null) {
        break missingId;
      }

      id = R.id.tv_login_findpwd;
      TextView tvLoginFindpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFindpwd == null) {
        break missingId;
      }

      id = R.id.tv_login_findpwd_line;
      TextView tvLoginFindpwdLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFindpwdLine == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_login_type_change;
      Button tvLoginTypeChange = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTypeChange == null) {
        break missingId;
      }

      id = R.id.tv_login_type_title;
      TextView tvLoginTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_username_line;
      TextView tvUsernameLine = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameLine == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout; otherwise this cast throws
      // ClassCastException after all lookups have passed.
      return new FragmentLoginNewBinding((ConstraintLayout) rootView, btnClose, btnUserLogin, etCode,
          etPassword, etUsername, fakeStatusBar, ivPasswordHide, ivPwdCancle, ivQqLogin,
          ivUsernameCancle, ivWechatLogin, llUserPassword, privacyCb, tvCode, tvLogin,
          tvLoginBiometric, tvLoginFindpwd, tvLoginFindpwdLine, tvLoginTips, tvLoginTypeChange,
          tvLoginTypeTitle, tvUsername, tvUsernameLine);
    }
    // id still holds the value assigned just before the failing lookup, so this names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix and thrown as NullPointerException, ending
    // bind without a result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
