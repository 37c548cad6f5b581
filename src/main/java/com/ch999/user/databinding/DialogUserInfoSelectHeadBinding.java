/*
 * Provides typed references to the four TextViews (album, camera, cancel and wechat) in the
 * dialog_user_info_select_head layout, which has a LinearLayout root. The inflate overloads
 * produce the root view and pass it to bind. bind finds each child by ID and builds the binding
 * only if none is missing. Otherwise it throws a NullPointerException naming the missing view.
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

import com.ch999.user.R;

public final class DialogUserInfoSelectHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSelectAlbum;

  @NonNull
  public final TextView tvSelectCamera;

  @NonNull
  public final TextView tvSelectCancel;

  @NonNull
  public final TextView tvSelectWechat;

  private DialogUserInfoSelectHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelectAlbum, @NonNull TextView tvSelectCamera,
      @NonNull TextView tvSelectCancel, @NonNull TextView tvSelectWechat) {
    this.rootView = rootView;
    this.tvSelectAlbum = tvSelectAlbum;
    this.tvSelectCamera = tvSelectCamera;
    this.tvSelectCancel = tvSelectCancel;
    this.tvSelectWechat = tvSelectWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoSelectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoSelectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the layout root comes back rather than the
    // parent; the optional addView then attaches it.
    View root = inflater.inflate(R.layout.dialog_user_info_select_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserInfoSelectHeadBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order album, camera, cancel, wechat. Only the first missing one is
    // ever reported, because the block is left at that point.
    missingId: {
      id = R.id.tv_select_album;
      TextView tvSelectAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAlbum == null) {
        break missingId;
      }

      id = R.id.tv_select_camera;
      TextView tvSelectCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCamera == null) {
        break missingId;
      }

      // The cancel lookup sits third in this order, so a missing tv_select_cancel is reported only
      // after album and camera have been found.
      id = R.id.tv_select_cancel;
      TextView tvSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCancel == null) {
        break missingId;
      }

      id = R.id.tv_select_wechat;
      TextView tvSelectWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWechat == null) {
        break missingId;
      }

      // Every argument here has passed its null check, which is why the constructor's fields can
      // be declared @NonNull.
      return new DialogUserInfoSelectHeadBinding((LinearLayout) rootView, tvSelectAlbum,
          tvSelectCamera, tvSelectCancel, tvSelectWechat);
    }
    // id still holds the ID of the failed lookup, and getResourceName converts it to a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
