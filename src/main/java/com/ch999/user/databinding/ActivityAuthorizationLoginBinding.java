/*
 * Exposes the six views of the activity_authorization_login layout as typed fields: two Buttons,
 * an ImageView, an MDToolbar and two TextViews under a LinearLayout root. The inflate overloads
 * build the tree and pass it to bind. bind looks up each id and either returns one holder with
 * final, non-null fields or throws naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

public final class ActivityAuthorizationLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id btn_user_cancel_login, the first id bind checks.
   */
  @NonNull
  public final Button btnUserCancelLogin;

  @NonNull
  public final Button btnUserLogin;

  @NonNull
  public final ImageView ivInvalid;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvDeliverySpeed;

  @NonNull
  public final TextView tvExplain;

  private ActivityAuthorizationLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUserCancelLogin, @NonNull Button btnUserLogin,
      @NonNull ImageView ivInvalid, @NonNull MDToolbar toolbar, @NonNull TextView tvDeliverySpeed,
      @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.btnUserCancelLogin = btnUserCancelLogin;
    this.btnUserLogin = btnUserLogin;
    this.ivInvalid = ivInvalid;
    this.toolbar = toolbar;
    this.tvDeliverySpeed = tvDeliverySpeed;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps bind working on the layout root, since inflating with true would return
    // parent; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_authorization_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Six lookups in alphabetical order of id name. If both iv_invalid and tv_explain are missing,
    // id stops at iv_invalid, and only that view is named in the exception.
    missingId: {
      id = R.id.btn_user_cancel_login;
      Button btnUserCancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnUserCancelLogin == null) {
        break missingId;
      }

      id = R.id.btn_user_login;
      Button btnUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnUserLogin == null) {
        break missingId;
      }

      id = R.id.iv_invalid;
      ImageView ivInvalid = ViewBindings.findChildViewById(rootView, id);
      if (ivInvalid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_delivery_speed;
      TextView tvDeliverySpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverySpeed == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast of rootView throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityAuthorizationLoginBinding((LinearLayout) rootView, btnUserCancelLogin,
          btnUserLogin, ivInvalid, toolbar, tvDeliverySpeed, tvExplain);
    }
    // Converts the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
