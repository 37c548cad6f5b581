/*
 * Maps the fifteen views of the activity_account_unbind layout onto typed fields: two EditTexts, a
 * Button, two ImageViews, four TextViews, a RelativeLayout, a plain View and four LinearLayout
 * containers, all under a LinearLayout root. The inflate overloads create the tree and hand it to
 * bind. bind resolves every id in alphabetical order and throws at the first one that is absent. A
 * successful bind yields one holder whose public fields are all non-null and never reassigned.
 */
package com.ch999.user.databinding;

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

import com.ch999.user.R;

public final class ActivityAccountUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Bound to id tv_commit_btn and looked up as a Button, so the layout must place a Button or a
   * subclass under that id.
   */
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * Typed as plain View, so the lookup accepts any view class with id fake_status_bar.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llVerifyCode;

  /**
   * Bound to id iv_password_hide.
   */
  @NonNull
  public final ImageView passwordHide;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvFindBackPwd;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Bound to id verify_layout_content, the last id bind checks.
   */
  @NonNull
  public final LinearLayout verifyLayoutContent;

  /**
   * Private; bind is the only caller, and only after all fifteen views were found.
   */
  private ActivityAccountUnbindBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btnCommit, @NonNull EditText etPassword, @NonNull EditText etVerifyCode,
      @NonNull View fakeStatusBar, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llVerifyCode,
      @NonNull ImageView passwordHide, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvFindBackPwd, @NonNull TextView tvPhone, @NonNull TextView tvTopTitle,
      @NonNull TextView tvVerifyCode, @NonNull LinearLayout verifyLayoutContent) {
    this.rootView = rootView;
    this.back = back;
    this.btnCommit = btnCommit;
    this.etPassword = etPassword;
    this.etVerifyCode = etVerifyCode;
    this.fakeStatusBar = fakeStatusBar;
    this.layoutContent = layoutContent;
    this.layoutTop = layoutTop;
    this.llVerifyCode = llVerifyCode;
    this.passwordHide = passwordHide;
    this.toolbar = toolbar;
    this.tvFindBackPwd = tvFindBackPwd;
    this.tvPhone = tvPhone;
    this.tvTopTitle = tvTopTitle;
    this.tvVerifyCode = tvVerifyCode;
    this.verifyLayoutContent = verifyLayoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached with no parent, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own root for bind even when attachment is
    // requested; the addView below then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_account_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountUnbindBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss. For example, if et_verify_code is absent, back and
    // et_password have already been found, the break fires with id set to et_verify_code, and the
    // remaining twelve lookups are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_password_hide;
      ImageView passwordHide = ViewBindings.findChildViewById(rootView, id);
      if (passwordHide == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_verify_code;
      LinearLayout llVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Checked between toolbar and tv_find_back_pwd because lookup order follows id names; the
      // field is btnCommit.
      id = R.id.tv_commit_btn;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.tv_find_back_pwd;
      TextView tvFindBackPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvFindBackPwd == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      TextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      id = R.id.verify_layout_content;
      LinearLayout verifyLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (verifyLayoutContent == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the tree passed to bind has a different
      // root class.
      return new ActivityAccountUnbindBinding((LinearLayout) rootView, back, btnCommit, etPassword,
          etVerifyCode, fakeStatusBar, layoutContent, layoutTop, llVerifyCode, passwordHide, toolbar,
          tvFindBackPwd, tvPhone, tvTopTitle, tvVerifyCode, verifyLayoutContent);
    }
    // getResourceName gives the full resource name of the failed id, so the exception names the
    // view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
