/*
 * Connects the dialog_img_code layout, a LinearLayout containing two Buttons, an EditText and an
 * ImageView, to typed fields. inflate builds the view tree and delegates to bind. bind requires
 * all four children in a fixed lookup order and constructs the binding only when each one is
 * found. Otherwise it reports the first missing id through a NullPointerException.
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

import com.ch999.user.R;

/**
 * Instances exist only through inflate or bind, since the constructor is private. Each field
 * refers to a view inside the tree returned by getRoot.
 */
public final class DialogImgCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etCodeImg;

  @NonNull
  public final ImageView ivCodeImg;

  private DialogImgCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull EditText etCodeImg, @NonNull ImageView ivCodeImg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etCodeImg = etCodeImg;
    this.ivCodeImg = ivCodeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root comes back. A true attachToParent adds it to
    // parent afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_img_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order btn_cancel, btn_sure, et_code_img, iv_code_img. If et_code_img and
    // iv_code_img were both absent, only et_code_img would be reported.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_code_img;
      // Declared as EditText, so a view with this id that is not an EditText throws
      // ClassCastException at assignment rather than counting as missing.
      EditText etCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (etCodeImg == null) {
        break missingId;
      }

      id = R.id.iv_code_img;
      ImageView ivCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have passed.
      return new DialogImgCodeBinding((LinearLayout) rootView, btnCancel, btnSure, etCodeImg,
          ivCodeImg);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
