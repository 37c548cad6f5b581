/*
 * Binds the dialog_user_member_code layout: a LinearLayout root with an AppCompatImageView close
 * button, a title text, a code image and a code-number text. inflate leads into bind, and bind
 * resolves each view by ID in a fixed order. Construction succeeds only when all four views are
 * found; otherwise an exception names the first one missing.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

public final class DialogUserMemberCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userCode;

  @NonNull
  public final TextView userCodeNum;

  private DialogUserMemberCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull TextView tvTitle,
      @NonNull ImageView userCode, @NonNull TextView userCodeNum) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.tvTitle = tvTitle;
    this.userCode = userCode;
    this.userCodeNum = userCodeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserMemberCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserMemberCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. Attaching is left
    // to the attachToParent check below.
    View root = inflater.inflate(R.layout.dialog_user_member_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserMemberCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageClose;
      // imageClose must resolve to an AppCompatImageView or a subclass of it, because the
      // assignment casts the found view to that type.
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.userCode;
      ImageView userCode = ViewBindings.findChildViewById(rootView, id);
      if (userCode == null) {
        break missingId;
      }

      // The field userCodeNum is filled from the ID userCondeNum. If the layout ID is renamed,
      // this lookup has to change with it, or binding fails with the missing-view error.
      id = R.id.userCondeNum;
      TextView userCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (userCodeNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must stay a LinearLayout.
      return new DialogUserMemberCodeBinding((LinearLayout) rootView, imageClose, tvTitle, userCode,
          userCodeNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
