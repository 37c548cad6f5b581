/*
 * Holds typed references to the fragment_new_login_bangding layout: a ConstraintLayout root and
 * eleven required child views, among them two EditText fields, a send-code TextView and a submit
 * Button. The inflate overloads produce the view tree and pass it to bind. bind looks up each
 * child by id in sequence, builds the binding once all eleven are found, and otherwise throws with
 * the resource name of the first absent one.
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

public final class FragmentNewLoginBangdingBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers can use constraint-specific APIs without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Declared as TextView, not Button, so any TextView subclass with id btn_send_code satisfies
   * bind.
   */
  @NonNull
  public final TextView btnSendCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText inputPhoneNumber;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final LinearLayout layoutSendCode;

  @NonNull
  public final TextView tvBindHint;

  @NonNull
  public final TextView tvHintPhone;

  @NonNull
  public final TextView tvLoginTypeTitle;

  @NonNull
  public final TextView tvUsernameLine;

  /**
   * Private; instances come only from bind, after every argument has been found non-null.
   */
  private FragmentNewLoginBangdingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnSendCode, @NonNull Button btnSubmit,
      @NonNull EditText etCode, @NonNull EditText inputPhoneNumber, @NonNull ImageView ivClearInput,
      @NonNull LinearLayout layoutSendCode, @NonNull TextView tvBindHint,
      @NonNull TextView tvHintPhone, @NonNull TextView tvLoginTypeTitle,
      @NonNull TextView tvUsernameLine) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSendCode = btnSendCode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.inputPhoneNumber = inputPhoneNumber;
    this.ivClearInput = ivClearInput;
    this.layoutSendCode = layoutSendCode;
    this.tvBindHint = tvBindHint;
    this.tvHintPhone = tvHintPhone;
    this.tvLoginTypeTitle = tvLoginTypeTitle;
    this.tvUsernameLine = tvUsernameLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewLoginBangdingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller is then responsible for placing
    // getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewLoginBangdingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; the
    // explicit addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.fragment_new_login_bangding, parent, false);
    if (attachToParent) {
      // parent has to be non-null on this path, because addView is called on it unchecked.
      parent.addView(root);
    }
    // Called after the attach step, so an exception from bind leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNewLoginBangdingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the listed order and stop at the first null. If et_code and tv_hint_phone are
    // both absent, the error names et_code, which is checked fourth, before tv_hint_phone at
    // ninth.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      TextView btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.input_phone_number;
      EditText inputPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.layout_send_code;
      LinearLayout layoutSendCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendCode == null) {
        break missingId;
      }

      id = R.id.tv_bind_hint;
      TextView tvBindHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBindHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_phone;
      TextView tvHintPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_type_title;
      TextView tvLoginTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_username_line;
      TextView tvUsernameLine = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameLine == null) {
        break missingId;
      }

      // The cast needs the root view to be a ConstraintLayout; otherwise ClassCastException is
      // thrown instead of a binding.
      return new FragmentNewLoginBangdingBinding((ConstraintLayout) rootView, btnClose, btnSendCode,
          btnSubmit, etCode, inputPhoneNumber, ivClearInput, layoutSendCode, tvBindHint, tvHintPhone,
          tvLoginTypeTitle, tvUsernameLine);
    }
    // id holds the last value assigned before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name appended to the fixed message, so bind
    // never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
