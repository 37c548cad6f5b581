/*
 * Wraps one brand child item with references to an arrow image, an RCImageView picture, and title
 * and content text views. Both inflate overloads end in bind on the root of item_user_brand_child.
 * bind resolves the four ids in order and either returns the holder or throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class ItemUserBrandChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the layout id arrow.
   */
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemUserBrandChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull RCImageView ivPic, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBrandChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBrandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params without the view being added. The following branch attaches
    // the view and dereferences parent, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_user_brand_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBrandChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches beneath rootView, so the root's own id is never matched here.
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Construction happens only after all four lookups succeed, so every public field is
      // non-null; a non-ConstraintLayout root fails the cast with ClassCastException.
      return new ItemUserBrandChildBinding((ConstraintLayout) rootView, arrowIcon, ivPic, tvContent,
          tvTitle);
    }
    // If arrow and iv_pic are found but tv_content is missing, id is left at R.id.tv_content and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
