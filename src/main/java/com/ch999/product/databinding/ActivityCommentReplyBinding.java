/*
 * Wraps the activity_comment_reply layout and exposes its toolbar, refresh container, reply input,
 * send text, comment and prise icons with their layouts, and a RecyclerView as typed final fields.
 * Both inflate overloads pass the inflated root to bind. bind checks nine child ids in a fixed
 * order and builds the binding only when all are found, so no public field is ever null.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.product.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCommentReplyBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the cast in bind requires the layout root to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final ImageView priseImage;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final RelativeLayout priseLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView sendText;

  /**
   * Called only from bind after every lookup succeeded.
   */
  private ActivityCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull MDToolbar toolbar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull EditText contentEditText,
      @NonNull ImageView commentImage, @NonNull ImageView priseImage,
      @NonNull RelativeLayout commentLayout, @NonNull RelativeLayout priseLayout,
      @NonNull RecyclerView swipeTarget, @NonNull TextView sendText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.contentEditText = contentEditText;
    this.commentImage = commentImage;
    this.priseImage = priseImage;
    this.commentLayout = commentLayout;
    this.priseLayout = priseLayout;
    this.swipeTarget = swipeTarget;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent is used only for
    // layout params until it is attached below.
    View root = inflater.inflate(R.layout.activity_comment_reply, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The first null lookup breaks out with id still set, so the error names the earliest
      // missing view in this order. For example, if swipe_target and tv_send are both absent, it
      // names swipe_target.
      id = R.id.base_toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.comment_reply_ptr_frame;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.ivComment;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.ivPrise;
      ImageView priseImage = ViewBindings.findChildViewById(rootView, id);
      if (priseImage == null) {
        break missingId;
      }

      id = R.id.llComment;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.llPrise;
      RelativeLayout priseLayout = ViewBindings.findChildViewById(rootView, id);
      if (priseLayout == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; a root of another class fails the
      // LinearLayout cast.
      return new ActivityCommentReplyBinding((LinearLayout) rootView, toolbar, refreshLayout,
          contentEditText, commentImage, priseImage, commentLayout, priseLayout, swipeTarget,
          sendText);
    }
    // Turns the failing id into its package:type/name form so the message names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
