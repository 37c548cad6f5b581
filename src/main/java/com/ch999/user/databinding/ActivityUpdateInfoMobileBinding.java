/*
 * Binds the activity_update_info_mobile layout, a LinearLayout root with sixteen required child
 * views. Its fields overlap those of the activity_update_info binding and add a help row with its
 * label, a Button and one more TextView, while dropping tvTips. inflate creates the root detached,
 * adds it to a parent only on request, and passes it to bind. bind resolves every child by id in
 * the order written and throws on the first one it cannot find. A successful bind returns a
 * binding whose final fields never change afterwards.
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

public final class ActivityUpdateInfoMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * Declared as a plain View, so any view type carrying the fake_status_bar id is accepted.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivPasswordHide;

  /**
   * Typed as TextView, so the element with id line_verification_code must be a TextView or a
   * subclass, or the cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView lineVerificationCode;

  /**
   * The field is bound from the id ll_coustom_help with the same spelling, so layout and code must
   * keep that id exactly as written.
   */
  @NonNull
  public final LinearLayout llCoustomHelp;

  @NonNull
  public final LinearLayout llUserPassword;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvCoustomHelp;

  /**
   * Typed Button, so the element with id tv_finish must be a Button or a subclass for the cast on
   * assignment in bind to succeed.
   */
  @NonNull
  public final Button tvFinish;

  @NonNull
  public final TextView tvForgetPwd;

  /**
   * Bound from the id tv_getcode, whose spelling differs from the field name, so a layout search
   * for the field name will not find the element.
   */
  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginFindpwdLine;

  @NonNull
  public final TextView tvUsernameLine;

  private ActivityUpdateInfoMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etPassword, @NonNull EditText etVerificationCode,
      @NonNull View fakeStatusBar, @NonNull ImageView ivPasswordHide,
      @NonNull TextView lineVerificationCode, @NonNull LinearLayout llCoustomHelp,
      @NonNull LinearLayout llUserPassword, @NonNull LinearLayout llVerificationCode,
      @NonNull MDToolbar toolbar, @NonNull TextView tvCoustomHelp, @NonNull Button tvFinish,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvGetCode,
      @NonNull TextView tvLoginFindpwdLine, @NonNull TextView tvUsernameLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPassword = etPassword;
    this.etVerificationCode = etVerificationCode;
    this.fakeStatusBar = fakeStatusBar;
    this.ivPasswordHide = ivPasswordHide;
    this.lineVerificationCode = lineVerificationCode;
    this.llCoustomHelp = llCoustomHelp;
    this.llUserPassword = llUserPassword;
    this.llVerificationCode = llVerificationCode;
    this.toolbar = toolbar;
    this.tvCoustomHelp = tvCoustomHelp;
    this.tvFinish = tvFinish;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetCode = tvGetCode;
    this.tvLoginFindpwdLine = tvLoginFindpwdLine;
    this.tvUsernameLine = tvUsernameLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateInfoMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the XML root stay unresolved until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateInfoMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is the layout root that bind expects;
    // attaching is a separate addView done only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_info_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateInfoMobileBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in the order written, and each failure breaks out with id still set, so only the
    // first missing view in this sequence is reported; when several are absent, fixing one may
    // reveal the next on the following run.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_password_hide;
      ImageView ivPasswordHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordHide == null) {
        break missingId;
      }

      id = R.id.line_verification_code;
      TextView lineVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (lineVerificationCode == null) {
        break missingId;
      }

      id = R.id.ll_coustom_help;
      LinearLayout llCoustomHelp = ViewBindings.findChildViewById(rootView, id);
      if (llCoustomHelp == null) {
        break missingId;
      }

      id = R.id.ll_user_password;
      LinearLayout llUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (llUserPassword == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup searches below the root and does not match the root itself, so the toolbar must
      // be a descendant with this id.
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coustom_help;
      TextView tvCoustomHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCoustomHelp == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      Button tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_findpwd_line;
      TextView tvLoginFindpwdLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFindpwdLine == null) {
        break missingId;
      }

      id = R.id.tv_username_line;
      TextView tvUsernameLine = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's seventeen parameters in order; several share a
      // type such as TextView or LinearLayout, so a swap would compile yet bind the wrong view to
      // a field.
      return new ActivityUpdateInfoMobileBinding((LinearLayout) rootView, etContent, etPassword,
          etVerificationCode, fakeStatusBar, ivPasswordHide, lineVerificationCode, llCoustomHelp,
          llUserPassword, llVerificationCode, toolbar, tvCoustomHelp, tvFinish, tvForgetPwd,
          tvGetCode, tvLoginFindpwdLine, tvUsernameLine);
    }
    // For example, if only tv_username_line is missing, the fifteen earlier lookups succeed, the
    // last break leaves id at R.id.tv_username_line, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
