/*
 * Wraps the dialog_medal_light layout, whose root is a ConstraintLayout, in a holder for the medal
 * image, the close image, the content container, a RoundButton and the title and content texts.
 * Callers inflate through either inflate overload, which calls bind, or they call bind on an
 * existing view. bind checks the six children in a fixed order and throws on the first one that is
 * absent.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

public final class DialogMedalLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMedalClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RoundButton rbLight;

  @NonNull
  public final TextView tvMedalContent;

  @NonNull
  public final TextView tvMedalTitle;

  private DialogMedalLightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMedal,
      @NonNull ImageView ivMedalClose, @NonNull LinearLayout llContent,
      @NonNull RoundButton rbLight, @NonNull TextView tvMedalContent,
      @NonNull TextView tvMedalTitle) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.ivMedalClose = ivMedalClose;
    this.llContent = llContent;
    this.rbLight = rbLight;
    this.tvMedalContent = tvMedalContent;
    this.tvMedalTitle = tvMedalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedalLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added below. This way the returned root is always
    // this layout's own root, and never the parent.
    View root = inflater.inflate(R.layout.dialog_medal_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalLightBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared exit. Any failed lookup breaks to the single error path,
    // carrying the ID that failed in id.
    missingId: {
      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_medal_close;
      ImageView ivMedalClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMedalClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rb_light;
      // rb_light must resolve to a RoundButton. A view of another class fails the implicit cast
      // with ClassCastException, not with the missing-view error.
      RoundButton rbLight = ViewBindings.findChildViewById(rootView, id);
      if (rbLight == null) {
        break missingId;
      }

      id = R.id.tv_medal_content;
      TextView tvMedalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalContent == null) {
        break missingId;
      }

      id = R.id.tv_medal_title;
      TextView tvMedalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. If the layout's top element is changed to another
      // type, binding throws ClassCastException here.
      return new DialogMedalLightBinding((ConstraintLayout) rootView, ivMedal, ivMedalClose,
          llContent, rbLight, tvMedalContent, tvMedalTitle);
    }
    // This point is reached only through a break, so id names the first absent view. For example,
    // if ll_content is missing, the two image lookups pass and the message names ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
