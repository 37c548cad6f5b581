/*
 * Wraps the fragment_register layout and exposes its twenty-five child views as typed, non-null
 * fields, along with the LinearLayout root. Both inflate methods turn the layout resource into a
 * view tree and pass it to bind. bind looks up each id in a fixed order and calls the private
 * constructor only after all of them are found, so no instance can exist with a view missing. If
 * the layout lacks any id, bind throws and names the first id in lookup order that was not found.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, kept as a LinearLayout after the cast in bind; getRoot
   * hands it out so the whole tree can be attached or returned as a fragment's view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields follow the alphabetical order of their layout ids, from btn_register_next to
   * tv_userregister_mobile. bind's lookups and the constructor's parameters use the same order, so
   * a new view kept in that order is easy to match across all three lists.
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button submitPasswordButton;

  @NonNull
  public final CheckBox showPasswordCheckBox;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final EditText imgContentEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText phoneNumEdit;

  @NonNull
  public final EditText secondPhoneNumEdit;

  @NonNull
  public final EditText setPasswordEdit;

  @NonNull
  public final EditText identifyCodeAgainEdit;

  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final ImageView validationImageView;

  /**
   * The order One, Three, Two comes from ll_register_three sorting before ll_register_two, not
   * from any order of screens.
   */
  @NonNull
  public final LinearLayout registerOneLayout;

  @NonNull
  public final LinearLayout registerThreeLayout;

  @NonNull
  public final LinearLayout registerTwoLayout;

  @NonNull
  public final RelativeLayout imgValidationLayout;

  /**
   * Found by the plain toolbar id, which the other binding classes also use; the lookup only
   * searches under this root, so sharing the id across layouts does not clash.
   */
  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView coderTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView imgContentTextView;

  @NonNull
  public final TextView inputCodeTextView;

  @NonNull
  public final TextView inputPasswordTextView;

  @NonNull
  public final TextView passwordTextView;

  @NonNull
  public final TextView serviceAgreementTextView;

  @NonNull
  public final TextView userRegisterMobileTextView;

  private FragmentRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button nextButton,
      @NonNull Button submitPasswordButton, @NonNull CheckBox showPasswordCheckBox,
      @NonNull EditText confirmPasswordEdit, @NonNull EditText imgContentEdit,
      @NonNull EditText passwordEdit, @NonNull EditText phoneNumEdit,
      @NonNull EditText secondPhoneNumEdit, @NonNull EditText setPasswordEdit,
      @NonNull EditText identifyCodeAgainEdit, @NonNull ImageView cancelImageView,
      @NonNull ImageView validationImageView, @NonNull LinearLayout registerOneLayout,
      @NonNull LinearLayout registerThreeLayout, @NonNull LinearLayout registerTwoLayout,
      @NonNull RelativeLayout imgValidationLayout, @NonNull MDToolbar toolbar,
      @NonNull TextView coderTextView, @NonNull TextView hintTextView,
      @NonNull TextView imgContentTextView, @NonNull TextView inputCodeTextView,
      @NonNull TextView inputPasswordTextView, @NonNull TextView passwordTextView,
      @NonNull TextView serviceAgreementTextView, @NonNull TextView userRegisterMobileTextView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.submitPasswordButton = submitPasswordButton;
    this.showPasswordCheckBox = showPasswordCheckBox;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.imgContentEdit = imgContentEdit;
    this.passwordEdit = passwordEdit;
    this.phoneNumEdit = phoneNumEdit;
    this.secondPhoneNumEdit = secondPhoneNumEdit;
    this.setPasswordEdit = setPasswordEdit;
    this.identifyCodeAgainEdit = identifyCodeAgainEdit;
    this.cancelImageView = cancelImageView;
    this.validationImageView = validationImageView;
    this.registerOneLayout = registerOneLayout;
    this.registerThreeLayout = registerThreeLayout;
    this.registerTwoLayout = registerTwoLayout;
    this.imgValidationLayout = imgValidationLayout;
    this.toolbar = toolbar;
    this.coderTextView = coderTextView;
    this.hintTextView = hintTextView;
    this.imgContentTextView = imgContentTextView;
    this.inputCodeTextView = inputCodeTextView;
    this.inputPasswordTextView = inputPasswordTextView;
    this.passwordTextView = passwordTextView;
    this.serviceAgreementTextView = serviceAgreementTextView;
    this.userRegisterMobileTextView = userRegisterMobileTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes are dropped; there is no
    // container to build layout params from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent is passed only so the root gets matching
    // layout params. Attaching is then done by hand, so the view returned is the inflated root
    // itself rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // The block ends in a return, so control only reaches the code after it through a break, and
    // at that point id holds the id that was not found.
    missingId: {
      // A view that has this id but a different class fails with ClassCastException at this
      // assignment, not with the missing-view error, because the generic result is cast to Button.
      id = R.id.btn_register_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so when several ids are absent only the earliest in this
      // order is reported: with tv_coder and tv_hint both missing, the message names tv_coder.
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btn_submit_password;
      Button submitPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (submitPasswordButton == null) {
        break missingId;
      }

      id = R.id.ck_isshowing;
      CheckBox showPasswordCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordCheckBox == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText confirmPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = R.id.et_img_content;
      EditText imgContentEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgContentEdit == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.et_phone_num;
      EditText phoneNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEdit == null) {
        break missingId;
      }

      id = R.id.et_phone_num1;
      EditText secondPhoneNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondPhoneNumEdit == null) {
        break missingId;
      }

      id = R.id.et_set_password;
      EditText setPasswordEdit = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordEdit == null) {
        break missingId;
      }

      id = R.id.et_userregister_identifycodeagain;
      EditText identifyCodeAgainEdit = ViewBindings.findChildViewById(rootView, id);
      if (identifyCodeAgainEdit == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.iv_validation;
      ImageView validationImageView = ViewBindings.findChildViewById(rootView, id);
      if (validationImageView == null) {
        break missingId;
      }

      id = R.id.ll_register_one;
      LinearLayout registerOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerOneLayout == null) {
        break missingId;
      }

      id = R.id.ll_register_three;
      LinearLayout registerThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerThreeLayout == null) {
        break missingId;
      }

      id = R.id.ll_register_two;
      LinearLayout registerTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerTwoLayout == null) {
        break missingId;
      }

      id = R.id.rl_img_validation;
      RelativeLayout imgValidationLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgValidationLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coder;
      TextView coderTextView = ViewBindings.findChildViewById(rootView, id);
      if (coderTextView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.tv_img_content;
      TextView imgContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (imgContentTextView == null) {
        break missingId;
      }

      id = R.id.tv_input_code;
      TextView inputCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeTextView == null) {
        break missingId;
      }

      id = R.id.tv_input_password;
      TextView inputPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordTextView == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView passwordTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextView == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView serviceAgreementTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceAgreementTextView == null) {
        break missingId;
      }

      id = R.id.tv_userregister_mobile;
      TextView userRegisterMobileTextView = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterMobileTextView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout. This cast runs after all twenty-five lookups, so a
      // root of another type that contains every id fails here with ClassCastException.
      return new FragmentRegisterBinding((LinearLayout) rootView, nextButton, submitPasswordButton,
          showPasswordCheckBox, confirmPasswordEdit, imgContentEdit, passwordEdit, phoneNumEdit,
          secondPhoneNumEdit, setPasswordEdit, identifyCodeAgainEdit, cancelImageView,
          validationImageView, registerOneLayout, registerThreeLayout, registerTwoLayout,
          imgValidationLayout, toolbar, coderTextView, hintTextView, imgContentTextView,
          inputCodeTextView, inputPasswordTextView, passwordTextView, serviceAgreementTextView,
          userRegisterMobileTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as one ending in
    // id/tv_hint. It throws Resources.NotFoundException instead if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than return null, so callers never need a null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
