/*
 * Wraps the activity_comment_detail layout and exposes its views as typed final fields: a toolbar,
 * a refresh container, a reply input with send text, comment and prise icons with their layouts, a
 * product row with picture, name and price, and a reply RecyclerView. Both inflate overloads end
 * in bind, which looks up fourteen child ids in a fixed order. Only when every lookup succeeds
 * does bind call the private constructor, so every public field is set once and is never null.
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
import com.gcssloop.widget.RCImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCommentDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind casts it to LinearLayout, so a root of
   * another class fails with ClassCastException even after all lookups succeed.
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
  public final ImageView buyImage;

  @NonNull
  public final RCImageView productPicImage;

  @NonNull
  public final ImageView priseImage;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final RelativeLayout priseLayout;

  @NonNull
  public final RelativeLayout productLayout;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productPriceText;

  @NonNull
  public final TextView sendText;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * assigned null here.
   */
  private ActivityCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MDToolbar toolbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText contentEditText, @NonNull ImageView commentImage,
      @NonNull ImageView buyImage, @NonNull RCImageView productPicImage,
      @NonNull ImageView priseImage, @NonNull RelativeLayout commentLayout,
      @NonNull RelativeLayout priseLayout, @NonNull RelativeLayout productLayout,
      @NonNull RecyclerView replyList, @NonNull TextView productNameText,
      @NonNull TextView productPriceText, @NonNull TextView sendText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.contentEditText = contentEditText;
    this.commentImage = commentImage;
    this.buyImage = buyImage;
    this.productPicImage = productPicImage;
    this.priseImage = priseImage;
    this.commentLayout = commentLayout;
    this.priseLayout = priseLayout;
    this.productLayout = productLayout;
    this.replyList = replyList;
    this.productNameText = productNameText;
    this.productPriceText = productPriceText;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so LayoutInflater can build layout params from
    // it without attaching. Attaching by hand below keeps the returned view as the layout root;
    // with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order of checks decides which id is reported. If both ivComment and tv_send are
      // absent, ivComment is checked first, so the message names ivComment.
      id = R.id.base_toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.comment_detail_ptr_frame;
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

      id = R.id.iv_comment_detail_buy;
      ImageView buyImage = ViewBindings.findChildViewById(rootView, id);
      if (buyImage == null) {
        break missingId;
      }

      id = R.id.iv_comment_detail_pPic;
      RCImageView productPicImage = ViewBindings.findChildViewById(rootView, id);
      if (productPicImage == null) {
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

      id = R.id.rl_comment_detail_product;
      RelativeLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.rv_replyList;
      RecyclerView replyList = ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
        break missingId;
      }

      id = R.id.tv_comment_detail_pName;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.tv_comment_detail_pPrice;
      TextView productPriceText = ViewBindings.findChildViewById(rootView, id);
      if (productPriceText == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityCommentDetailBinding((LinearLayout) rootView, toolbar, refreshLayout,
          contentEditText, commentImage, buyImage, productPicImage, priseImage, commentLayout,
          priseLayout, productLayout, replyList, productNameText, productPriceText, sendText);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of returning a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
