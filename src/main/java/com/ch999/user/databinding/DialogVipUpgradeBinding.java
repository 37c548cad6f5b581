/*
 * Binds the views of the dialog_vip_upgrade layout to typed, final fields, so callers reach them
 * without repeated findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up all seventeen child views by ID in a fixed order, then passes them
 * and the root, cast to ConstraintLayout, to the private constructor. If any lookup returns null,
 * bind stops at that ID and throws a NullPointerException naming it, so a binding object exists
 * only when every view was found.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.user.R;
import com.gcssloop.widget.RCImageView;

public final class DialogVipUpgradeBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reachable only through getRoot; its ConstraintLayout type
   * depends on the cast in bind succeeding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. bind throws before construction
   * when a lookup fails, so no field is null on a returned binding.
   */
  @NonNull
  public final LottieAnimationView animDoubleDiamond;

  /**
   * A ConstraintLayout Barrier only positions sibling views and draws nothing, yet bind still
   * requires its ID to be present under the root.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CustomBoldTextView btBenefit;

  @NonNull
  public final ImageView doubleDiamondStarIcon;

  @NonNull
  public final AppCompatTextView doubleDiamondStarText;

  @NonNull
  public final TextView imageBenefitOne;

  /**
   * Field names turn the layout IDs into camel case, so R.id.imageBenefitOne_iv becomes
   * imageBenefitOneIv; each benefit has a TextView field and an ImageView field with the Iv
   * suffix.
   */
  @NonNull
  public final ImageView imageBenefitOneIv;

  @NonNull
  public final TextView imageBenefitThree;

  @NonNull
  public final ImageView imageBenefitThreeIv;

  @NonNull
  public final TextView imageBenefitTwo;

  @NonNull
  public final ImageView imageBenefitTwoIv;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imgVipIcon;

  @NonNull
  public final RCImageView rcBg;

  @NonNull
  public final AppCompatTextView textBenefitTitle;

  @NonNull
  public final AppCompatTextView textUpgradeTitle;

  /**
   * A nested ConstraintLayout found by ID under the root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout viewTrant;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private DialogVipUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animDoubleDiamond, @NonNull Barrier barrier,
      @NonNull CustomBoldTextView btBenefit, @NonNull ImageView doubleDiamondStarIcon,
      @NonNull AppCompatTextView doubleDiamondStarText, @NonNull TextView imageBenefitOne,
      @NonNull ImageView imageBenefitOneIv, @NonNull TextView imageBenefitThree,
      @NonNull ImageView imageBenefitThreeIv, @NonNull TextView imageBenefitTwo,
      @NonNull ImageView imageBenefitTwoIv, @NonNull AppCompatImageView imageClose,
      @NonNull AppCompatImageView imgVipIcon, @NonNull RCImageView rcBg,
      @NonNull AppCompatTextView textBenefitTitle, @NonNull AppCompatTextView textUpgradeTitle,
      @NonNull ConstraintLayout viewTrant) {
    this.rootView = rootView;
    this.animDoubleDiamond = animDoubleDiamond;
    this.barrier = barrier;
    this.btBenefit = btBenefit;
    this.doubleDiamondStarIcon = doubleDiamondStarIcon;
    this.doubleDiamondStarText = doubleDiamondStarText;
    this.imageBenefitOne = imageBenefitOne;
    this.imageBenefitOneIv = imageBenefitOneIv;
    this.imageBenefitThree = imageBenefitThree;
    this.imageBenefitThreeIv = imageBenefitThreeIv;
    this.imageBenefitTwo = imageBenefitTwo;
    this.imageBenefitTwoIv = imageBenefitTwoIv;
    this.imageClose = imageClose;
    this.imgVipIcon = imgVipIcon;
    this.rcBg = rcBg;
    this.textBenefitTitle = textBenefitTitle;
    this.textUpgradeTitle = textUpgradeTitle;
    this.viewTrant = viewTrant;
  }

  /**
   * Returns the same view that bind received as rootView, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static DialogVipUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching, so it returns the layout's own root
    // rather than parent, which bind needs; parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_vip_upgrade, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipUpgradeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the exception
    // below, so one failure path serves all seventeen lookups.
    missingId: {
      id = R.id.anim_doubleDiamond;
      LottieAnimationView animDoubleDiamond = ViewBindings.findChildViewById(rootView, id);
      if (animDoubleDiamond == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btBenefit;
      CustomBoldTextView btBenefit = ViewBindings.findChildViewById(rootView, id);
      if (btBenefit == null) {
        break missingId;
      }

      id = R.id.doubleDiamondStarIcon;
      ImageView doubleDiamondStarIcon = ViewBindings.findChildViewById(rootView, id);
      if (doubleDiamondStarIcon == null) {
        break missingId;
      }

      id = R.id.doubleDiamondStarText;
      AppCompatTextView doubleDiamondStarText = ViewBindings.findChildViewById(rootView, id);
      if (doubleDiamondStarText == null) {
        break missingId;
      }

      id = R.id.imageBenefitOne;
      TextView imageBenefitOne = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefitOne == null) {
        break missingId;
      }

      id = R.id.imageBenefitOne_iv;
      ImageView imageBenefitOneIv = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefitOneIv == null) {
        break missingId;
      }

      id = R.id.imageBenefitThree;
      TextView imageBenefitThree = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefitThree == null) {
        break missingId;
      }

      id = R.id.imageBenefitThree_iv;
      ImageView imageBenefitThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefitThreeIv == null) {
        break missingId;
      }

      id = R.id.imageBenefitTwo;
      TextView imageBenefitTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefitTwo == null) {
        break missingId;
      }

      id = R.id.imageBenefitTwo_iv;
      ImageView imageBenefitTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (imageBenefitTwoIv == null) {
        break missingId;
      }

      id = R.id.imageClose;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.imgVipIcon;
      AppCompatImageView imgVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVipIcon == null) {
        break missingId;
      }

      id = R.id.rc_bg;
      RCImageView rcBg = ViewBindings.findChildViewById(rootView, id);
      if (rcBg == null) {
        break missingId;
      }

      id = R.id.textBenefitTitle;
      AppCompatTextView textBenefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textBenefitTitle == null) {
        break missingId;
      }

      id = R.id.textUpgradeTitle;
      AppCompatTextView textUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.viewTrant;
      ConstraintLayout viewTrant = ViewBindings.findChildViewById(rootView, id);
      if (viewTrant == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root; any other view type makes this cast
      // throw ClassCastException, even after all lookups have passed.
      return new DialogVipUpgradeBinding((ConstraintLayout) rootView, animDoubleDiamond, barrier,
          btBenefit, doubleDiamondStarIcon, doubleDiamondStarText, imageBenefitOne,
          imageBenefitOneIv, imageBenefitThree, imageBenefitThreeIv, imageBenefitTwo,
          imageBenefitTwoIv, imageClose, imgVipIcon, rcBg, textBenefitTitle, textUpgradeTitle,
          viewTrant);
    }
    // getResourceName returns the full package:type/entry form, so a missing rc_bg view yields a
    // message ending in id/rc_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
