/*
 * Wraps the views of the activity_image_or_video layout, whose root is a RelativeLayout. The
 * inflate overloads build that tree and pass it to bind, which finds four child ids in order and
 * throws, naming the first one missing. A fifth field, rlvOutPage, is not looked up: it is the
 * root itself, so rlvOutPage and getRoot return the same object.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.jiujibase.R;

public final class ActivityImageOrVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView count;

  @NonNull
  public final RelativeLayout layoutTopComment;

  @NonNull
  public final ViewPager pictureGallery;

  /**
   * Points at the same RelativeLayout as rootView; the two fields are two names for one view.
   */
  @NonNull
  public final RelativeLayout rlvOutPage;

  private ActivityImageOrVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView count, @NonNull RelativeLayout layoutTopComment,
      @NonNull ViewPager pictureGallery, @NonNull RelativeLayout rlvOutPage) {
    this.rootView = rootView;
    this.back = back;
    this.count = count;
    this.layoutTopComment = layoutTopComment;
    this.pictureGallery = pictureGallery;
    this.rlvOutPage = rlvOutPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching; the addView below attaches only when
    // asked.
    View root = inflater.inflate(R.layout.activity_image_or_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageOrVideoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failing lookup; if count is missing, the message names count and
    // picture_gallery is never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.layout_top_comment;
      RelativeLayout layoutTopComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopComment == null) {
        break missingId;
      }

      id = R.id.picture_gallery;
      ViewPager pictureGallery = ViewBindings.findChildViewById(rootView, id);
      if (pictureGallery == null) {
        break missingId;
      }

      // The root view itself carries the rlv_out_page id.
      RelativeLayout rlvOutPage = (RelativeLayout) rootView;

      // Both the first argument and rlvOutPage come from casting rootView, so a root that is not a
      // RelativeLayout throws ClassCastException before this call.
      return new ActivityImageOrVideoBinding((RelativeLayout) rootView, back, count,
          layoutTopComment, pictureGallery, rlvOutPage);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
