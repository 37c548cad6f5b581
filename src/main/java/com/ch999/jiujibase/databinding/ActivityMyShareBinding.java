/*
 * Collects typed references to the twenty-three views beneath the RelativeLayout root of the
 * activity_my_share layout. Either inflate overload builds the tree from that layout and passes it
 * to bind; callers with an existing tree call bind directly. bind looks the ids up one by one in a
 * fixed order and creates the object only if all twenty-three resolve, so a layout missing any
 * single id cannot be bound at all. The first missing id stops the lookups and is named in a
 * NullPointerException. Every field is final and assigned once in the private constructor.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

public final class ActivityMyShareBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Eleven of the twelve item fields are LinearLayouts; only itemShareCancel below is a TextView,
   * so text can be set on it directly but not on the others.
   */
  @NonNull
  public final LinearLayout itemSaveImage;

  @NonNull
  public final TextView itemShareCancel;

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

  /**
   * Typed as RCImageView from com.gcssloop.widget rather than a platform ImageView.
   */
  @NonNull
  public final RCImageView ivBigimage;

  /**
   * The five iv_share ImageViews are looked up on their own, independent of the item_share rows,
   * so each needs its own id in the layout.
   */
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
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutContentPoster;

  @NonNull
  public final LinearLayout llShareOtherdismiss;

  /**
   * Typed as HorizontalScrollView, which accepts only one direct child, so extra views belong
   * inside that child.
   */
  @NonNull
  public final HorizontalScrollView scrollShareLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus twenty-three views in the same order bind finds them; it is private so
   * that only bind, after its null checks, can call it.
   */
  private ActivityMyShareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemSaveImage, @NonNull TextView itemShareCancel,
      @NonNull LinearLayout itemShareCopy, @NonNull LinearLayout itemShareMail,
      @NonNull LinearLayout itemShareMsg, @NonNull LinearLayout itemSharePoster,
      @NonNull LinearLayout itemShareQq, @NonNull LinearLayout itemShareQzone,
      @NonNull LinearLayout itemShareWx, @NonNull LinearLayout itemShareWxfav,
      @NonNull LinearLayout itemShareWxquan, @NonNull LinearLayout itemShareXinlang,
      @NonNull RCImageView ivBigimage, @NonNull ImageView ivShareCopy,
      @NonNull ImageView ivShareMail, @NonNull ImageView ivShareMsg, @NonNull ImageView ivShareQq,
      @NonNull ImageView ivShareWechat, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutContentPoster, @NonNull LinearLayout llShareOtherdismiss,
      @NonNull HorizontalScrollView scrollShareLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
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
    this.ivBigimage = ivBigimage;
    this.ivShareCopy = ivShareCopy;
    this.ivShareMail = ivShareMail;
    this.ivShareMsg = ivShareMsg;
    this.ivShareQq = ivShareQq;
    this.ivShareWechat = ivShareWechat;
    this.layoutContent = layoutContent;
    this.layoutContentPoster = layoutContentPoster;
    this.llShareOtherdismiss = llShareOtherdismiss;
    this.scrollShareLayout = scrollShareLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take that parent's layout parameters while the
    // addView below does any attaching, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_my_share, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id, then searches below the root, skipping the root itself; the
    // first null breaks out with id still holding that id. With item_share_qq and tv_title both
    // absent, the search stops at item_share_qq and the sixteen lookups after it never run.
    missingId: {
      id = R.id.item_save_image;
      LinearLayout itemSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (itemSaveImage == null) {
        break missingId;
      }

      id = R.id.item_share_cancel;
      TextView itemShareCancel = ViewBindings.findChildViewById(rootView, id);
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

      // The one lookup typed as RCImageView; a view of another type under iv_bigimage fails here
      // with ClassCastException rather than through a null break.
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
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_content_poster;
      LinearLayout layoutContentPoster = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentPoster == null) {
        break missingId;
      }

      id = R.id.ll_share_otherdismiss;
      LinearLayout llShareOtherdismiss = ViewBindings.findChildViewById(rootView, id);
      if (llShareOtherdismiss == null) {
        break missingId;
      }

      id = R.id.scroll_share_layout;
      HorizontalScrollView scrollShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollShareLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Last of the twenty-three checks; reaching the constructor below means every field will be
      // non-null.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root passed to bind has another
      // type, even when every child was found.
      return new ActivityMyShareBinding((RelativeLayout) rootView, itemSaveImage,
          itemShareCancel, itemShareCopy, itemShareMail, itemShareMsg, itemSharePoster,
          itemShareQq, itemShareQzone, itemShareWx, itemShareWxfav, itemShareWxquan,
          itemShareXinlang, ivBigimage, ivShareCopy, ivShareMail, ivShareMsg, ivShareQq,
          ivShareWechat, layoutContent, layoutContentPoster, llShareOtherdismiss,
          scrollShareLayout, tvTitle);
    }
    // Only reached by a break, with id naming the missing view; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
