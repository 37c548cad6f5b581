/*
 * Binds a card layout whose ConstraintLayout root holds an animation view, several images, a
 * custom growth-value view, a round button, a LinearLayout and many text views, exposing each as a
 * final field. Both inflate overloads inflate without attaching, optionally add the root to a
 * parent, and hand it to bind. bind performs 19 lookups by id in a fixed order and throws with the
 * first missing id; if all succeed it builds the binding, with the root also stored as clVip1.
 * Fields are set once in the private constructor and never reassigned.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.ch999.user.view.VipGrowthValueView;
import com.ch999.user.widget.ArcImageView;

/**
 * {@link ViewBinding} for {@link R.layout#item_vip_card_default}.
 */
public final class ItemVipCardDefaultBinding implements ViewBinding {
  /**
   * Same object as clVip1; both come from the rootView passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView imageHelp;

  @NonNull
  public final AppCompatImageView imageInsignia;

  @NonNull
  public final ArcImageView imageVipBg;

  @NonNull
  public final ImageView ivGrowthLink;

  @NonNull
  public final ImageView ivVipStar;

  @NonNull
  public final ImageView ivVipType;

  /**
   * Holds the root view itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clVip1;

  @NonNull
  public final LinearLayout llRelegation;

  @NonNull
  public final RoundButton rbApply;

  @NonNull
  public final VipGrowthValueView sbVipGrowthValue;

  @NonNull
  public final AppCompatTextView textGrowthValue1;

  @NonNull
  public final AppCompatTextView textGrowthValue2;

  @NonNull
  public final AppCompatTextView textGrowthValue3;

  @NonNull
  public final AppCompatTextView textGrowthValueCurrent;

  @NonNull
  public final AppCompatTextView textNextUserClassName;

  @NonNull
  public final AppCompatTextView textRelegation;

  @NonNull
  public final AppCompatTextView textVipExceedText;

  @NonNull
  public final AppCompatTextView textVipExpire;

  @NonNull
  public final TextView tvVipStarCount;

  /**
   * Private and reached only from bind, so every instance has passed the missing-view checks; its
   * 21 parameters are positional and must stay in the same order as the arguments bind passes.
   */
  private ItemVipCardDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatImageView imageHelp,
      @NonNull AppCompatImageView imageInsignia, @NonNull ArcImageView imageVipBg,
      @NonNull ImageView ivGrowthLink, @NonNull ImageView ivVipStar, @NonNull ImageView ivVipType,
      @NonNull ConstraintLayout clVip1, @NonNull LinearLayout llRelegation,
      @NonNull RoundButton rbApply, @NonNull VipGrowthValueView sbVipGrowthValue,
      @NonNull AppCompatTextView textGrowthValue1, @NonNull AppCompatTextView textGrowthValue2,
      @NonNull AppCompatTextView textGrowthValue3,
      @NonNull AppCompatTextView textGrowthValueCurrent,
      @NonNull AppCompatTextView textNextUserClassName,
      @NonNull AppCompatTextView textRelegation, @NonNull AppCompatTextView textVipExceedText,
      @NonNull AppCompatTextView textVipExpire, @NonNull TextView tvVipStarCount) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageHelp = imageHelp;
    this.imageInsignia = imageInsignia;
    this.imageVipBg = imageVipBg;
    this.ivGrowthLink = ivGrowthLink;
    this.ivVipStar = ivVipStar;
    this.ivVipType = ivVipType;
    this.clVip1 = clVip1;
    this.llRelegation = llRelegation;
    this.rbApply = rbApply;
    this.sbVipGrowthValue = sbVipGrowthValue;
    this.textGrowthValue1 = textGrowthValue1;
    this.textGrowthValue2 = textGrowthValue2;
    this.textGrowthValue3 = textGrowthValue3;
    this.textGrowthValueCurrent = textGrowthValueCurrent;
    this.textNextUserClassName = textNextUserClassName;
    this.textRelegation = textRelegation;
    this.textVipExceedText = textVipExceedText;
    this.textVipExpire = textVipExpire;
    this.tvVipStarCount = tvVipStarCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCardDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCardDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the call returns the inflated root that bind searches; the parent
    // only supplies layout params for it.
    View root = inflater.inflate(R.layout.item_vip_card_default, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent would fail here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCardDefaultBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup control breaks out of this block to the exception below with id naming
    // the failure; for example, if rb_apply is absent, the earlier ten lookups have succeeded, the
    // later ones never run, and the message names rb_apply.
    missingId: {
      id = R.id.animationView;
      // findChildViewById returns its result cast to the declared type, so a view with this id but
      // of another class fails with ClassCastException at this assignment instead of the
      // missing-view exception.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.image_help;
      AppCompatImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.image_insignia;
      AppCompatImageView imageInsignia = ViewBindings.findChildViewById(rootView, id);
      if (imageInsignia == null) {
        break missingId;
      }

      id = R.id.image_vip_bg;
      ArcImageView imageVipBg = ViewBindings.findChildViewById(rootView, id);
      if (imageVipBg == null) {
        break missingId;
      }

      id = R.id.iv_growth_link;
      ImageView ivGrowthLink = ViewBindings.findChildViewById(rootView, id);
      if (ivGrowthLink == null) {
        break missingId;
      }

      id = R.id.iv_vip_star;
      ImageView ivVipStar = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStar == null) {
        break missingId;
      }

      id = R.id.iv_vip_type;
      ImageView ivVipType = ViewBindings.findChildViewById(rootView, id);
      if (ivVipType == null) {
        break missingId;
      }

      // Cast from the root instead of looked up, since findChildViewById only searches the root's
      // descendants; this step leaves id unchanged and cannot take the missing-view path.
      ConstraintLayout clVip1 = (ConstraintLayout) rootView;

      id = R.id.ll_Relegation;
      LinearLayout llRelegation = ViewBindings.findChildViewById(rootView, id);
      if (llRelegation == null) {
        break missingId;
      }

      id = R.id.rb_apply;
      RoundButton rbApply = ViewBindings.findChildViewById(rootView, id);
      if (rbApply == null) {
        break missingId;
      }

      id = R.id.sb_vip_growthValue;
      // Typed as the custom growth-value view, so the layout element with this id must be that
      // class or a subclass.
      VipGrowthValueView sbVipGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (sbVipGrowthValue == null) {
        break missingId;
      }

      id = R.id.text_growthValue1;
      AppCompatTextView textGrowthValue1 = ViewBindings.findChildViewById(rootView, id);
      if (textGrowthValue1 == null) {
        break missingId;
      }

      id = R.id.text_growthValue2;
      AppCompatTextView textGrowthValue2 = ViewBindings.findChildViewById(rootView, id);
      if (textGrowthValue2 == null) {
        break missingId;
      }

      id = R.id.text_growthValue3;
      AppCompatTextView textGrowthValue3 = ViewBindings.findChildViewById(rootView, id);
      if (textGrowthValue3 == null) {
        break missingId;
      }

      id = R.id.text_growthValue_current;
      AppCompatTextView textGrowthValueCurrent = ViewBindings.findChildViewById(rootView, id);
      if (textGrowthValueCurrent == null) {
        break missingId;
      }

      id = R.id.text_nextUserClassName;
      AppCompatTextView textNextUserClassName = ViewBindings.findChildViewById(rootView, id);
      if (textNextUserClassName == null) {
        break missingId;
      }

      id = R.id.text_Relegation;
      AppCompatTextView textRelegation = ViewBindings.findChildViewById(rootView, id);
      if (textRelegation == null) {
        break missingId;
      }

      id = R.id.text_vip_exceedText;
      AppCompatTextView textVipExceedText = ViewBindings.findChildViewById(rootView, id);
      if (textVipExceedText == null) {
        break missingId;
      }

      id = R.id.text_vip_expire;
      AppCompatTextView textVipExpire = ViewBindings.findChildViewById(rootView, id);
      if (textVipExpire == null) {
        break missingId;
      }

      id = R.id.tv_vip_star_count;
      // Last of the 19 lookups; reaching the constructor below means none returned null.
      TextView tvVipStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStarCount == null) {
        break missingId;
      }

      // The root is passed both as rootView and as clVip1, so those two fields share one object.
      return new ItemVipCardDefaultBinding((ConstraintLayout) rootView, animationView, imageHelp,
          imageInsignia, imageVipBg, ivGrowthLink, ivVipStar, ivVipType, clVip1, llRelegation,
          rbApply, sbVipGrowthValue, textGrowthValue1, textGrowthValue2, textGrowthValue3,
          textGrowthValueCurrent, textNextUserClassName, textRelegation, textVipExceedText,
          textVipExpire, tvVipStarCount);
    }
    // Reached only by breaking out of the labeled block; the id is turned into its resource name
    // so the message shows a readable identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
