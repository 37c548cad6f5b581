/*
 * Declares the typed view fields of the fragment_evaluate_store layout as an abstract data-binding
 * class, with static factories to create it. Each inflate and bind overload ends in the
 * ViewDataBinding library, either inflateInternal or bind, always with the fragment_evaluate_store
 * layout id. The library returns a binding for that layout, which is cast to this type. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.order.R;
import com.ch999.order.view.CustomRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentEvaluateStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emojiImage1;

  @NonNull
  public final ImageView emojiImage2;

  @NonNull
  public final ImageView emojiImage3;

  @NonNull
  public final ImageView emojiImage4;

  @NonNull
  public final ImageView emojiImage5;

  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Unlike the other fields, this one is filled from the layout's root itself; the subclass passes
   * the index-0 entry of its bindings array here.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView evaluateFraction;

  @NonNull
  public final CircleImageView evaluateHeadImg;

  @NonNull
  public final TextView evaluateTips;

  @NonNull
  public final RecyclerView flowRecyclerView;

  @NonNull
  public final LinearLayout lLayout;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final LinearLayout storeSelfLayout;

  @NonNull
  public final TextView tvGetIntegral;

  @NonNull
  public final TextView tvHeadTitle;

  @NonNull
  public final TextView tvStoreName;

  /**
   * _localFieldCount is passed on to ViewDataBinding for tracking observable fields. The subclass
   * shown passes 0, since its layout observes none.
   */
  protected FragmentEvaluateStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emojiImage1, ImageView emojiImage2, ImageView emojiImage3, ImageView emojiImage4,
      ImageView emojiImage5, ConstraintLayout clLayout, ConstraintLayout rootLayout,
      EditText etContent, TextView evaluateFraction, CircleImageView evaluateHeadImg,
      TextView evaluateTips, RecyclerView flowRecyclerView, LinearLayout lLayout,
      CustomRatingBar ratingBar, LinearLayout storeSelfLayout, TextView tvGetIntegral,
      TextView tvHeadTitle, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiImage1 = emojiImage1;
    this.emojiImage2 = emojiImage2;
    this.emojiImage3 = emojiImage3;
    this.emojiImage4 = emojiImage4;
    this.emojiImage5 = emojiImage5;
    this.clLayout = clLayout;
    this.rootLayout = rootLayout;
    this.etContent = etContent;
    this.evaluateFraction = evaluateFraction;
    this.evaluateHeadImg = evaluateHeadImg;
    this.evaluateTips = evaluateTips;
    this.flowRecyclerView = flowRecyclerView;
    this.lLayout = lLayout;
    this.ratingBar = ratingBar;
    this.storeSelfLayout = storeSelfLayout;
    this.tvGetIntegral = tvGetIntegral;
    this.tvHeadTitle = tvHeadTitle;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static FragmentEvaluateStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default binding component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEvaluateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not applied
    // to any container.
    return ViewDataBinding.<FragmentEvaluateStoreBinding>inflateInternal(inflater, R.layout.fragment_evaluate_store, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentEvaluateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEvaluateStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The explicit type argument fixes the result type of inflateInternal to this class; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentEvaluateStoreBinding>inflateInternal(inflater, R.layout.fragment_evaluate_store, root, attachToRoot, bindingComponent);
  }

  public static FragmentEvaluateStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaluateStoreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the static ViewDataBinding.bind returns an instance of this class for the
    // given view and the fragment_evaluate_store layout id.
    return (FragmentEvaluateStoreBinding)bind(bindingComponent, view, R.layout.fragment_evaluate_store);
  }
}
