/*
 * Holds the header item of the user center: a head LinearLayout, a background RCImageView and two
 * nested bindings for the user info and vip club sub-layouts. inflate loads
 * item_user_center_user_info and passes the root to bind. bind finds each sub-layout's root by id
 * and wraps it with that sub-layout's own bind before moving on. If any required id is missing,
 * bind throws a NullPointerException naming it and returns no holder.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class ItemUserCenterUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view with id cl_user_info; the sub-layout's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutUserInfoBinding userInfoBinding;

  /**
   * Nested binding over the view with id cl_user_vip_club.
   */
  @NonNull
  public final LayoutUserVipclubBinding vipClubBinding;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RCImageView ivBgUserInfo;

  private ItemUserCenterUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutUserInfoBinding userInfoBinding, @NonNull LayoutUserVipclubBinding vipClubBinding,
      @NonNull LinearLayout headLayout, @NonNull RCImageView ivBgUserInfo) {
    this.rootView = rootView;
    this.userInfoBinding = userInfoBinding;
    this.vipClubBinding = vipClubBinding;
    this.headLayout = headLayout;
    this.ivBgUserInfo = ivBgUserInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. A true attachToParent needs a non-null parent, since the
    // next branch dereferences it.
    View root = inflater.inflate(R.layout.item_user_center_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.cl_user_info;
      // Found as a plain View, because only the nested binding needs its concrete type.
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      // This nested bind runs before the vip club check, so it has already run even when a later
      // id turns out to be missing.
      LayoutUserInfoBinding binding_userInfo = LayoutUserInfoBinding.bind(userInfo);

      id = R.id.cl_user_vip_club;
      View vipClub = ViewBindings.findChildViewById(rootView, id);
      if (vipClub == null) {
        break missingId;
      }
      // Same pattern as the user info block: the vip club root is found first and then wrapped in
      // its own binding.
      LayoutUserVipclubBinding binding_vipClub = LayoutUserVipclubBinding.bind(vipClub);

      id = R.id.head;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg_userinfo;
      RCImageView ivBgUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBgUserinfo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemUserCenterUserInfoBinding((ConstraintLayout) rootView,
          binding_userInfo, binding_vipClub, headLayout, ivBgUserinfo);
    }
    // If head is missing, id is R.id.head here, even though both nested bindings were already
    // built; they are discarded with no holder returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
