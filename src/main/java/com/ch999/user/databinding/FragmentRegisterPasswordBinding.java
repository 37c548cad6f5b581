/*
 * Binds the fragment_register_password layout, whose root is a FrameLayout, to eleven typed child
 * views. Either inflate path produces the tree and passes it to bind. bind looks up the ids
 * alphabetically and builds the instance only when all of them are found. A missing id stops the
 * lookups and turns into an exception naming that id.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class FragmentRegisterPasswordBinding implements ViewBinding {
  /**
   * Unlike the other register bindings, the root here is a FrameLayout, and getRoot returns that
   * narrower type. Code that handles bindings through ViewBinding still sees only a View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button intoButton;

  @NonNull
  public final Button pickGiftButton;

  /**
   * The layout's csb_show_pwd element must be this SwitchButton class or a subclass, or the lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton showPwdSwitch;

  @NonNull
  public final EditText confirmPwdEdit;

  @NonNull
  public final EditText pwdEdit;

  /**
   * Declared as plain View, so any class under line_view is accepted and this lookup can only fail
   * by returning null.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final ProgressBar waitProgressBar;

  @NonNull
  public final RelativeLayout switchAreaLayout;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView phoneTextView;

  /**
   * Argument order must match the call in bind. intoButton and pickGiftButton are adjacent
   * Buttons, and confirmPwdEdit and pwdEdit are adjacent EditTexts, so swapping either pair
   * compiles but binds the wrong widget.
   */
  private FragmentRegisterPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull Button intoButton, @NonNull Button pickGiftButton, @NonNull SwitchButton showPwdSwitch,
      @NonNull EditText confirmPwdEdit, @NonNull EditText pwdEdit, @NonNull View lineView,
      @NonNull LinearLayout inputLayout, @NonNull ProgressBar waitProgressBar,
      @NonNull RelativeLayout switchAreaLayout, @NonNull MDToolbar toolbar,
      @NonNull TextView phoneTextView) {
    this.rootView = rootView;
    this.intoButton = intoButton;
    this.pickGiftButton = pickGiftButton;
    this.showPwdSwitch = showPwdSwitch;
    this.confirmPwdEdit = confirmPwdEdit;
    this.pwdEdit = pwdEdit;
    this.lineView = lineView;
    this.inputLayout = inputLayout;
    this.waitProgressBar = waitProgressBar;
    this.switchAreaLayout = switchAreaLayout;
    this.toolbar = toolbar;
    this.phoneTextView = phoneTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the inflated root itself. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // Lookups stop at the first null, so if btn_into and tv_phone were both missing, only
      // btn_into would be reported.
      id = R.id.btn_into;
      Button intoButton = ViewBindings.findChildViewById(rootView, id);
      if (intoButton == null) {
        break missingId;
      }

      id = R.id.btn_pick_gift;
      Button pickGiftButton = ViewBindings.findChildViewById(rootView, id);
      if (pickGiftButton == null) {
        break missingId;
      }

      id = R.id.csb_show_pwd;
      SwitchButton showPwdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showPwdSwitch == null) {
        break missingId;
      }

      id = R.id.et_confirm_pwd;
      EditText confirmPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdEdit == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.pb_wait;
      ProgressBar waitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (waitProgressBar == null) {
        break missingId;
      }

      // The field switchAreaLayout is filled from the id switch_are; renaming either side means
      // changing this lookup.
      id = R.id.switch_are;
      RelativeLayout switchAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchAreaLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout. A LinearLayout root containing every id would pass all
      // eleven lookups and then fail here with ClassCastException.
      return new FragmentRegisterPasswordBinding((FrameLayout) rootView, intoButton, pickGiftButton,
          showPwdSwitch, confirmPwdEdit, pwdEdit, lineView, inputLayout, waitProgressBar,
          switchAreaLayout, toolbar, phoneTextView);
    }
    // Builds the message from the resource name of the id that broke out of the block, e.g. one
    // ending in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
