/*
 * Binds the settings screen layout to typed view references so callers can reach each child
 * without repeated lookups. Callers get an instance in one of two ways: either inflate overload
 * inflates R.layout.fragment_setting and hands the root to bind, or they call bind directly on a
 * view they already have. bind resolves every required child in a fixed order and fails with a
 * NullPointerException naming the first absent id. The included notification row is wrapped in its
 * own nested binding. Every field is final and set once in the private constructor, so an instance
 * is a fixed snapshot of one inflated hierarchy.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed through getRoot. bind casts the
   * passed view to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final CircleImageView ivUserFace;

  @NonNull
  public final ImageView ivWeiChat;

  @NonNull
  public final LinearLayout llPersonInfo;

  @NonNull
  public final LinearLayout llRegister;

  @NonNull
  public final LinearLayout llUserClass;

  @NonNull
  public final LinearLayout llWeiChat;

  /**
   * A nested binding for the included row rather than a plain view, so the row's own children are
   * reached through this object instead of through the fragment's root.
   */
  @NonNull
  public final ItemUserSettingChildBinding msgNotifiLayout;

  @NonNull
  public final RecyclerView rlvSettingRecycler;

  @NonNull
  public final RecyclerView rlvSettingTop;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRegisterBtn;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeiChat;

  /**
   * Private, so instances come only from bind. It stores the views without checking them and
   * relies on bind to have rejected nulls already.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnExit,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClass, @NonNull CircleImageView ivUserFace,
      @NonNull ImageView ivWeiChat, @NonNull LinearLayout llPersonInfo,
      @NonNull LinearLayout llRegister, @NonNull LinearLayout llUserClass,
      @NonNull LinearLayout llWeiChat, @NonNull ItemUserSettingChildBinding msgNotifiLayout,
      @NonNull RecyclerView rlvSettingRecycler, @NonNull RecyclerView rlvSettingTop,
      @NonNull MDToolbar toolbar, @NonNull TextView tvClassName, @NonNull TextView tvLoginTips,
      @NonNull TextView tvNickName, @NonNull TextView tvRegisterBtn, @NonNull TextView tvUserName,
      @NonNull TextView tvWeiChat) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ivArrow = ivArrow;
    this.ivClass = ivClass;
    this.ivUserFace = ivUserFace;
    this.ivWeiChat = ivWeiChat;
    this.llPersonInfo = llPersonInfo;
    this.llRegister = llRegister;
    this.llUserClass = llUserClass;
    this.llWeiChat = llWeiChat;
    this.msgNotifiLayout = msgNotifiLayout;
    this.rlvSettingRecycler = rlvSettingRecycler;
    this.rlvSettingTop = rlvSettingTop;
    this.toolbar = toolbar;
    this.tvClassName = tvClassName;
    this.tvLoginTips = tvLoginTips;
    this.tvNickName = tvNickName;
    this.tvRegisterBtn = tvRegisterBtn;
    this.tvUserName = tvUserName;
    this.tvWeiChat = tvWeiChat;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and the caller is left to place the returned view.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, while the parent still
    // lets the inflater build layout params for the root. With attachToParent true the parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Looks up each required child by id with ViewBindings.findChildViewById, in the order the
   * fields are declared, and each generic result is assigned to the declared type. The first null
   * leaves id holding that child's id and breaks to the error path. For example, if tv_nick_name
   * is absent, every earlier lookup succeeds, id equals R.id.tv_nick_name at the break, and the
   * message ends with that resource name.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_exit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_class;
      ImageView ivClass = ViewBindings.findChildViewById(rootView, id);
      if (ivClass == null) {
        break missingId;
      }

      id = R.id.iv_user_face;
      CircleImageView ivUserFace = ViewBindings.findChildViewById(rootView, id);
      if (ivUserFace == null) {
        break missingId;
      }

      id = R.id.iv_weiChat;
      ImageView ivWeiChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiChat == null) {
        break missingId;
      }

      id = R.id.ll_person_info;
      LinearLayout llPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPersonInfo == null) {
        break missingId;
      }

      id = R.id.ll_register;
      LinearLayout llRegister = ViewBindings.findChildViewById(rootView, id);
      if (llRegister == null) {
        break missingId;
      }

      id = R.id.ll_user_class;
      LinearLayout llUserClass = ViewBindings.findChildViewById(rootView, id);
      if (llUserClass == null) {
        break missingId;
      }

      id = R.id.ll_weiChat;
      LinearLayout llWeiChat = ViewBindings.findChildViewById(rootView, id);
      if (llWeiChat == null) {
        break missingId;
      }

      id = R.id.msg_notifi_layout;
      View msgNotifiLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgNotifiLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always receives a real view.
      ItemUserSettingChildBinding binding_msgNotifiLayout = ItemUserSettingChildBinding.bind(msgNotifiLayout);

      id = R.id.rlv_setting_recycler;
      RecyclerView rlvSettingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rlvSettingRecycler == null) {
        break missingId;
      }

      id = R.id.rlv_setting_top;
      RecyclerView rlvSettingTop = ViewBindings.findChildViewById(rootView, id);
      if (rlvSettingTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_login_tips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_register_btn;
      TextView tvRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterBtn == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_weiChat;
      TextView tvWeiChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiChat == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new FragmentSettingBinding((LinearLayout) rootView, btnExit, ivArrow, ivClass,
          ivUserFace, ivWeiChat, llPersonInfo, llRegister, llUserClass, llWeiChat,
          binding_msgNotifiLayout, rlvSettingRecycler, rlvSettingTop, toolbar, tvClassName,
          tvLoginTips, tvNickName, tvRegisterBtn, tvUserName, tvWeiChat);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
