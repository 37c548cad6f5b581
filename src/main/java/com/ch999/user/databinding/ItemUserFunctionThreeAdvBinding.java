/*
 * Gives typed access to a two-slot ad item in which each slot has an RCImageView, a bold text view
 * and a LinearLayout container. It uses the same six ad ids as ItemUserFunctionOneAdvBinding but
 * has no brand views. inflate loads item_user_function_three_adv and delegates to bind. bind
 * checks the six ids in order and throws a NullPointerException naming the first missing one;
 * otherwise it returns the holder.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class ItemUserFunctionThreeAdvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivAd1;

  @NonNull
  public final RCImageView ivAd2;

  /**
   * Not a separate child: bind fills it with the cast root, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout adRootLayout;

  @NonNull
  public final LinearLayout llAd1;

  @NonNull
  public final LinearLayout llAd2;

  @NonNull
  public final CustomBoldTextView tvAd1;

  @NonNull
  public final CustomBoldTextView tvAd2;

  private ItemUserFunctionThreeAdvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivAd1, @NonNull RCImageView ivAd2,
      @NonNull ConstraintLayout adRootLayout, @NonNull LinearLayout llAd1,
      @NonNull LinearLayout llAd2, @NonNull CustomBoldTextView tvAd1,
      @NonNull CustomBoldTextView tvAd2) {
    this.rootView = rootView;
    this.ivAd1 = ivAd1;
    this.ivAd2 = ivAd2;
    this.adRootLayout = adRootLayout;
    this.llAd1 = llAd1;
    this.llAd2 = llAd2;
    this.tvAd1 = tvAd1;
    this.tvAd2 = tvAd2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFunctionThreeAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFunctionThreeAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. The view is attached below, and only when asked, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_function_three_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFunctionThreeAdvBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_ad1;
      // findChildViewById looks only beneath rootView, so these ids must sit on descendants of the
      // root.
      RCImageView ivAd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd1 == null) {
        break missingId;
      }

      id = R.id.iv_ad2;
      RCImageView ivAd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd2 == null) {
        break missingId;
      }

      // Using the root instead of looking up an id means this step never triggers the missing-view
      // path; a root of another type throws a ClassCastException here instead.
      ConstraintLayout adRootLayout = (ConstraintLayout) rootView;

      id = R.id.ll_ad1;
      LinearLayout llAd1 = ViewBindings.findChildViewById(rootView, id);
      if (llAd1 == null) {
        break missingId;
      }

      id = R.id.ll_ad2;
      LinearLayout llAd2 = ViewBindings.findChildViewById(rootView, id);
      if (llAd2 == null) {
        break missingId;
      }

      id = R.id.tv_ad1;
      CustomBoldTextView tvAd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAd1 == null) {
        break missingId;
      }

      id = R.id.tv_ad2;
      CustomBoldTextView tvAd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAd2 == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, which keeps the non-null promise made by the
      // field annotations.
      return new ItemUserFunctionThreeAdvBinding((ConstraintLayout) rootView, ivAd1, ivAd2,
          adRootLayout, llAd1, llAd2, tvAd1, tvAd2);
    }
    // Example: with iv_ad1 and iv_ad2 present but ll_ad1 absent, the third lookup breaks out with
    // id set to R.id.ll_ad1, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
