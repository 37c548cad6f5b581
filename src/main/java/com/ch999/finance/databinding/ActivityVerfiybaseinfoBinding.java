/*
 * Binds the base-info verification layout, a LinearLayout root holding a plain View used as a
 * status-bar spacer and a FrameLayout container. inflate builds the layout and passes its root to
 * bind. bind returns a binding only when both children are found, and otherwise throws an
 * exception naming the missing id.
 */
package com.ch999.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.finance.R;

public final class ActivityVerfiybaseinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as setting layout params or visibility are
   * available through it.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout verifyBaseInfoFrame;

  private ActivityVerfiybaseinfoBinding(@NonNull LinearLayout rootView,
      @NonNull View fakeStatusBar, @NonNull FrameLayout verifyBaseInfoFrame) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.verifyBaseInfoFrame = verifyBaseInfoFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerfiybaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerfiybaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_verfiybaseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerfiybaseinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // fake_status_bar is checked before verifyBaseInfo_frame. If both are absent, only the first
    // is reported.
    missingId: {
      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.verifyBaseInfo_frame;
      FrameLayout verifyBaseInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (verifyBaseInfoFrame == null) {
        break missingId;
      }

      return new ActivityVerfiybaseinfoBinding((LinearLayout) rootView, fakeStatusBar,
          verifyBaseInfoFrame);
    }
    // For example, a missing frame gives a message ending in ":id/verifyBaseInfo_frame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
