/*
 * Binds the item_search_conv_list layout to typed references for a search-result conversation row.
 * Seventeen child ids are looked up in a fixed order, and the LinearLayout root is stored both as
 * rootView and as convItemRoot. Both inflate overloads lead to bind. bind either builds an
 * instance only once every view is found, or throws NullPointerException naming the first missing
 * id. Compared with the plain conversation row, fl_nick_parent here must be a FrameLayout and
 * new_msg_number a plain TextView, and four more views are required: new_group_msg_disturb,
 * new_group_msg_number, new_msg_disturb and new_msg_number.
 */
package com.ch999.imjiuji.databinding;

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

import com.ch999.imjiuji.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSearchConvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView convItemName;

  @NonNull
  public final TextView convItemOffline;

  @NonNull
  public final TextView coverageHead;

  /**
   * The layout's fl_nick_parent must be a FrameLayout here, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout flNickParent;

  @NonNull
  public final TextView groupLine;

  @NonNull
  public final ImageView ivGroupBlocked;

  @NonNull
  public final TextView msgItemContent;

  @NonNull
  public final TextView msgItemDate;

  @NonNull
  public final CircleImageView msgItemHeadIcon;

  @NonNull
  public final RelativeLayout msgItemLl;

  @NonNull
  public final ImageView msgItemSendFail;

  @NonNull
  public final ImageView newGroupMsgDisturb;

  @NonNull
  public final TextView newGroupMsgNumber;

  @NonNull
  public final ImageView newMsgDisturb;

  /**
   * Declared as TextView, so any TextView subclass with id new_msg_number satisfies bind.
   */
  @NonNull
  public final TextView newMsgNumber;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LinearLayout convItemRoot;

  /**
   * Private; bind calls it only after all seventeen lookups succeed, so no field is null.
   */
  private ItemSearchConvListBinding(@NonNull LinearLayout rootView, @NonNull TextView convItemName,
      @NonNull TextView convItemOffline, @NonNull TextView coverageHead,
      @NonNull FrameLayout flNickParent, @NonNull TextView groupLine,
      @NonNull ImageView ivGroupBlocked, @NonNull TextView msgItemContent,
      @NonNull TextView msgItemDate, @NonNull CircleImageView msgItemHeadIcon,
      @NonNull RelativeLayout msgItemLl, @NonNull ImageView msgItemSendFail,
      @NonNull ImageView newGroupMsgDisturb, @NonNull TextView newGroupMsgNumber,
      @NonNull ImageView newMsgDisturb, @NonNull TextView newMsgNumber,
      @NonNull RelativeLayout rlContent, @NonNull LinearLayout titleLayout,
      @NonNull LinearLayout convItemRoot) {
    this.rootView = rootView;
    this.convItemName = convItemName;
    this.convItemOffline = convItemOffline;
    this.coverageHead = coverageHead;
    this.flNickParent = flNickParent;
    this.groupLine = groupLine;
    this.ivGroupBlocked = ivGroupBlocked;
    this.msgItemContent = msgItemContent;
    this.msgItemDate = msgItemDate;
    this.msgItemHeadIcon = msgItemHeadIcon;
    this.msgItemLl = msgItemLl;
    this.msgItemSendFail = msgItemSendFail;
    this.newGroupMsgDisturb = newGroupMsgDisturb;
    this.newGroupMsgNumber = newGroupMsgNumber;
    this.newMsgDisturb = newMsgDisturb;
    this.newMsgNumber = newMsgNumber;
    this.rlContent = rlContent;
    this.titleLayout = titleLayout;
    this.convItemRoot = convItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchConvListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchConvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; parent must be non-null when it is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_search_conv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root added just above stays in parent.
    return bind(root);
  }

  @NonNull
  public static ItemSearchConvListBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the error path can report which id failed.
    int id;
    // A break from any check jumps past the return to the throw. For example, if only
    // new_msg_disturb is absent, id is R.id.new_msg_disturb at the break and the message names it.
    missingId: {
      id = R.id.conv_item_name;
      TextView convItemName = ViewBindings.findChildViewById(rootView, id);
      if (convItemName == null) {
        break missingId;
      }

      id = R.id.conv_item_offline;
      TextView convItemOffline = ViewBindings.findChildViewById(rootView, id);
      if (convItemOffline == null) {
        break missingId;
      }

      id = R.id.coverageHead;
      TextView coverageHead = ViewBindings.findChildViewById(rootView, id);
      if (coverageHead == null) {
        break missingId;
      }

      id = R.id.fl_nick_parent;
      FrameLayout flNickParent = ViewBindings.findChildViewById(rootView, id);
      if (flNickParent == null) {
        break missingId;
      }

      id = R.id.groupLine;
      TextView groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.iv_groupBlocked;
      ImageView ivGroupBlocked = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupBlocked == null) {
        break missingId;
      }

      id = R.id.msg_item_content;
      TextView msgItemContent = ViewBindings.findChildViewById(rootView, id);
      if (msgItemContent == null) {
        break missingId;
      }

      id = R.id.msg_item_date;
      TextView msgItemDate = ViewBindings.findChildViewById(rootView, id);
      if (msgItemDate == null) {
        break missingId;
      }

      id = R.id.msg_item_head_icon;
      CircleImageView msgItemHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (msgItemHeadIcon == null) {
        break missingId;
      }

      id = R.id.msg_item_ll;
      RelativeLayout msgItemLl = ViewBindings.findChildViewById(rootView, id);
      if (msgItemLl == null) {
        break missingId;
      }

      id = R.id.msg_item_sendFail;
      ImageView msgItemSendFail = ViewBindings.findChildViewById(rootView, id);
      if (msgItemSendFail == null) {
        break missingId;
      }

      // The four lookups from here to new_msg_number are required like the rest; a layout without
      // any of them cannot be bound.
      id = R.id.new_group_msg_disturb;
      ImageView newGroupMsgDisturb = ViewBindings.findChildViewById(rootView, id);
      if (newGroupMsgDisturb == null) {
        break missingId;
      }

      id = R.id.new_group_msg_number;
      TextView newGroupMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (newGroupMsgNumber == null) {
        break missingId;
      }

      id = R.id.new_msg_disturb;
      ImageView newMsgDisturb = ViewBindings.findChildViewById(rootView, id);
      if (newMsgDisturb == null) {
        break missingId;
      }

      id = R.id.new_msg_number;
      TextView newMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (newMsgNumber == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The cast comes before the title_layout check, so a non-LinearLayout root fails with
      // ClassCastException before title_layout is ever looked up.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // root goes in the last argument, becoming convItemRoot, the same object as rootView.
      return new ItemSearchConvListBinding((LinearLayout) rootView, convItemName, convItemOffline,
          coverageHead, flNickParent, groupLine, ivGroupBlocked, msgItemContent, msgItemDate,
          msgItemHeadIcon, msgItemLl, msgItemSendFail, newGroupMsgDisturb, newGroupMsgNumber,
          newMsgDisturb, newMsgNumber, rlContent, titleLayout, root);
    }
    // getResourceName gives the full package:id/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
