/*
 * Binds the check-code layout: a LinearLayout root holding a plain View with id fake_status_bar,
 * an MDToolbar, two TextViews and a VerificationCodeView. inflate creates the view tree and hands
 * it to bind. bind resolves the five children in a fixed order and builds the binding only once
 * every one is found; otherwise it throws. Fields are final and set only by the private
 * constructor.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;
import com.ch999.user.view.VerificationCodeView;

public final class ActivityCheckCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView phoneInfoText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final VerificationCodeView codeView;

  private ActivityCheckCodeBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull MDToolbar toolbar, @NonNull TextView phoneInfoText, @NonNull TextView sendText,
      @NonNull VerificationCodeView codeView) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.toolbar = toolbar;
    this.phoneInfoText = phoneInfoText;
    this.sendText = sendText;
    this.codeView = codeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; the parent, if given, only shapes its layout parameters
    // until addView runs.
    View root = inflater.inflate(R.layout.activity_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckCodeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent id. The exception therefore names
      // only that one, and later ids are never checked.
      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      // Field names do not copy the ids: tl_check_toolbar fills toolbar, tv_check_phone_info fills
      // phoneInfoText, tv_check_send fills sendText and vcv_check_code fills codeView.
      id = R.id.tl_check_toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_check_phone_info;
      TextView phoneInfoText = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoText == null) {
        break missingId;
      }

      id = R.id.tv_check_send;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.vcv_check_code;
      VerificationCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root is cast rather than searched, so a
      // non-LinearLayout root throws ClassCastException.
      return new ActivityCheckCodeBinding((LinearLayout) rootView, fakeStatusBar, toolbar,
          phoneInfoText, sendText, codeView);
    }
    // getResourceName turns the id left by the failed step into its resource name. For example, a
    // missing tv_check_send yields a message ending in id/tv_check_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
