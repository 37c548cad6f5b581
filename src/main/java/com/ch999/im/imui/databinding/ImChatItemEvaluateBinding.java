/*
 * Binds im_chat_item_evaluate, a LinearLayout root containing a RelativeLayout, an RCImageView and
 * three TextViews. Field names differ from ids: chatItemBackground comes from im_chat_item_bg,
 * avatar from jmui_avatar_iv, displayName from jmui_display_name_tv, content from jmui_msg_content
 * and evaluateSuccess from tvEvaluateSucc. bind resolves them in that order and throws for the
 * first one missing.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;
import com.gcssloop.widget.RCImageView;

public final class ImChatItemEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chatItemBackground;

  @NonNull
  public final RCImageView avatar;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView evaluateSuccess;

  private ImChatItemEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chatItemBackground, @NonNull RCImageView avatar,
      @NonNull TextView displayName, @NonNull TextView content,
      @NonNull TextView evaluateSuccess) {
    this.rootView = rootView;
    this.chatItemBackground = chatItemBackground;
    this.avatar = avatar;
    this.displayName = displayName;
    this.content = content;
    this.evaluateSuccess = evaluateSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params; the explicit addView below attaches the view, so a true
    // attachToParent needs a non-null parent.
    View view = inflater.inflate(R.layout.im_chat_item_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ImChatItemEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup skips the return and reaches the error path with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.im_chat_item_bg;
      RelativeLayout chatItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatItemBackground == null) {
        break missingId;
      }

      id = R.id.jmui_avatar_iv;
      // The avatar is declared as RCImageView, so a view of another type at jmui_avatar_iv fails
      // the cast here instead of being reported as missing.
      RCImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.jmui_display_name_tv;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.jmui_msg_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvEvaluateSucc;
      TextView evaluateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (evaluateSuccess == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new ImChatItemEvaluateBinding((LinearLayout) rootView, chatItemBackground, avatar,
          displayName, content, evaluateSuccess);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
