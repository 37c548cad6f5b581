/*
 * Connects the activity_user_info layout to typed references for its child views. inflate builds
 * the view tree from the layout resource and passes the root to bind. bind finds each required
 * child by id and hands them all to the private constructor, so every public field is set once and
 * is never null afterwards. The root RelativeLayout is held privately and returned by getRoot;
 * layoutBody is that same root object, not a separate child. If a lookup fails, bind stops at the
 * first missing id in its lookup order and throws a NullPointerException that names the id's
 * resource.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from inflate or bind, because the constructor is private. The object only
 * holds references and does no lookups after it is built.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Same object as layoutBody. It is kept private so callers reach it through getRoot, which
   * returns RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomButton;

  @NonNull
  public final CircleImageView civFace;

  @NonNull
  public final View fakeStatusBar;

  /**
   * All ImageViews from ivBirthdayGo to ivUserNameGo are required by bind, none is optional.
   * Removing any one of them from the layout makes every bind of this layout throw.
   */
  @NonNull
  public final ImageView ivBirthdayGo;

  @NonNull
  public final ImageView ivEmailGo;

  @NonNull
  public final ImageView ivFaceGo;

  @NonNull
  public final ImageView ivNicknameGo;

  @NonNull
  public final ImageView ivPhoneGo;

  @NonNull
  public final ImageView ivRealGo;

  @NonNull
  public final ImageView ivSexGo;

  @NonNull
  public final ImageView ivStudentGo;

  @NonNull
  public final ImageView ivStudentStatus;

  @NonNull
  public final ImageView ivUserNameGo;

  /**
   * Not found by id: bind stores the root view itself here, so this field equals getRoot().
   */
  @NonNull
  public final RelativeLayout layoutBody;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final RelativeLayout rlBirthdayLayout;

  @NonNull
  public final RelativeLayout rlEmailLayout;

  @NonNull
  public final RelativeLayout rlFaceLayout;

  @NonNull
  public final RelativeLayout rlNicknameLayout;

  @NonNull
  public final RelativeLayout rlPhoneLayout;

  @NonNull
  public final RelativeLayout rlRealNameLayout;

  @NonNull
  public final RelativeLayout rlSexLayout;

  @NonNull
  public final RelativeLayout rlStudentLayout;

  @NonNull
  public final RelativeLayout rlUserNameLayout;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFinishBtn;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStudentStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the references as given, without checks. bind is the only caller, and it calls this
   * only after every lookup has returned a non-null view.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomButton, @NonNull CircleImageView civFace,
      @NonNull View fakeStatusBar, @NonNull ImageView ivBirthdayGo, @NonNull ImageView ivEmailGo,
      @NonNull ImageView ivFaceGo, @NonNull ImageView ivNicknameGo, @NonNull ImageView ivPhoneGo,
      @NonNull ImageView ivRealGo, @NonNull ImageView ivSexGo, @NonNull ImageView ivStudentGo,
      @NonNull ImageView ivStudentStatus, @NonNull ImageView ivUserNameGo,
      @NonNull RelativeLayout layoutBody, @NonNull LinearLayout layoutRight,
      @NonNull RelativeLayout rlBirthdayLayout, @NonNull RelativeLayout rlEmailLayout,
      @NonNull RelativeLayout rlFaceLayout, @NonNull RelativeLayout rlNicknameLayout,
      @NonNull RelativeLayout rlPhoneLayout, @NonNull RelativeLayout rlRealNameLayout,
      @NonNull RelativeLayout rlSexLayout, @NonNull RelativeLayout rlStudentLayout,
      @NonNull RelativeLayout rlUserNameLayout, @NonNull MDToolbar toolbar,
      @NonNull TextView tvBirthday, @NonNull TextView tvCancelBtn, @NonNull TextView tvEmail,
      @NonNull TextView tvFinishBtn, @NonNull TextView tvNickname, @NonNull TextView tvPhone,
      @NonNull TextView tvRealName, @NonNull TextView tvSex, @NonNull TextView tvStudentStatus,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.civFace = civFace;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBirthdayGo = ivBirthdayGo;
    this.ivEmailGo = ivEmailGo;
    this.ivFaceGo = ivFaceGo;
    this.ivNicknameGo = ivNicknameGo;
    this.ivPhoneGo = ivPhoneGo;
    this.ivRealGo = ivRealGo;
    this.ivSexGo = ivSexGo;
    this.ivStudentGo = ivStudentGo;
    this.ivStudentStatus = ivStudentStatus;
    this.ivUserNameGo = ivUserNameGo;
    this.layoutBody = layoutBody;
    this.layoutRight = layoutRight;
    this.rlBirthdayLayout = rlBirthdayLayout;
    this.rlEmailLayout = rlEmailLayout;
    this.rlFaceLayout = rlFaceLayout;
    this.rlNicknameLayout = rlNicknameLayout;
    this.rlPhoneLayout = rlPhoneLayout;
    this.rlRealNameLayout = rlRealNameLayout;
    this.rlSexLayout = rlSexLayout;
    this.rlStudentLayout = rlStudentLayout;
    this.rlUserNameLayout = rlUserNameLayout;
    this.toolbar = toolbar;
    this.tvBirthday = tvBirthday;
    this.tvCancelBtn = tvCancelBtn;
    this.tvEmail = tvEmail;
    this.tvFinishBtn = tvFinishBtn;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvSex = tvSex;
    this.tvStudentStatus = tvStudentStatus;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere. Its layout_ attributes produce no
   * LayoutParams, and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater so that the root's layout_ attributes can become LayoutParams
   * for that parent. Attaching is a separate step, controlled by attachToParent.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. bind needs that root to find the children.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // When attachToParent is true, parent must be non-null. With a null parent, this addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, including one inflated elsewhere. rootView must
   * be a RelativeLayout, or the casts to RelativeLayout throw ClassCastException.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before its lookup, so after a break, id still holds the view that was
    // not found. Reaching the return statement means every lookup succeeded.
    missingId: {
      id = R.id.bottom_button;
      // findChildViewById searches the views under rootView and gives null when none has the id.
      // The result is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      RelativeLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      // Lookup order decides what gets reported. If both bottom_button and civ_face were absent,
      // only bottom_button would appear in the exception message.
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.civ_face;
      CircleImageView civFace = ViewBindings.findChildViewById(rootView, id);
      if (civFace == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_birthday_go;
      ImageView ivBirthdayGo = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayGo == null) {
        break missingId;
      }

      id = R.id.iv_email_go;
      ImageView ivEmailGo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailGo == null) {
        break missingId;
      }

      id = R.id.iv_face_go;
      ImageView ivFaceGo = ViewBindings.findChildViewById(rootView, id);
      if (ivFaceGo == null) {
        break missingId;
      }

      id = R.id.iv_nickname_go;
      ImageView ivNicknameGo = ViewBindings.findChildViewById(rootView, id);
      if (ivNicknameGo == null) {
        break missingId;
      }

      id = R.id.iv_phone_go;
      ImageView ivPhoneGo = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneGo == null) {
        break missingId;
      }

      id = R.id.iv_real_go;
      ImageView ivRealGo = ViewBindings.findChildViewById(rootView, id);
      if (ivRealGo == null) {
        break missingId;
      }

      id = R.id.iv_sex_go;
      ImageView ivSexGo = ViewBindings.findChildViewById(rootView, id);
      if (ivSexGo == null) {
        break missingId;
      }

      id = R.id.iv_student_go;
      ImageView ivStudentGo = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentGo == null) {
        break missingId;
      }

      id = R.id.iv_student_status;
      ImageView ivStudentStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentStatus == null) {
        break missingId;
      }

      id = R.id.iv_userName_go;
      ImageView ivUserNameGo = ViewBindings.findChildViewById(rootView, id);
      if (ivUserNameGo == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so no id is checked. id keeps
      // R.id.iv_userName_go meanwhile, which does no harm because the next lookup reassigns it
      // before any break.
      RelativeLayout layoutBody = (RelativeLayout) rootView;

      // layout_right is a LinearLayout inside the RelativeLayout root. The local variable's type
      // fixes the class this id must have.
      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.rl_birthday_layout;
      RelativeLayout rlBirthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.rl_email_layout;
      RelativeLayout rlEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEmailLayout == null) {
        break missingId;
      }

      id = R.id.rl_face_layout;
      RelativeLayout rlFaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFaceLayout == null) {
        break missingId;
      }

      id = R.id.rl_nickname_layout;
      RelativeLayout rlNicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlNicknameLayout == null) {
        break missingId;
      }

      id = R.id.rl_phone_layout;
      RelativeLayout rlPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneLayout == null) {
        break missingId;
      }

      id = R.id.rl_realName_layout;
      RelativeLayout rlRealNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlRealNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_sex_layout;
      RelativeLayout rlSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSexLayout == null) {
        break missingId;
      }

      id = R.id.rl_student_layout;
      RelativeLayout rlStudentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlStudentLayout == null) {
        break missingId;
      }

      id = R.id.rl_userName_layout;
      RelativeLayout rlUserNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlUserNameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_finish_btn;
      TextView tvFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishBtn == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_realName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_student_status;
      TextView tvStudentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentStatus == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is what makes the @NonNull
      // annotations on the fields hold. The root is cast again for the rootView field.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, bottomButton, civFace,
          fakeStatusBar, ivBirthdayGo, ivEmailGo, ivFaceGo, ivNicknameGo, ivPhoneGo, ivRealGo,
          ivSexGo, ivStudentGo, ivStudentStatus, ivUserNameGo, layoutBody, layoutRight,
          rlBirthdayLayout, rlEmailLayout, rlFaceLayout, rlNicknameLayout, rlPhoneLayout,
          rlRealNameLayout, rlSexLayout, rlStudentLayout, rlUserNameLayout, toolbar, tvBirthday,
          tvCancelBtn, tvEmail, tvFinishBtn, tvNickname, tvPhone, tvRealName, tvSex,
          tvStudentStatus, tvUserName);
    }
    // Turns the numeric id into its full resource name (package:id/entry) so the message names the
    // layout child. For example, a missing tv_email gives a name ending in id/tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind and both inflate methods either return a fully
    // populated binding or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
