/*
 * Binds the im_dialog_fragment_comment_layout layout to typed fields: a RelativeLayout root with
 * an EditText for input and a TextView used as the send control. The inflate overloads create the
 * view tree, attach it to a parent only on request, and delegate to bind. bind finds both children
 * or throws, naming the first one missing. The instance keeps its views in final fields, so they
 * are never reassigned after construction.
 */
package com.ch999.imjiuji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.imjiuji.R;

public final class ImDialogFragmentCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editComment;

  /**
   * Despite the image_btn id, this is a TextView. bind assigns the looked-up view to that type, so
   * a different view class under the id would fail there with ClassCastException.
   */
  @NonNull
  public final TextView imageBtnCommentSend;

  private ImDialogFragmentCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editComment, @NonNull TextView imageBtnCommentSend) {
    this.rootView = rootView;
    this.editComment = editComment;
    this.imageBtnCommentSend = imageBtnCommentSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDialogFragmentCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDialogFragmentCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_dialog_fragment_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDialogFragmentCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_comment;
      EditText editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.image_btn_comment_send;
      TextView imageBtnCommentSend = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnCommentSend == null) {
        break missingId;
      }

      return new ImDialogFragmentCommentLayoutBinding((RelativeLayout) rootView, editComment,
          imageBtnCommentSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
