/*
 * Binds the item_im_conv_list layout to typed references so callers reach its views without
 * repeated id lookups. Both inflate overloads end in bind, which looks up fourteen child ids in a
 * fixed order. It either builds an instance holding every view, or throws naming the first id it
 * could not find. The root must be a LinearLayout, and that one root object is exposed twice,
 * through getRoot and through convItemRoot. All fields are final and set once by the private
 * constructor, so the references never change after bind returns.
 */
package com.ch999.imjiuji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.imjiuji.R;
import com.ch999.jiujibase.view.RoundButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemImConvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView convItemName;

  @NonNull
  public final TextView convItemOffline;

  @NonNull
  public final TextView coverageHead;

  /**
   * The view with id fl_nick_parent must really be a RelativeLayout, otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout flNickParent;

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

  /**
   * The layout must put new_msg_number on a RoundButton for the typed lookup in bind to succeed.
   */
  @NonNull
  public final RoundButton newMsgNumber;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Not found by id: bind fills it with the root itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout convItemRoot;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned non-null; no field is ever null.
   */
  private ItemImConvListBinding(@NonNull LinearLayout rootView, @NonNull TextView convItemName,
      @NonNull TextView convItemOffline, @NonNull TextView coverageHead,
      @NonNull RelativeLayout flNickParent, @NonNull TextView groupLine,
      @NonNull ImageView ivGroupBlocked, @NonNull TextView msgItemContent,
      @NonNull TextView msgItemDate, @NonNull CircleImageView msgItemHeadIcon,
      @NonNull RelativeLayout msgItemLl, @NonNull ImageView msgItemSendFail,
      @NonNull RoundButton newMsgNumber, @NonNull RelativeLayout rlContent,
      @NonNull LinearLayout titleLayout, @NonNull LinearLayout convItemRoot) {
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
  public static ItemImConvListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached; the
    // caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImConvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_im_conv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemImConvListBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the missing view
    // for the error path below.
    int id;
    // Any break leaves this block and skips the return, so control falls to the throw. For
    // example, if the first twelve lookups succeed and rl_content is absent, id equals
    // R.id.rl_content when the break happens.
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
      RelativeLayout flNickParent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.new_msg_number;
      RoundButton newMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (newMsgNumber == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // This cast runs before the title_layout lookup, so a root that is not a LinearLayout fails
      // with ClassCastException even when title_layout is also missing.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // root is passed last and becomes convItemRoot, the same object as rootView.
      return new ItemImConvListBinding((LinearLayout) rootView, convItemName, convItemOffline,
          coverageHead, flNickParent, groupLine, ivGroupBlocked, msgItemContent, msgItemDate,
          msgItemHeadIcon, msgItemLl, msgItemSendFail, newMsgNumber, rlContent, titleLayout, root);
    }
    // getResourceName turns the failed id into its full name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, not returning null, means callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
