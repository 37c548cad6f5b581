/*
 * Binds the fragment_reset_pwd layout, whose root is a LinearLayout, to six typed child views.
 * inflate turns the layout into a view tree and passes it to bind. bind constructs the instance
 * only after every id is found, and throws on the first missing one in its alphabetical lookup
 * order.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

public final class FragmentResetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText newPwdEdit;

  @NonNull
  public final EditText pwdAgainEdit;

  /**
   * The Again view is declared before the One view because iv_show_clear_again sorts before
   * iv_show_clear_one, not because of any order on screen.
   */
  @NonNull
  public final ImageView showClearAgainImageView;

  @NonNull
  public final ImageView showClearOneImageView;

  @NonNull
  public final MDToolbar toolbar;

  /**
   * Filled from the tv_reset id but typed as Button, so the layout must use a Button or subclass
   * there or the lookup throws ClassCastException.
   */
  @NonNull
  public final Button resetButton;

  /**
   * Only bind calls this constructor, in this parameter order. The two EditText and two ImageView
   * parameters each sit side by side, so swapping a pair compiles silently.
   */
  private FragmentResetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText newPwdEdit,
      @NonNull EditText pwdAgainEdit, @NonNull ImageView showClearAgainImageView,
      @NonNull ImageView showClearOneImageView, @NonNull MDToolbar toolbar,
      @NonNull Button resetButton) {
    this.rootView = rootView;
    this.newPwdEdit = newPwdEdit;
    this.pwdAgainEdit = pwdAgainEdit;
    this.showClearAgainImageView = showClearAgainImageView;
    this.showClearOneImageView = showClearOneImageView;
    this.toolbar = toolbar;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the root, not parent. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPwdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // If several ids are absent, the first failed lookup ends the block, so et_new_pwd would be
      // reported ahead of any later id.
      id = R.id.et_new_pwd;
      EditText newPwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEdit == null) {
        break missingId;
      }

      id = R.id.et_pwd_again;
      EditText pwdAgainEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdAgainEdit == null) {
        break missingId;
      }

      id = R.id.iv_show_clear_again;
      ImageView showClearAgainImageView = ViewBindings.findChildViewById(rootView, id);
      if (showClearAgainImageView == null) {
        break missingId;
      }

      id = R.id.iv_show_clear_one;
      ImageView showClearOneImageView = ViewBindings.findChildViewById(rootView, id);
      if (showClearOneImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws here after all six lookups
      // succeeded.
      return new FragmentResetPwdBinding((LinearLayout) rootView, newPwdEdit, pwdAgainEdit,
          showClearAgainImageView, showClearOneImageView, toolbar, resetButton);
    }
    // Uses the id that failed for the message, in package:type/entry form; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
