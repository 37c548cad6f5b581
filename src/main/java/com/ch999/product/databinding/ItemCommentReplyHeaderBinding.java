/*
 * Binds the item_comment_reply_header layout. The inflate methods create its view tree and pass
 * the root to bind, which looks up fifteen child views by id. bind wraps those children, with the
 * root LinearLayout, in one holder whose fields cannot be changed. Either bind fills every field
 * with a non-null view, or it throws before any holder is built, so a half-filled holder never
 * exists.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each field is assigned once, in the private constructor. Only bind calls that constructor, and
 * only after all fifteen lookups have returned a view.
 */
public final class ItemCommentReplyHeaderBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot. It is the view that bind received, cast to
   * LinearLayout, so a root of any other class fails with ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView evaluateMine;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final ImageView ivBoughtTag;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final LinearLayout llCommentContent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llReplys;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView praiseImg;

  @NonNull
  public final TextView praiseText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvReplyCounts;

  /**
   * The constructor only stores references. It does no lookups or checks of its own and relies on
   * bind to pass non-null views.
   */
  private ItemCommentReplyHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentContent, @NonNull TextView content, @NonNull ImageView evaluateMine,
      @NonNull CircleImageView head, @NonNull ImageView ivBoughtTag, @NonNull ImageView ivLevel,
      @NonNull LinearLayout llCommentContent, @NonNull LinearLayout llName,
      @NonNull LinearLayout llPraise, @NonNull LinearLayout llReplys, @NonNull TextView name,
      @NonNull ImageView praiseImg, @NonNull TextView praiseText, @NonNull TextView time,
      @NonNull TextView tvReplyCounts) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.content = content;
    this.evaluateMine = evaluateMine;
    this.head = head;
    this.ivBoughtTag = ivBoughtTag;
    this.ivLevel = ivLevel;
    this.llCommentContent = llCommentContent;
    this.llName = llName;
    this.llPraise = llPraise;
    this.llReplys = llReplys;
    this.name = name;
    this.praiseImg = praiseImg;
    this.praiseText = praiseText;
    this.time = time;
    this.tvReplyCounts = tvReplyCounts;
  }

  /**
   * Returns the same LinearLayout on every call. This is the view a caller adds to a parent or
   * shows.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout attributes are not turned into
   * LayoutParams until the view is added somewhere. The result is never attached.
   */
  @NonNull
  public static ItemCommentReplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so inflate returns the layout root rather than the parent. When
    // a parent is given, it only supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_comment_reply_header, parent, false);
    // Attaching by hand keeps the return value equal to the new root. With attachToParent true, a
    // null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and stops at the first missing one, so when both name and
   * time are missing, only name is reported. findChildViewById searches the descendants of
   * rootView, not rootView itself.
   */
  @NonNull
  public static ItemCommentReplyHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.evaluate_mine;
      ImageView evaluateMine = ViewBindings.findChildViewById(rootView, id);
      if (evaluateMine == null) {
        break missingId;
      }

      id = R.id.head;
      // The lookup's generic return type comes from the variable it is assigned to. A view with
      // this id that is not a CircleImageView therefore throws ClassCastException instead of
      // breaking out.
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_bought_tag;
      ImageView ivBoughtTag = ViewBindings.findChildViewById(rootView, id);
      if (ivBoughtTag == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll_comment_content;
      LinearLayout llCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (llCommentContent == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPraise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.llReplys;
      LinearLayout llReplys = ViewBindings.findChildViewById(rootView, id);
      if (llReplys == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.praiseImg;
      ImageView praiseImg = ViewBindings.findChildViewById(rootView, id);
      if (praiseImg == null) {
        break missingId;
      }

      id = R.id.praiseText;
      TextView praiseText = ViewBindings.findChildViewById(rootView, id);
      if (praiseText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_replyCounts;
      TextView tvReplyCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCounts == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast assumes the layout root is a
      // LinearLayout.
      return new ItemCommentReplyHeaderBinding((LinearLayout) rootView, commentContent, content,
          evaluateMine, head, ivBoughtTag, ivLevel, llCommentContent, llName, llPraise, llReplys,
          name, praiseImg, praiseText, time, tvReplyCounts);
    }
    // id still holds the value of the lookup that failed. For example, a missing ivLevel gives a
    // resource name of the form package:id/ivLevel, which ends the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
