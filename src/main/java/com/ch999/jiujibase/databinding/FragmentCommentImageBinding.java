/*
 * Binds the fragment_comment_image layout to typed, non-null references: the root RelativeLayout
 * plus twenty-one views found inside it. Either inflate overload inflates the layout without
 * attaching it, may add it to the parent, and then hands the root to bind. bind looks up each view
 * by id in a fixed order and calls the private constructor only after every lookup has succeeded.
 * The resulting object holds nothing but these final references, so callers read views straight
 * from its fields.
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
import androidx.viewpager.widget.ViewPager;

import com.ch999.jiujibase.R;

public final class FragmentCommentImageBinding implements ViewBinding {
  /**
   * The inflated layout's root, exposed only through getRoot; it is the same object as rlvOutPage.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout btnFileComment;

  @NonNull
  public final LinearLayout btnFilePraise;

  @NonNull
  public final LinearLayout btnLoadFile;

  @NonNull
  public final TextView color;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView ivFilePraise;

  @NonNull
  public final ImageView ivLoadFile;

  @NonNull
  public final ImageView ivPackup;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTopComment;

  @NonNull
  public final LinearLayout llPackup;

  @NonNull
  public final LinearLayout llRatingAndColor;

  @NonNull
  public final ViewPager pictureGallery;

  @NonNull
  public final LinearLayout rating;

  /**
   * Not found by id search: bind casts the root view itself, so this field and root always refer
   * to one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlvOutPage;

  @NonNull
  public final TextView tvConentPackup;

  @NonNull
  public final TextView tvFileComment;

  @NonNull
  public final TextView tvFilePraise;

  @NonNull
  public final TextView tvPackup;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all
   * twenty-one lookups return non-null views; every field is final and set once here.
   */
  private FragmentCommentImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout btnFileComment, @NonNull LinearLayout btnFilePraise,
      @NonNull LinearLayout btnLoadFile, @NonNull TextView color, @NonNull TextView content,
      @NonNull TextView count, @NonNull View fakeStatusBar, @NonNull ImageView ivFilePraise,
      @NonNull ImageView ivLoadFile, @NonNull ImageView ivPackup,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTopComment,
      @NonNull LinearLayout llPackup, @NonNull LinearLayout llRatingAndColor,
      @NonNull ViewPager pictureGallery, @NonNull LinearLayout rating,
      @NonNull RelativeLayout rlvOutPage, @NonNull TextView tvConentPackup,
      @NonNull TextView tvFileComment, @NonNull TextView tvFilePraise, @NonNull TextView tvPackup) {
    this.root = rootView;
    this.back = back;
    this.btnFileComment = btnFileComment;
    this.btnFilePraise = btnFilePraise;
    this.btnLoadFile = btnLoadFile;
    this.color = color;
    this.content = content;
    this.count = count;
    this.fakeStatusBar = fakeStatusBar;
    this.ivFilePraise = ivFilePraise;
    this.ivLoadFile = ivLoadFile;
    this.ivPackup = ivPackup;
    this.layoutBottom = layoutBottom;
    this.layoutTopComment = layoutTopComment;
    this.llPackup = llPackup;
    this.llRatingAndColor = llRatingAndColor;
    this.pictureGallery = pictureGallery;
    this.rating = rating;
    this.rlvOutPage = rlvOutPage;
    this.tvConentPackup = tvConentPackup;
    this.tvFileComment = tvFileComment;
    this.tvFilePraise = tvFilePraise;
    this.tvPackup = tvPackup;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams built from its
   * layout attributes here.
   */
  @NonNull
  public static FragmentCommentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, even when a parent is given. The parent only shapes the
    // root's LayoutParams, and the inflater returns the inflated root rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_comment_image, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; a
    // null parent here ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at the rlvOutPage step throws
   * ClassCastException once the earlier lookups have succeeded.
   */
  @NonNull
  public static FragmentCommentImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup returns null and the block is left, id
      // still holds the failing id. For example, with back present and btn_file_comment missing,
      // id ends as R.id.btn_file_comment and the remaining lookups are skipped.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_file_comment;
      LinearLayout btnFileComment = ViewBindings.findChildViewById(rootView, id);
      if (btnFileComment == null) {
        break missingId;
      }

      id = R.id.btn_file_praise;
      LinearLayout btnFilePraise = ViewBindings.findChildViewById(rootView, id);
      if (btnFilePraise == null) {
        break missingId;
      }

      id = R.id.btn_load_file;
      LinearLayout btnLoadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadFile == null) {
        break missingId;
      }

      id = R.id.color;
      TextView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_file_praise;
      ImageView ivFilePraise = ViewBindings.findChildViewById(rootView, id);
      if (ivFilePraise == null) {
        break missingId;
      }

      id = R.id.iv_load_file;
      ImageView ivLoadFile = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadFile == null) {
        break missingId;
      }

      id = R.id.iv_packup;
      ImageView ivPackup = ViewBindings.findChildViewById(rootView, id);
      if (ivPackup == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top_comment;
      RelativeLayout layoutTopComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopComment == null) {
        break missingId;
      }

      id = R.id.ll_packup;
      LinearLayout llPackup = ViewBindings.findChildViewById(rootView, id);
      if (llPackup == null) {
        break missingId;
      }

      id = R.id.llRatingAndColor;
      LinearLayout llRatingAndColor = ViewBindings.findChildViewById(rootView, id);
      if (llRatingAndColor == null) {
        break missingId;
      }

      id = R.id.picture_gallery;
      ViewPager pictureGallery = ViewBindings.findChildViewById(rootView, id);
      if (pictureGallery == null) {
        break missingId;
      }

      id = R.id.rating;
      LinearLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // rlvOutPage is the root view itself, so it is cast rather than looked up, and id is left
      // unchanged because no null check follows.
      RelativeLayout rlvOutPage = (RelativeLayout) rootView;

      id = R.id.tv_conent_packup;
      TextView tvConentPackup = ViewBindings.findChildViewById(rootView, id);
      if (tvConentPackup == null) {
        break missingId;
      }

      id = R.id.tv_file_comment;
      TextView tvFileComment = ViewBindings.findChildViewById(rootView, id);
      if (tvFileComment == null) {
        break missingId;
      }

      id = R.id.tv_file_praise;
      TextView tvFilePraise = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePraise == null) {
        break missingId;
      }

      id = R.id.tv_packup;
      TextView tvPackup = ViewBindings.findChildViewById(rootView, id);
      if (tvPackup == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; rootView is cast again for the
      // private root field.
      return new FragmentCommentImageBinding((RelativeLayout) rootView, back, btnFileComment,
          btnFilePraise, btnLoadFile, color, content, count, fakeStatusBar, ivFilePraise, ivLoadFile,
          ivPackup, layoutBottom, layoutTopComment, llPackup, llRatingAndColor, pictureGallery,
          rating, rlvOutPage, tvConentPackup, tvFileComment, tvFilePraise, tvPackup);
    }
    // Reached only by a break, so id names the first view missing in lookup order; getResourceName
    // turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of being stored as null, so the
    // @NonNull fields never hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
