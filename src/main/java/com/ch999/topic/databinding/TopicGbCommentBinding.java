/*
 * Binds the topic_gb_comment layout to ten public view fields. Nine are found by id under the
 * RelativeLayout root, and rootContainer is the root itself. inflate creates the tree and hands it
 * to bind, which checks each child in declaration order and throws for the first absent one, so a
 * returned binding never holds a null field.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.AutoResizeTextView;
import com.ch999.topic.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TopicGbCommentBinding implements ViewBinding {
  /**
   * Same object as rootContainer, kept separately so that getRoot returns it under the ViewBinding
   * contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoResizeTextView atDetail;

  @NonNull
  public final RelativeLayout bottom;

  /**
   * Refers to the root view, not a child, so changes to it affect the whole inflated layout.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final CheckBox ivPrise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llSaySomething;

  @NonNull
  public final LinearLayout titleArea;

  @NonNull
  public final TextView tvPraisecount;

  @NonNull
  public final TextView tvUserName;

  private TopicGbCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoResizeTextView atDetail, @NonNull RelativeLayout bottom,
      @NonNull RelativeLayout rootContainer, @NonNull CircleImageView ivHeader,
      @NonNull CheckBox ivPrise, @NonNull ImageView ivShare, @NonNull LinearLayout llSaySomething,
      @NonNull LinearLayout titleArea, @NonNull TextView tvPraisecount,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.atDetail = atDetail;
    this.bottom = bottom;
    this.rootContainer = rootContainer;
    this.ivHeader = ivHeader;
    this.ivPrise = ivPrise;
    this.ivShare = ivShare;
    this.llSaySomething = llSaySomething;
    this.titleArea = titleArea;
    this.tvPraisecount = tvPraisecount;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicGbCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicGbCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attachment happens through addView below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.topic_gb_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicGbCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.at_detail;
      AutoResizeTextView atDetail = ViewBindings.findChildViewById(rootView, id);
      if (atDetail == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // No lookup is done for rootContainer, because the root is reused directly. id keeps its
      // previous value, and this step can never trigger the missing-view path. The cast can still
      // throw ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.iv_header;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_prise;
      CheckBox ivPrise = ViewBindings.findChildViewById(rootView, id);
      if (ivPrise == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_say_somthing;
      LinearLayout llSaySomething = ViewBindings.findChildViewById(rootView, id);
      if (llSaySomething == null) {
        break missingId;
      }

      id = R.id.title_area;
      LinearLayout titleArea = ViewBindings.findChildViewById(rootView, id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.tv_praisecount;
      TextView tvPraisecount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraisecount == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root is passed twice, once as rootView and once as
      // rootContainer.
      return new TopicGbCommentBinding((RelativeLayout) rootView, atDetail, bottom, rootContainer,
          ivHeader, ivPrise, ivShare, llSaySomething, titleArea, tvPraisecount, tvUserName);
    }
    // For example, if iv_header and iv_prise were both absent, the block breaks at iv_header and
    // only that name appears in the message, because the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
