/*
 * Binds the activity_showshopdetailpics layout to typed, non-null fields. Its ConstraintLayout
 * root holds a ViewPager gallery, a rating bar, store name and comment texts, a packup row and
 * three action layouts. inflate builds the tree and hands it to bind, which is the only path to
 * the private constructor. bind looks up eighteen children by id in a fixed order, and the first
 * one it cannot find aborts with a NullPointerException naming that id, so a returned binding
 * never holds a null field. The root appears twice, as rootLayout behind getRoot and as
 * containerLayout.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.topic.R;

/**
 * Field names describe the views by role. The ids they come from appear in bind; for example,
 * firstActionLayout comes from btn_bddh.
 */
public final class ActivityShowshopdetailpicsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  /**
   * Filled from btn_bddh. secondActionLayout and thirdActionLayout come from btn_dzlq and
   * btn_tczy, in that order.
   */
  @NonNull
  public final LinearLayout firstActionLayout;

  @NonNull
  public final LinearLayout secondActionLayout;

  @NonNull
  public final LinearLayout thirdActionLayout;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final ImageView packupImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout topCommentLayout;

  /**
   * Filled from ll_packup. packupImage, packupText and contentPackupText come from iv_packup,
   * tv_packup and tv_conent_packup.
   */
  @NonNull
  public final LinearLayout packupLayout;

  @NonNull
  public final LinearLayout ratingAndColorLayout;

  @NonNull
  public final ViewPager pictureGallery;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * The root itself, not a child, and the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Declared as AppCompatTextView, so the view under store_name_tv must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView storeNameText;

  @NonNull
  public final TextView contentPackupText;

  @NonNull
  public final TextView packupText;

  /**
   * Private, taking twenty view arguments in the same order as the fields. Swapping two arguments
   * of the same type would still compile, so bind's call must stay in step with this order.
   */
  private ActivityShowshopdetailpicsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView backImage, @NonNull LinearLayout firstActionLayout,
      @NonNull LinearLayout secondActionLayout, @NonNull LinearLayout thirdActionLayout,
      @NonNull TextView colorText, @NonNull TextView contentText, @NonNull TextView countText,
      @NonNull View statusBarView, @NonNull ImageView packupImage,
      @NonNull LinearLayout bottomLayout, @NonNull RelativeLayout topCommentLayout,
      @NonNull LinearLayout packupLayout, @NonNull LinearLayout ratingAndColorLayout,
      @NonNull ViewPager pictureGallery, @NonNull RatingBar ratingBar,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatTextView storeNameText,
      @NonNull TextView contentPackupText, @NonNull TextView packupText) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.firstActionLayout = firstActionLayout;
    this.secondActionLayout = secondActionLayout;
    this.thirdActionLayout = thirdActionLayout;
    this.colorText = colorText;
    this.contentText = contentText;
    this.countText = countText;
    this.statusBarView = statusBarView;
    this.packupImage = packupImage;
    this.bottomLayout = bottomLayout;
    this.topCommentLayout = topCommentLayout;
    this.packupLayout = packupLayout;
    this.ratingAndColorLayout = ratingAndColorLayout;
    this.pictureGallery = pictureGallery;
    this.ratingBar = ratingBar;
    this.containerLayout = containerLayout;
    this.storeNameText = storeNameText;
    this.contentPackupText = contentPackupText;
    this.packupText = packupText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityShowshopdetailpicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowshopdetailpicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams. The manual addView below keeps the return value as the
    // inflated root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_showshopdetailpics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowshopdetailpicsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is set before each search, so after a break it names the first missing view. For example,
    // with both color and rating absent, only color is reported and rating is never searched.
    missingId: {
      id = R.id.back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.btn_bddh;
      LinearLayout firstActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstActionLayout == null) {
        break missingId;
      }

      id = R.id.btn_dzlq;
      LinearLayout secondActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondActionLayout == null) {
        break missingId;
      }

      id = R.id.btn_tczy;
      LinearLayout thirdActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdActionLayout == null) {
        break missingId;
      }

      id = R.id.color;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.iv_packup;
      ImageView packupImage = ViewBindings.findChildViewById(rootView, id);
      if (packupImage == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_top_comment;
      RelativeLayout topCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topCommentLayout == null) {
        break missingId;
      }

      id = R.id.ll_packup;
      LinearLayout packupLayout = ViewBindings.findChildViewById(rootView, id);
      if (packupLayout == null) {
        break missingId;
      }

      id = R.id.llRatingAndColor;
      LinearLayout ratingAndColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingAndColorLayout == null) {
        break missingId;
      }

      id = R.id.picture_gallery;
      // Typed as the androidx ViewPager, so a view of another class under picture_gallery throws
      // ClassCastException instead of the missing-view error.
      ViewPager pictureGallery = ViewBindings.findChildViewById(rootView, id);
      if (pictureGallery == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root cast comes after the lookup of rating. A root of another type therefore throws
      // ClassCastException only once the fifteen lookups before it have succeeded.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.store_name_tv;
      AppCompatTextView storeNameText = ViewBindings.findChildViewById(rootView, id);
      if (storeNameText == null) {
        break missingId;
      }

      id = R.id.tv_conent_packup;
      TextView contentPackupText = ViewBindings.findChildViewById(rootView, id);
      if (contentPackupText == null) {
        break missingId;
      }

      id = R.id.tv_packup;
      TextView packupText = ViewBindings.findChildViewById(rootView, id);
      if (packupText == null) {
        break missingId;
      }

      // Every lookup succeeded. rootView goes in both as rootLayout and, through the earlier cast,
      // as containerLayout.
      return new ActivityShowshopdetailpicsBinding((ConstraintLayout) rootView, backImage,
          firstActionLayout, secondActionLayout, thirdActionLayout, colorText, contentText,
          countText, statusBarView, packupImage, bottomLayout, topCommentLayout, packupLayout,
          ratingAndColorLayout, pictureGallery, ratingBar, containerLayout, storeNameText,
          contentPackupText, packupText);
    }
    // Reached only via a break. getResourceName converts the int id to its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
