/*
 * Binds the activity_paypwd layout to typed references: four EditText inputs, six ImageViews, five
 * TextViews, a Button, a toolbar, three LinearLayouts, a RelativeLayout and four plain Views. The
 * inflate overloads load the layout and pass its root to bind. bind resolves twenty-five child
 * views by id and stops at the first absent one, throwing a NullPointerException that names it.
 * Otherwise the private constructor stores every reference along with the root. All fields are
 * final and set once, so a binding always reflects the view tree it was built from, and a new tree
 * needs a new inflate or bind.
 */
package com.ch999.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.finance.R;

public final class ActivityPaypwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * One of four EditText fields; bind checks them in the order et_code, et_confirm_pwd,
   * et_new_pwd, et_old_pwd.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  /**
   * Held as a plain View, like line, lineCode and lineOld, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivConfirmCancel;

  @NonNull
  public final ImageView ivConfirmVisibilityPwd;

  @NonNull
  public final ImageView ivFindpwdVisibilityNewpwd;

  @NonNull
  public final ImageView ivFindpwdVisibilityOldpwd;

  @NonNull
  public final ImageView ivNewpwdCancle;

  @NonNull
  public final ImageView ivOldpwdCancle;

  @NonNull
  public final View line;

  @NonNull
  public final View lineCode;

  @NonNull
  public final View lineOld;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llCoustomHelp;

  @NonNull
  public final RelativeLayout rlConfirmLayout;

  @NonNull
  public final LinearLayout rlUpdateOldpwd;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvCoustomHelp;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLoginFindpwdLine;

  @NonNull
  public final TextView tvPhone;

  /**
   * Takes twenty-six arguments: the root, then the twenty-five children in the same order bind
   * resolves them. Keeping the orders aligned matters because many share a type; swapping two
   * TextViews or ImageViews would still compile and silently bind the wrong views.
   */
  private ActivityPaypwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etCode, @NonNull EditText etConfirmPwd, @NonNull EditText etNewPwd,
      @NonNull EditText etOldPwd, @NonNull View fakeStatusBar, @NonNull ImageView ivConfirmCancel,
      @NonNull ImageView ivConfirmVisibilityPwd, @NonNull ImageView ivFindpwdVisibilityNewpwd,
      @NonNull ImageView ivFindpwdVisibilityOldpwd, @NonNull ImageView ivNewpwdCancle,
      @NonNull ImageView ivOldpwdCancle, @NonNull View line, @NonNull View lineCode,
      @NonNull View lineOld, @NonNull LinearLayout llCode, @NonNull LinearLayout llCoustomHelp,
      @NonNull RelativeLayout rlConfirmLayout, @NonNull LinearLayout rlUpdateOldpwd,
      @NonNull MDToolbar toolbar, @NonNull TextView tvCoustomHelp, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvGetcode, @NonNull TextView tvLoginFindpwdLine, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etCode = etCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.fakeStatusBar = fakeStatusBar;
    this.ivConfirmCancel = ivConfirmCancel;
    this.ivConfirmVisibilityPwd = ivConfirmVisibilityPwd;
    this.ivFindpwdVisibilityNewpwd = ivFindpwdVisibilityNewpwd;
    this.ivFindpwdVisibilityOldpwd = ivFindpwdVisibilityOldpwd;
    this.ivNewpwdCancle = ivNewpwdCancle;
    this.ivOldpwdCancle = ivOldpwdCancle;
    this.line = line;
    this.lineCode = lineCode;
    this.lineOld = lineOld;
    this.llCode = llCode;
    this.llCoustomHelp = llCoustomHelp;
    this.rlConfirmLayout = rlConfirmLayout;
    this.rlUpdateOldpwd = rlUpdateOldpwd;
    this.toolbar = toolbar;
    this.tvCoustomHelp = tvCoustomHelp;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetcode = tvGetcode;
    this.tvLoginFindpwdLine = tvLoginFindpwdLine;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaypwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaypwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout parameters
    // while the return value stays the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_paypwd, parent, false);
    if (attachToParent) {
      // A non-null parent is required here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaypwdBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named in the exception.
    int id;
    // The twenty-five lookups run in sequence. Each null check breaks out with id still naming
    // that view, and none of the later lookups run.
    missingId: {
      id = R.id.btn_save;
      // The assignment target fixes the expected class, so a layout element of the wrong type
      // fails here with ClassCastException instead of the missing-view exception.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_confirm_cancel;
      ImageView ivConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmCancel == null) {
        break missingId;
      }

      id = R.id.iv_confirm_visibility_pwd;
      ImageView ivConfirmVisibilityPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmVisibilityPwd == null) {
        break missingId;
      }

      id = R.id.iv_findpwd_visibility_newpwd;
      ImageView ivFindpwdVisibilityNewpwd = ViewBindings.findChildViewById(rootView, id);
      if (ivFindpwdVisibilityNewpwd == null) {
        break missingId;
      }

      id = R.id.iv_findpwd_visibility_oldpwd;
      ImageView ivFindpwdVisibilityOldpwd = ViewBindings.findChildViewById(rootView, id);
      if (ivFindpwdVisibilityOldpwd == null) {
        break missingId;
      }

      id = R.id.iv_newpwd_cancle;
      ImageView ivNewpwdCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivNewpwdCancle == null) {
        break missingId;
      }

      id = R.id.iv_oldpwd_cancle;
      ImageView ivOldpwdCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivOldpwdCancle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_code;
      View lineCode = ViewBindings.findChildViewById(rootView, id);
      if (lineCode == null) {
        break missingId;
      }

      id = R.id.line_old;
      View lineOld = ViewBindings.findChildViewById(rootView, id);
      if (lineOld == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_coustom_help;
      LinearLayout llCoustomHelp = ViewBindings.findChildViewById(rootView, id);
      if (llCoustomHelp == null) {
        break missingId;
      }

      id = R.id.rl_confirm_layout;
      RelativeLayout rlConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmLayout == null) {
        break missingId;
      }

      id = R.id.rl_update_oldpwd;
      // The expected type here is LinearLayout, so the layout element with id rl_update_oldpwd
      // must be one; any other type fails when this line assigns it.
      LinearLayout rlUpdateOldpwd = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateOldpwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coustom_help;
      TextView tvCoustomHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCoustomHelp == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      // Shows the ordering: if tv_getcode and tv_phone were both absent, the block breaks at
      // tv_getcode first, so only that id appears in the message.
      id = R.id.tv_login_findpwd_line;
      TextView tvLoginFindpwdLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFindpwdLine == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is then cast to LinearLayout, which throws
      // ClassCastException if the layout's top element is another type.
      return new ActivityPaypwdBinding((LinearLayout) rootView, btnSave, etCode, etConfirmPwd,
          etNewPwd, etOldPwd, fakeStatusBar, ivConfirmCancel, ivConfirmVisibilityPwd,
          ivFindpwdVisibilityNewpwd, ivFindpwdVisibilityOldpwd, ivNewpwdCancle, ivOldpwdCancle,
          line, lineCode, lineOld, llCode, llCoustomHelp, rlConfirmLayout, rlUpdateOldpwd, toolbar,
          tvCoustomHelp, tvForgetPwd, tvGetcode, tvLoginFindpwdLine, tvPhone);
    }
    // The name is resolved through the root's Resources, so the message shows the id's full
    // package:type/entry name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
