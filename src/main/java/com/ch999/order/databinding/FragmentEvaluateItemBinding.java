/*
 * Declares the views and the single EmployeesBean variable of the fragment_evaluate_item layout,
 * which holds five emoji images, a rating bar, a service check box, an avatar and a list. The
 * constructor keeps the view references passed up by the concrete subclass. setEmployee is
 * abstract so that subclass can record the bean and schedule a rebind. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, using DataBindingUtil's default component when
 * none is given.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.order.R;
import com.ch999.order.model.bean.EmployeesBean;
import com.ch999.order.view.CustomRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentEvaluateItemBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox serviceCheckBox;

  /**
   * emoji1 to emoji5 come from ids civ_emoji_1 to civ_emoji_5, in the same order, in the shown
   * subclass.
   */
  @NonNull
  public final ImageView emoji1;

  @NonNull
  public final ImageView emoji2;

  @NonNull
  public final ImageView emoji3;

  @NonNull
  public final ImageView emoji4;

  @NonNull
  public final ImageView emoji5;

  /**
   * layout comes from cl_layout, while rootLayout below is the layout's root view itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView evaluateFraction;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * Found through id evaluate_tips2.
   */
  @NonNull
  public final TextView evaluateTips;

  @NonNull
  public final RecyclerView flowRecyclerView;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final View line;

  /**
   * Found through id rating.
   */
  @NonNull
  public final CustomRatingBar ratingBar;

  /**
   * Last bean given to setEmployee; the subclass reads it for the avatar and the title text.
   */
  @Bindable
  protected EmployeesBean mEmployee;

  /**
   * Parameter order fixes which view each field gets, so the subclass must pass views in exactly
   * this order; _localFieldCount counts the observable fields to watch, and the subclass passes 0.
   */
  protected FragmentEvaluateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox serviceCheckBox, ImageView emoji1, ImageView emoji2,
      ImageView emoji3, ImageView emoji4, ImageView emoji5, ConstraintLayout layout,
      ConstraintLayout rootLayout, TextView evaluateFraction, CircleImageView avatarImage,
      TextView evaluateTips, RecyclerView flowRecyclerView, LinearLayout serviceLayout, View line,
      CustomRatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceCheckBox = serviceCheckBox;
    this.emoji1 = emoji1;
    this.emoji2 = emoji2;
    this.emoji3 = emoji3;
    this.emoji4 = emoji4;
    this.emoji5 = emoji5;
    this.layout = layout;
    this.rootLayout = rootLayout;
    this.evaluateFraction = evaluateFraction;
    this.avatarImage = avatarImage;
    this.evaluateTips = evaluateTips;
    this.flowRecyclerView = flowRecyclerView;
    this.serviceLayout = serviceLayout;
    this.line = line;
    this.ratingBar = ratingBar;
  }

  public abstract void setEmployee(@Nullable EmployeesBean employee);

  @Nullable
  public EmployeesBean getEmployee() {
    return mEmployee;
  }

  @NonNull
  public static FragmentEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, and it may
    // be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; the object returned is the concrete binding the runtime maps
    // to R.layout.fragment_evaluate_item.
    return ViewDataBinding.<FragmentEvaluateItemBinding>inflateInternal(inflater, R.layout.fragment_evaluate_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEvaluateItemBinding>inflateInternal(inflater, R.layout.fragment_evaluate_item, null, false, component);
  }

  public static FragmentEvaluateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaluateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout.
    return (FragmentEvaluateItemBinding)bind(component, view, R.layout.fragment_evaluate_item);
  }
}
