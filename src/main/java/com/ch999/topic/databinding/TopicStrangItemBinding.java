/*
 * Binds the topic_strang_item layout, a RelativeLayout root with eight children of FrameLayout,
 * ImageView, LinearLayout and TextView types, to public final fields. The inflate methods create
 * the view tree and delegate to bind, which can also be called on a tree inflated elsewhere.
 * Lookups run in a fixed order from head to tv_praise, and the constructor runs only once all
 * eight are found. A missing child ends bind with an exception that names its id.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class TopicStrangItemBinding implements ViewBinding {
  /**
   * Holds the object bind received; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout head;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView teTitle;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPraise;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private TopicStrangItemBinding(@NonNull RelativeLayout root, @NonNull FrameLayout head,
      @NonNull ImageView ivJoin, @NonNull ImageView ivTitle, @NonNull LinearLayout llTitle,
      @NonNull TextView teTitle, @NonNull TextView tvDetail, @NonNull TextView tvJoin,
      @NonNull TextView tvPraise) {
    this.root = root;
    this.head = head;
    this.ivJoin = ivJoin;
    this.ivTitle = ivTitle;
    this.llTitle = llTitle;
    this.teTitle = teTitle;
    this.tvDetail = tvDetail;
    this.tvJoin = tvJoin;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopicStrangItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicStrangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false on purpose: inflating with true would return parent instead of the
    // layout root, and bind must see the root. Adding it to the parent is done below when
    // requested.
    View root = inflater.inflate(R.layout.topic_strang_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicStrangItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.head;
      FrameLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // Field and id names differ here: the R.id.iv_jion view is stored as ivJoin, and the same
      // holds below for R.id.tv_jion and tvJoin.
      id = R.id.iv_jion;
      ImageView ivJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.te_title;
      TextView teTitle = ViewBindings.findChildViewById(rootView, id);
      if (teTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_jion;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several are TextViews, so
      // swapping two of them, such as teTitle and tvDetail, would still compile but wire the wrong
      // views.
      return new TopicStrangItemBinding((RelativeLayout) rootView, head, ivJoin, ivTitle, llTitle,
          teTitle, tvDetail, tvJoin, tvPraise);
    }
    // id still holds the last id tried, which is the one that came back null. For example, if only
    // tv_praise is missing, the message names tv_praise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
