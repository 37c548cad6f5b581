/*
 * Gives typed access to a ConstraintLayout-rooted layout with two AppCompatImageViews and four
 * AppCompatTextViews. inflate creates the tree and passes its root to bind, which looks up the six
 * ids in field order and either returns a binding with every field set or throws naming the first
 * id not found. No field can hold null once construction succeeds, since each lookup result is
 * checked before the constructor runs.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class DialogAddressChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView changeAddressInfoTv;

  @NonNull
  public final AppCompatImageView changeAddressIv;

  @NonNull
  public final AppCompatImageView changeHookIv;

  @NonNull
  public final AppCompatTextView changePromptAddressTv;

  @NonNull
  public final AppCompatTextView changeSucessTv;

  /**
   * Typed as AppCompatTextView, so code holding this field sees TextView methods only, not a
   * button class.
   */
  @NonNull
  public final AppCompatTextView ocnfirmBt;

  private DialogAddressChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changeAddressInfoTv, @NonNull AppCompatImageView changeAddressIv,
      @NonNull AppCompatImageView changeHookIv, @NonNull AppCompatTextView changePromptAddressTv,
      @NonNull AppCompatTextView changeSucessTv, @NonNull AppCompatTextView ocnfirmBt) {
    this.rootView = rootView;
    this.changeAddressInfoTv = changeAddressInfoTv;
    this.changeAddressIv = changeAddressIv;
    this.changeHookIv = changeHookIv;
    this.changePromptAddressTv = changePromptAddressTv;
    this.changeSucessTv = changeSucessTv;
    this.ocnfirmBt = ocnfirmBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the layout root itself; with true it would return the
    // parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.dialog_address_change, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressChangeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks out of this labeled block, so the return is skipped and the throw
    // below reports the id of that lookup.
    missingId: {
      id = R.id.change_address_info_tv;
      AppCompatTextView changeAddressInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressInfoTv == null) {
        break missingId;
      }

      id = R.id.change_address_iv;
      AppCompatImageView changeAddressIv = ViewBindings.findChildViewById(rootView, id);
      if (changeAddressIv == null) {
        break missingId;
      }

      id = R.id.change_hook_iv;
      AppCompatImageView changeHookIv = ViewBindings.findChildViewById(rootView, id);
      if (changeHookIv == null) {
        break missingId;
      }

      id = R.id.change_prompt_address_tv;
      AppCompatTextView changePromptAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (changePromptAddressTv == null) {
        break missingId;
      }

      id = R.id.change_sucess_tv;
      AppCompatTextView changeSucessTv = ViewBindings.findChildViewById(rootView, id);
      if (changeSucessTv == null) {
        break missingId;
      }

      // This is the last check; reaching it means the other five views were found.
      id = R.id.ocnfirm_bt;
      AppCompatTextView ocnfirmBt = ViewBindings.findChildViewById(rootView, id);
      if (ocnfirmBt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogAddressChangeBinding((ConstraintLayout) rootView, changeAddressInfoTv,
          changeAddressIv, changeHookIv, changePromptAddressTv, changeSucessTv, ocnfirmBt);
    }
    // A NullPointerException with the resource name is thrown instead of returning a binding with
    // a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
