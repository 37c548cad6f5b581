/*
 * Collects the nineteen views of the activity_account_manager layout under a LinearLayout root,
 * among them two SwitchButton toggles, LinearLayout and RelativeLayout rows, TextViews, an
 * ImageView and a plain View. The inflate overloads build the tree and pass it to bind. bind
 * checks the nineteen child ids one by one. It either returns a fully populated holder whose
 * fields are final or throws naming the first missing id.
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

import com.ch999.user.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityAccountManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id rl_addCode_layout.
   */
  @NonNull
  public final RelativeLayout addCodeLayout;

  /**
   * Bound to id switch_addCode, while addCodeSwitchLayout below comes from ll_switch_addCode and
   * is typed RelativeLayout.
   */
  @NonNull
  public final SwitchButton addCodeSwitch;

  @NonNull
  public final RelativeLayout addCodeSwitchLayout;

  /**
   * Bound to id iv_biometric_switch; bind expects a SwitchButton there, so a view of another class
   * under that id throws ClassCastException when assigned.
   */
  @NonNull
  public final SwitchButton biometricSwitch;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bdQq;

  @NonNull
  public final LinearLayout bdWeixin;

  /**
   * Bound to id tv_destory_account.
   */
  @NonNull
  public final TextView destroyAccountText;

  /**
   * Declared as plain View, so any view class carrying id fake_status_bar satisfies the lookup.
   */
  @NonNull
  public final View fakeStatusBar;

  /**
   * Bound to id ll_fingerprint.
   */
  @NonNull
  public final LinearLayout fingerprintLayout;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llQQ;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final TextView phoneBindText;

  @NonNull
  public final TextView qqBindText;

  /**
   * A RelativeLayout here, whereas the about-us and authorization-login bindings hold an MDToolbar
   * under the same toolbar id; code shared between screens cannot treat this field as the same
   * type.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView topTitleText;

  @NonNull
  public final TextView weixinBindText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; arguments follow
   * field-name order, which differs from the order of the lookups.
   */
  private ActivityAccountManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addCodeLayout, @NonNull SwitchButton addCodeSwitch,
      @NonNull RelativeLayout addCodeSwitchLayout, @NonNull SwitchButton biometricSwitch,
      @NonNull ImageView back, @NonNull LinearLayout bdQq, @NonNull LinearLayout bdWeixin,
      @NonNull TextView destroyAccountText, @NonNull View fakeStatusBar,
      @NonNull LinearLayout fingerprintLayout, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPwd, @NonNull LinearLayout llQQ, @NonNull LinearLayout llWeixin,
      @NonNull TextView phoneBindText, @NonNull TextView qqBindText,
      @NonNull RelativeLayout toolbar, @NonNull TextView topTitleText,
      @NonNull TextView weixinBindText) {
    this.rootView = rootView;
    this.addCodeLayout = addCodeLayout;
    this.addCodeSwitch = addCodeSwitch;
    this.addCodeSwitchLayout = addCodeSwitchLayout;
    this.biometricSwitch = biometricSwitch;
    this.back = back;
    this.bdQq = bdQq;
    this.bdWeixin = bdWeixin;
    this.destroyAccountText = destroyAccountText;
    this.fakeStatusBar = fakeStatusBar;
    this.fingerprintLayout = fingerprintLayout;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.llQQ = llQQ;
    this.llWeixin = llWeixin;
    this.phoneBindText = phoneBindText;
    this.qqBindText = qqBindText;
    this.toolbar = toolbar;
    this.topTitleText = topTitleText;
    this.weixinBindText = weixinBindText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller must attach getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root even when attachment is wanted, while
    // parent still supplies layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Nineteen lookups run in alphabetical order of id name, from back to tv_weixin_bd, ignoring
    // case. For example, if only tv_top_title is absent, the seventeen earlier lookups succeed, id
    // is left at tv_top_title, and tv_weixin_bd is never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bd_qq;
      LinearLayout bdQq = ViewBindings.findChildViewById(rootView, id);
      if (bdQq == null) {
        break missingId;
      }

      id = R.id.bd_weixin;
      LinearLayout bdWeixin = ViewBindings.findChildViewById(rootView, id);
      if (bdWeixin == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      // Any view class is accepted here because the local is typed View.
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_biometric_switch;
      // The unchecked generic return means a non-SwitchButton view with this id fails on this
      // assignment, not inside findChildViewById.
      SwitchButton biometricSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitch == null) {
        break missingId;
      }

      id = R.id.ll_fingerprint;
      LinearLayout fingerprintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLayout == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_QQ;
      LinearLayout llQQ = ViewBindings.findChildViewById(rootView, id);
      if (llQQ == null) {
        break missingId;
      }

      // Its id is ll_switch_addCode, but the lookup expects a RelativeLayout.
      id = R.id.ll_switch_addCode;
      RelativeLayout addCodeSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCodeSwitchLayout == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.rl_addCode_layout;
      RelativeLayout addCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCodeLayout == null) {
        break missingId;
      }

      id = R.id.switch_addCode;
      SwitchButton addCodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (addCodeSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_destory_account;
      TextView destroyAccountText = ViewBindings.findChildViewById(rootView, id);
      if (destroyAccountText == null) {
        break missingId;
      }

      id = R.id.tv_phone_bd;
      TextView phoneBindText = ViewBindings.findChildViewById(rootView, id);
      if (phoneBindText == null) {
        break missingId;
      }

      id = R.id.tv_qq_bd;
      TextView qqBindText = ViewBindings.findChildViewById(rootView, id);
      if (qqBindText == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView topTitleText = ViewBindings.findChildViewById(rootView, id);
      if (topTitleText == null) {
        break missingId;
      }

      id = R.id.tv_weixin_bd;
      TextView weixinBindText = ViewBindings.findChildViewById(rootView, id);
      if (weixinBindText == null) {
        break missingId;
      }

      // All nineteen views were found; the cast of rootView to LinearLayout is the last check and
      // throws ClassCastException for any other root class.
      return new ActivityAccountManagerBinding((LinearLayout) rootView, addCodeLayout,
          addCodeSwitch, addCodeSwitchLayout, biometricSwitch, back, bdQq, bdWeixin,
          destroyAccountText, fakeStatusBar, fingerprintLayout, llPhone, llPwd, llQQ, llWeixin,
          phoneBindText, qqBindText, toolbar, topTitleText, weixinBindText);
    }
    // Turns the failed id into its entry name, e.g. a missing tv_weixin_bd is reported by that
    // name, and wraps it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
