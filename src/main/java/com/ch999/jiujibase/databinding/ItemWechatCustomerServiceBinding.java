/*
 * Binds its layout's ConstraintLayout root and five required children: a TextImageView, a
 * RoundedImageView, a RoundButton, an AppCompatTextView and an AppCompatRatingBar. inflate creates
 * the layout and passes its root to bind. bind looks the children up one by one and throws on the
 * first id not found, so a returned binding has every field set. Views are exposed as public final
 * fields, and the class keeps no other state.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.irozon.sneaker.RoundedImageView;

public final class ItemWechatCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextImageView customerNameTv;

  @NonNull
  public final RoundedImageView customerServierAvatarIv;

  @NonNull
  public final RoundButton inquiryButton;

  @NonNull
  public final AppCompatTextView serviceNumTv;

  /**
   * Holds an AppCompatRatingBar found under tv_store_rating, not a text view.
   */
  @NonNull
  public final AppCompatRatingBar tvStoreRating;

  private ItemWechatCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextImageView customerNameTv,
      @NonNull RoundedImageView customerServierAvatarIv, @NonNull RoundButton inquiryButton,
      @NonNull AppCompatTextView serviceNumTv, @NonNull AppCompatRatingBar tvStoreRating) {
    this.rootView = rootView;
    this.customerNameTv = customerNameTv;
    this.customerServierAvatarIv = customerServierAvatarIv;
    this.inquiryButton = inquiryButton;
    this.serviceNumTv = serviceNumTv;
    this.tvStoreRating = tvStoreRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWechatCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWechatCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached. When attachToParent is false,
    // the caller can add it later; when true, addView attaches it here.
    View root = inflater.inflate(R.layout.item_wechat_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWechatCustomerServiceBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in `id`.
    int id;
    // The lookup order decides which id is reported when several children are absent. With both
    // the avatar and the rating bar missing, the message names customer_servier_avatar_iv.
    missingId: {
      id = R.id.customer_name_tv;
      TextImageView customerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.customer_servier_avatar_iv;
      RoundedImageView customerServierAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (customerServierAvatarIv == null) {
        break missingId;
      }

      // inquiryButton is filled from the id spelled lnquiry_bt, so a layout that renames this id
      // makes bind throw here.
      id = R.id.lnquiry_bt;
      RoundButton inquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (inquiryButton == null) {
        break missingId;
      }

      id = R.id.service_num_tv;
      AppCompatTextView serviceNumTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNumTv == null) {
        break missingId;
      }

      id = R.id.tv_store_rating;
      AppCompatRatingBar tvStoreRating = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreRating == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemWechatCustomerServiceBinding((ConstraintLayout) rootView, customerNameTv,
          customerServierAvatarIv, inquiryButton, serviceNumTv, tvStoreRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
