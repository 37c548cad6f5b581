/*
 * Binds the thirteen child views of the fragment_find_pwd layout to typed, final fields under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves each ID in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. Only when all lookups succeed does bind call the private constructor, so every
 * field of a returned binding is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

public final class FragmentFindPwdBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; it is set from the view given to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivPasswordHide;

  @NonNull
  public final LinearLayout llCoustomHelp;

  @NonNull
  public final LinearLayout llFindpasswordNewOne;

  @NonNull
  public final TextView tvCoustomHelp;

  @NonNull
  public final TextView tvFindPwdTitle;

  @NonNull
  public final TextView tvGetcode;

  /**
   * Declared as Button despite its tv prefix. The view under tv_reset_pwd must be a Button or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvResetPwd;

  @NonNull
  public final TextView tvUsernameLine;

  /**
   * Private, so instances are built only by bind after all thirteen lookups returned views.
   */
  private FragmentFindPwdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull EditText etAccount, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull ImageView ivCancle, @NonNull ImageView ivPasswordHide,
      @NonNull LinearLayout llCoustomHelp, @NonNull LinearLayout llFindpasswordNewOne,
      @NonNull TextView tvCoustomHelp, @NonNull TextView tvFindPwdTitle,
      @NonNull TextView tvGetcode, @NonNull Button tvResetPwd, @NonNull TextView tvUsernameLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivCancle = ivCancle;
    this.ivPasswordHide = ivPasswordHide;
    this.llCoustomHelp = llCoustomHelp;
    this.llFindpasswordNewOne = llFindpasswordNewOne;
    this.tvCoustomHelp = tvCoustomHelp;
    this.tvFindPwdTitle = tvFindPwdTitle;
    this.tvGetcode = tvGetcode;
    this.tvResetPwd = tvResetPwd;
    this.tvUsernameLine = tvUsernameLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind must receive; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_find_pwd, parent, false);
    // With attachToParent true, parent must be non-null, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPwdBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's ID, so that after a break the exception can report which view was
    // missing.
    int id;
    missingId: {
      // Each step sets id, searches under rootView for that ID, and breaks out on null. The order
      // of these steps decides which missing ID is reported when several are absent.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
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

      id = R.id.iv_cancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_password_hide;
      ImageView ivPasswordHide = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordHide == null) {
        break missingId;
      }

      id = R.id.ll_coustom_help;
      LinearLayout llCoustomHelp = ViewBindings.findChildViewById(rootView, id);
      if (llCoustomHelp == null) {
        break missingId;
      }

      id = R.id.ll_findpassword_new_one;
      LinearLayout llFindpasswordNewOne = ViewBindings.findChildViewById(rootView, id);
      if (llFindpasswordNewOne == null) {
        break missingId;
      }

      id = R.id.tv_coustom_help;
      TextView tvCoustomHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvCoustomHelp == null) {
        break missingId;
      }

      id = R.id.tv_find_pwd_title;
      TextView tvFindPwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_reset_pwd;
      Button tvResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPwd == null) {
        break missingId;
      }

      id = R.id.tv_username_line;
      TextView tvUsernameLine = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameLine == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root; a different view type makes this cast
      // throw ClassCastException.
      return new FragmentFindPwdBinding((ConstraintLayout) rootView, btnClose, etAccount, etCode,
          etPassword, ivCancle, ivPasswordHide, llCoustomHelp, llFindpasswordNewOne, tvCoustomHelp,
          tvFindPwdTitle, tvGetcode, tvResetPwd, tvUsernameLine);
    }
    // getResourceName turns the failing ID into its full name, so a missing et_code view gives a
    // message ending in id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
