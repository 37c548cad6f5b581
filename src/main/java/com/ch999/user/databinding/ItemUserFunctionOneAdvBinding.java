/*
 * Gives typed access to a user center item that combines a brand section with two ad slots. The
 * brand section has a title, a more button, a RecyclerView and a container; each ad slot has an
 * RCImageView, a bold text view and a LinearLayout. inflate loads item_user_function_one_adv and
 * hands its root to bind. bind performs ten child lookups in a fixed order and, at the first null,
 * breaks out to throw a NullPointerException that names that id. Only when all ten succeed does it
 * build the holder. adRootLayout is never looked up; it is the root itself.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class ItemUserFunctionOneAdvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton brandMoreButton;

  @NonNull
  public final RecyclerView brandRecyclerView;

  @NonNull
  public final CustomBoldTextView brandTitle;

  @NonNull
  public final RCImageView ivAd1;

  @NonNull
  public final RCImageView ivAd2;

  /**
   * Same object as rootView: bind fills it by casting the root, so getRoot and this field return
   * one instance.
   */
  @NonNull
  public final ConstraintLayout adRootLayout;

  @NonNull
  public final LinearLayout llAd1;

  @NonNull
  public final LinearLayout llAd2;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final CustomBoldTextView tvAd1;

  @NonNull
  public final CustomBoldTextView tvAd2;

  private ItemUserFunctionOneAdvBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton brandMoreButton, @NonNull RecyclerView brandRecyclerView,
      @NonNull CustomBoldTextView brandTitle, @NonNull RCImageView ivAd1, @NonNull RCImageView ivAd2,
      @NonNull ConstraintLayout adRootLayout, @NonNull LinearLayout llAd1,
      @NonNull LinearLayout llAd2, @NonNull LinearLayout llBrand, @NonNull CustomBoldTextView tvAd1,
      @NonNull CustomBoldTextView tvAd2) {
    this.rootView = rootView;
    this.brandMoreButton = brandMoreButton;
    this.brandRecyclerView = brandRecyclerView;
    this.brandTitle = brandTitle;
    this.ivAd1 = ivAd1;
    this.ivAd2 = ivAd2;
    this.adRootLayout = adRootLayout;
    this.llAd1 = llAd1;
    this.llAd2 = llAd2;
    this.llBrand = llBrand;
    this.tvAd1 = tvAd1;
    this.tvAd2 = tvAd2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFunctionOneAdvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFunctionOneAdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. A true attachToParent needs a non-null parent,
    // because the next branch dereferences it.
    View root = inflater.inflate(R.layout.item_user_function_one_adv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFunctionOneAdvBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.brand_more;
      // findChildViewById searches beneath rootView, so each id must belong to a descendant, not
      // to the root.
      RoundButton brandMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (brandMoreButton == null) {
        break missingId;
      }

      id = R.id.brand_rv;
      RecyclerView brandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (brandRecyclerView == null) {
        break missingId;
      }

      id = R.id.brand_title;
      CustomBoldTextView brandTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      // The ad lookups come after the three brand checks, so a missing brand view is reported
      // before any missing ad view.
      id = R.id.iv_ad1;
      RCImageView ivAd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd1 == null) {
        break missingId;
      }

      id = R.id.iv_ad2;
      RCImageView ivAd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAd2 == null) {
        break missingId;
      }

      // No id check here, because the root serves directly as the ad container. This step can
      // never break out; a root that is not a ConstraintLayout throws a ClassCastException at this
      // cast instead.
      ConstraintLayout adRootLayout = (ConstraintLayout) rootView;

      id = R.id.ll_ad1;
      LinearLayout llAd1 = ViewBindings.findChildViewById(rootView, id);
      if (llAd1 == null) {
        break missingId;
      }

      id = R.id.ll_ad2;
      LinearLayout llAd2 = ViewBindings.findChildViewById(rootView, id);
      if (llAd2 == null) {
        break missingId;
      }

      // ll_brand is checked after both ad containers even though it belongs to the brand section,
      // so its position in the order differs from the other brand ids.
      id = R.id.ll_brand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.tv_ad1;
      CustomBoldTextView tvAd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAd1 == null) {
        break missingId;
      }

      id = R.id.tv_ad2;
      CustomBoldTextView tvAd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAd2 == null) {
        break missingId;
      }

      // rootView and adRootLayout are passed as the same reference, so two fields hold one view.
      return new ItemUserFunctionOneAdvBinding((ConstraintLayout) rootView, brandMoreButton,
          brandRecyclerView, brandTitle, ivAd1, ivAd2, adRootLayout, llAd1, llAd2, llBrand, tvAd1,
          tvAd2);
    }
    // Because checks follow the fixed order, a layout missing both ll_brand and tv_ad1 reports
    // ll_brand; tv_ad1 is reported only once ll_brand is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
