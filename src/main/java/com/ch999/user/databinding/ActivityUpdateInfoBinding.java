/*
 * Binds the activity_update_info layout, a LinearLayout root with thirteen required child views
 * that include three EditTexts, two LinearLayout rows, a toolbar and several TextViews. The
 * inflate overloads create the root detached, add it to a parent only on request, and hand it to
 * bind. bind resolves each child by id in a fixed order and stops at the first id it cannot find,
 * throwing a NullPointerException with that id's resource name. Otherwise it builds one binding
 * whose final fields keep those references for its lifetime.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerificationCode;

  /**
   * Declared as a plain View, so any view type carrying the fake_status_bar id satisfies the
   * lookup.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivPasswordHide;

  /**
   * Typed as TextView, so the element with id line_verification_code must be a TextView or a
   * subclass; the generic lookup is cast on assignment, and any other type throws
   * ClassCastException.
   */
  @NonNull
  public final TextView lineVerificationCode;

  @NonNull
  public final LinearLayout llUserPassword;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final MDToolbar toolbar;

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
  public final TextView tvTips;

  private ActivityUpdateInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull EditText etPassword, @NonNull EditText etVerificationCode, @NonNull View fakeStatusBar,
      @NonNull ImageView ivPasswordHide, @NonNull TextView lineVerificationCode,
      @NonNull LinearLayout llUserPassword, @NonNull LinearLayout llVerificationCode,
      @NonNull MDToolbar toolbar, @NonNull TextView tvForgetPwd, @NonNull TextView tvGetCode,
      @NonNull TextView tvLoginFindpwdLine, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPassword = etPassword;
    this.etVerificationCode = etVerificationCode;
    this.fakeStatusBar = fakeStatusBar;
    this.ivPasswordHide = ivPasswordHide;
    this.lineVerificationCode = lineVerificationCode;
    this.llUserPassword = llUserPassword;
    this.llVerificationCode = llVerificationCode;
    this.toolbar = toolbar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetCode = tvGetCode;
    this.tvLoginFindpwdLine = tvLoginFindpwdLine;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params on the XML root stay unresolved until the caller
    // places the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached so bind receives the layout root; attaching, if
    // requested, is a separate addView on the given parent.
    View root = inflater.inflate(R.layout.activity_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set.
    // The lookup order decides which id is reported when several are missing; for example, with
    // both et_password and tv_tips absent, the message names et_password because it is checked
    // first.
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

      // The lookup searches below the root and does not match the root itself, so the toolbar must
      // be a descendant carrying this id.
      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many parameters share a
      // type, so a swap among the EditTexts or TextViews would still compile but bind the wrong
      // view to a field.
      return new ActivityUpdateInfoBinding((LinearLayout) rootView, etContent, etPassword,
          etVerificationCode, fakeStatusBar, ivPasswordHide, lineVerificationCode, llUserPassword,
          llVerificationCode, toolbar, tvForgetPwd, tvGetCode, tvLoginFindpwdLine, tvTips);
    }
    // Reached only through a break, so id holds the first identifier that could not be resolved,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
