/*
 * Binds the user-info header layout to typed fields for its avatar, images, name and register
 * texts, login tips, member and medal views, a constraint Group and a grid view. Callers get a
 * binding from either inflate method, both of which end in bind, or call bind directly on a view
 * inflated elsewhere. bind resolves all eleven children in field order before calling the private
 * constructor, so every public field of a built binding is non-null. If any child is missing, no
 * binding is built and a NullPointerException names the first id that could not be found.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.MyGridView;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageMemberIcon;

  @NonNull
  public final CircleImageView ivUserFace;

  @NonNull
  public final AppCompatImageView ivWeiChat;

  /**
   * A ConstraintLayout Group is a view that draws nothing itself; changing its visibility applies
   * to every view it references in the layout.
   */
  @NonNull
  public final Group llUserClass;

  @NonNull
  public final MyGridView mgvMyAccount;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvMemberIconStart;

  @NonNull
  public final CustomBoldTextView tvRegisterBtn;

  @NonNull
  public final TextImageView tvUserClassDistance;

  @NonNull
  public final TextImageView tvUserMedal;

  @NonNull
  public final CustomBoldTextView tvUserName;

  private LayoutUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageMemberIcon, @NonNull CircleImageView ivUserFace,
      @NonNull AppCompatImageView ivWeiChat, @NonNull Group llUserClass,
      @NonNull MyGridView mgvMyAccount, @NonNull TextView tvLoginTips,
      @NonNull TextView tvMemberIconStart, @NonNull CustomBoldTextView tvRegisterBtn,
      @NonNull TextImageView tvUserClassDistance, @NonNull TextImageView tvUserMedal,
      @NonNull CustomBoldTextView tvUserName) {
    this.rootView = rootView;
    this.imageMemberIcon = imageMemberIcon;
    this.ivUserFace = ivUserFace;
    this.ivWeiChat = ivWeiChat;
    this.llUserClass = llUserClass;
    this.mgvMyAccount = mgvMyAccount;
    this.tvLoginTips = tvLoginTips;
    this.tvMemberIconStart = tvMemberIconStart;
    this.tvRegisterBtn = tvRegisterBtn;
    this.tvUserClassDistance = tvUserClassDistance;
    this.tvUserMedal = tvUserMedal;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params suit it, while the
    // addView below does the attaching. As a result, attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The eleven lookups stop at the first failure. For example, if tv_login_tips is absent, the
    // first five lookups succeed, id is left at R.id.tv_login_tips, and the break skips the return
    // so the message below names that view.
    missingId: {
      id = R.id.image_member_icon;
      AppCompatImageView imageMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageMemberIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_face;
      CircleImageView ivUserFace = ViewBindings.findChildViewById(rootView, id);
      if (ivUserFace == null) {
        break missingId;
      }

      id = R.id.iv_weiChat;
      AppCompatImageView ivWeiChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiChat == null) {
        break missingId;
      }

      id = R.id.ll_user_class;
      // The Group is found like any other child because it is a View placed in the hierarchy.
      Group llUserClass = ViewBindings.findChildViewById(rootView, id);
      if (llUserClass == null) {
        break missingId;
      }

      id = R.id.mgv_my_account;
      MyGridView mgvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (mgvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_member_icon_start;
      TextView tvMemberIconStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberIconStart == null) {
        break missingId;
      }

      id = R.id.tv_register_btn;
      CustomBoldTextView tvRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterBtn == null) {
        break missingId;
      }

      id = R.id.tv_user_class_distance;
      TextImageView tvUserClassDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserClassDistance == null) {
        break missingId;
      }

      id = R.id.tv_user_medal;
      TextImageView tvUserMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMedal == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      CustomBoldTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Several come in same-typed
      // pairs (two AppCompatImageView, two TextView, two CustomBoldTextView, two TextImageView),
      // so swapping two of them would still compile but would wire the fields to the wrong views.
      // The cast also requires the root to be a ConstraintLayout.
      return new LayoutUserInfoBinding((ConstraintLayout) rootView, imageMemberIcon, ivUserFace,
          ivWeiChat, llUserClass, mgvMyAccount, tvLoginTips, tvMemberIconStart, tvRegisterBtn,
          tvUserClassDistance, tvUserMedal, tvUserName);
    }
    // getResourceName returns the full package:id/name form of the id, so the message reads like
    // "Missing required view with ID: <package>:id/tv_user_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
