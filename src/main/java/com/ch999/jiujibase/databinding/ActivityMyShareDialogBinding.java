/*
 * Wraps the view tree of the activity_my_share_dialog layout, whose root is a RelativeLayout, and
 * gives typed, non-null references to 23 of its descendants. Either inflate overload builds the
 * tree, attaches it to a parent if asked, and passes it to bind. bind looks up every required
 * child by id in a fixed order. It calls the private constructor only when all of them are found;
 * otherwise it throws a NullPointerException naming the first id it could not find. Callers then
 * work through getRoot and the public fields, which never change after construction.
 */
package com.ch999.jiujibase.databinding;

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

import com.ch999.jiujibase.R;
import com.gcssloop.widget.RCImageView;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field comes
 * from a successful lookup.
 */
public final class ActivityMyShareDialogBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id layout_content, so the field name does not match the id.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Filled from the view with id layout_content_poster.
   */
  @NonNull
  public final LinearLayout contentPoster;

  /**
   * Typed as the RCImageView class from the gcssloop widget library, so the view with id
   * iv_bigimage must be of that class or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RCImageView ivBigimage;

  @NonNull
  public final ImageView ivShareCopy;

  @NonNull
  public final ImageView ivShareMail;

  @NonNull
  public final ImageView ivShareMsg;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareWechat;

  @NonNull
  public final LinearLayout itemSaveImage;

  /**
   * Unlike the other item_share fields, this one is an ImageView, so the item_share_cancel view
   * must be an image view.
   */
  @NonNull
  public final ImageView itemShareCancel;

  @NonNull
  public final LinearLayout itemShareCopy;

  @NonNull
  public final LinearLayout itemShareMail;

  @NonNull
  public final LinearLayout itemShareMsg;

  @NonNull
  public final LinearLayout itemSharePoster;

  @NonNull
  public final LinearLayout itemShareQq;

  @NonNull
  public final LinearLayout itemShareQzone;

  @NonNull
  public final LinearLayout itemShareWx;

  @NonNull
  public final LinearLayout itemShareWxfav;

  @NonNull
  public final LinearLayout itemShareWxquan;

  @NonNull
  public final LinearLayout itemShareXinlang;

  @NonNull
  public final LinearLayout llShareOtherdismiss;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references, because all checking has already happened in bind. bind passes the
   * arguments in this parameter order, not in its lookup order.
   */
  private ActivityMyShareDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull LinearLayout contentPoster,
      @NonNull RCImageView ivBigimage, @NonNull ImageView ivShareCopy,
      @NonNull ImageView ivShareMail, @NonNull ImageView ivShareMsg, @NonNull ImageView ivShareQq,
      @NonNull ImageView ivShareWechat, @NonNull LinearLayout itemSaveImage,
      @NonNull ImageView itemShareCancel, @NonNull LinearLayout itemShareCopy,
      @NonNull LinearLayout itemShareMail, @NonNull LinearLayout itemShareMsg,
      @NonNull LinearLayout itemSharePoster, @NonNull LinearLayout itemShareQq,
      @NonNull LinearLayout itemShareQzone, @NonNull LinearLayout itemShareWx,
      @NonNull LinearLayout itemShareWxfav, @NonNull LinearLayout itemShareWxquan,
      @NonNull LinearLayout itemShareXinlang, @NonNull LinearLayout llShareOtherdismiss,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.contentPoster = contentPoster;
    this.ivBigimage = ivBigimage;
    this.ivShareCopy = ivShareCopy;
    this.ivShareMail = ivShareMail;
    this.ivShareMsg = ivShareMsg;
    this.ivShareQq = ivShareQq;
    this.ivShareWechat = ivShareWechat;
    this.itemSaveImage = itemSaveImage;
    this.itemShareCancel = itemShareCancel;
    this.itemShareCopy = itemShareCopy;
    this.itemShareMail = itemShareMail;
    this.itemShareMsg = itemShareMsg;
    this.itemSharePoster = itemSharePoster;
    this.itemShareQq = itemShareQq;
    this.itemShareQzone = itemShareQzone;
    this.itemShareWx = itemShareWx;
    this.itemShareWxfav = itemShareWxfav;
    this.itemShareWxquan = itemShareWxquan;
    this.itemShareXinlang = itemShareXinlang;
    this.llShareOtherdismiss = llShareOtherdismiss;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ActivityMyShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout parameters for the
    // root, and attaching is done below with addView so one path serves both cases.
    View root = inflater.inflate(R.layout.activity_my_share_dialog, parent, false);
    // A true flag needs a non-null parent; with a null parent the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is created after any attaching, so a missing view still throws even though the
    // tree has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyShareDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup assigns id before searching, which lets the code after the block report the
    // right view. Lookups run in the order written, not in field order: if both item_save_image
    // and tv_title are absent, the message names item_save_image.
    missingId: {
      id = R.id.item_save_image;
      // findChildViewById returns a generic view type. A found view of the wrong class therefore
      // fails with a ClassCastException at this assignment rather than returning null.
      LinearLayout itemSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSaveImage == null) {
        break missingId;
      }

      id = R.id.item_share_cancel;
      ImageView itemShareCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemShareCancel == null) {
        break missingId;
      }

      id = R.id.item_share_copy;
      LinearLayout itemShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemShareCopy == null) {
        break missingId;
      }

      id = R.id.item_share_mail;
      LinearLayout itemShareMail = ViewBindings.findChildViewById(rootView, id);
      if (itemShareMail == null) {
        break missingId;
      }

      id = R.id.item_share_msg;
      LinearLayout itemShareMsg = ViewBindings.findChildViewById(rootView, id);
      if (itemShareMsg == null) {
        break missingId;
      }

      id = R.id.item_share_poster;
      LinearLayout itemSharePoster = ViewBindings.findChildViewById(rootView, id);
      if (itemSharePoster == null) {
        break missingId;
      }

      id = R.id.item_share_qq;
      LinearLayout itemShareQq = ViewBindings.findChildViewById(rootView, id);
      if (itemShareQq == null) {
        break missingId;
      }

      id = R.id.item_share_qzone;
      LinearLayout itemShareQzone = ViewBindings.findChildViewById(rootView, id);
      if (itemShareQzone == null) {
        break missingId;
      }

      id = R.id.item_share_wx;
      LinearLayout itemShareWx = ViewBindings.findChildViewById(rootView, id);
      if (itemShareWx == null) {
        break missingId;
      }

      id = R.id.item_share_wxfav;
      LinearLayout itemShareWxfav = ViewBindings.findChildViewById(rootView, id);
      if (itemShareWxfav == null) {
        break missingId;
      }

      id = R.id.item_share_wxquan;
      LinearLayout itemShareWxquan = ViewBindings.findChildViewById(rootView, id);
      if (itemShareWxquan == null) {
        break missingId;
      }

      id = R.id.item_share_xinlang;
      LinearLayout itemShareXinlang = ViewBindings.findChildViewById(rootView, id);
      if (itemShareXinlang == null) {
        break missingId;
      }

      id = R.id.iv_bigimage;
      RCImageView ivBigimage = ViewBindings.findChildViewById(rootView, id);
      if (ivBigimage == null) {
        break missingId;
      }

      id = R.id.iv_share_copy;
      ImageView ivShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCopy == null) {
        break missingId;
      }

      id = R.id.iv_share_mail;
      ImageView ivShareMail = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMail == null) {
        break missingId;
      }

      id = R.id.iv_share_msg;
      ImageView ivShareMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMsg == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      ImageView ivShareQq = ViewBindings.findChildViewById(rootView, id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_wechat;
      ImageView ivShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWechat == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout_content_poster;
      LinearLayout contentPoster = ViewBindings.findChildViewById(rootView, id);
      if (contentPoster == null) {
        break missingId;
      }

      id = R.id.ll_share_otherdismiss;
      LinearLayout llShareOtherdismiss = ViewBindings.findChildViewById(rootView, id);
      if (llShareOtherdismiss == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 23 lookups have succeeded. The root itself is not looked up by id,
      // and this cast requires the layout's root to be a RelativeLayout.
      return new ActivityMyShareDialogBinding((RelativeLayout) rootView, content, contentPoster,
          ivBigimage, ivShareCopy, ivShareMail, ivShareMsg, ivShareQq, ivShareWechat,
          itemSaveImage, itemShareCancel, itemShareCopy, itemShareMail, itemShareMsg,
          itemSharePoster, itemShareQq, itemShareQzone, itemShareWx, itemShareWxfav,
          itemShareWxquan, itemShareXinlang, llShareOtherdismiss, tvDesc, tvTitle);
    }
    // Runs only after a break; getResourceName turns the integer id into its full resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a mismatch between the layout and the fields; no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
