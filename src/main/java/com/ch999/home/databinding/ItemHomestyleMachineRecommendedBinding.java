/*
 * Binds the views of the item_homestyle_machine_recommended layout to typed fields so callers
 * reach each child without looking it up themselves. Either inflate overload builds the view tree
 * and passes it to bind. bind looks up every required child by id in a fixed order and hands them
 * all to the private constructor, and it can also be called directly on a tree inflated elsewhere.
 * A binding is only produced with every field filled, because a single absent id ends bind with an
 * exception naming that id.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;

public final class ItemHomestyleMachineRecommendedBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to ConstraintLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  /**
   * Typed as SmartRefreshHorizontal rather than plain View, so callers can use its own methods
   * without a cast; like every public field here it is final and set once per binding.
   */
  @NonNull
  public final SmartRefreshHorizontal horizontalRefresh;

  @NonNull
  public final View layoutTransparent;

  @NonNull
  public final AppCompatTextView limitedTimePriceTv;

  @NonNull
  public final ImageView machineBg;

  @NonNull
  public final View machineInfoBg;

  @NonNull
  public final AppCompatTextView machineNameTv;

  @NonNull
  public final RecyclerView machineRecommendedRv;

  @NonNull
  public final AppCompatTextView recycPriceTv;

  @NonNull
  public final RoundButton recyclingMachinesBt;

  @NonNull
  public final FrameLayout refreshLayout;

  @NonNull
  public final RoundButton replaceModelBt;

  @NonNull
  public final TextImageView thisMachineTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemHomestyleMachineRecommendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull SmartRefreshHorizontal horizontalRefresh,
      @NonNull View layoutTransparent, @NonNull AppCompatTextView limitedTimePriceTv,
      @NonNull ImageView machineBg, @NonNull View machineInfoBg,
      @NonNull AppCompatTextView machineNameTv, @NonNull RecyclerView machineRecommendedRv,
      @NonNull AppCompatTextView recycPriceTv, @NonNull RoundButton recyclingMachinesBt,
      @NonNull FrameLayout refreshLayout, @NonNull RoundButton replaceModelBt,
      @NonNull TextImageView thisMachineTv) {
    this.rootView = rootView;
    this.bg = bg;
    this.horizontalRefresh = horizontalRefresh;
    this.layoutTransparent = layoutTransparent;
    this.limitedTimePriceTv = limitedTimePriceTv;
    this.machineBg = machineBg;
    this.machineInfoBg = machineInfoBg;
    this.machineNameTv = machineNameTv;
    this.machineRecommendedRv = machineRecommendedRv;
    this.recycPriceTv = recycPriceTv;
    this.recyclingMachinesBt = recyclingMachinesBt;
    this.refreshLayout = refreshLayout;
    this.replaceModelBt = replaceModelBt;
    this.thisMachineTv = thisMachineTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes on the layout's top element are not turned into layout
   * params until the view is added to a container.
   */
  @NonNull
  public static ItemHomestyleMachineRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleMachineRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params for the root,
    // and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_homestyle_machine_recommended, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the root is already inside parent if a missing child makes
    // bind throw.
    return bind(root);
  }

  /**
   * Accepts any view tree whose ids match this layout, not only one made by inflate.
   */
  @NonNull
  public static ItemHomestyleMachineRecommendedBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bg;
      // Each lookup searches below rootView for the id; a null result jumps past the return to the
      // error code, with id still holding this view's id.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.horizontal_refresh;
      // The found view is cast to the variable's declared type, so a view of another class under
      // this id fails with a ClassCastException rather than the missing-view message.
      SmartRefreshHorizontal horizontalRefresh = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRefresh == null) {
        break missingId;
      }

      id = R.id.layout_transparent;
      View layoutTransparent = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransparent == null) {
        break missingId;
      }

      id = R.id.limited_time_price_tv;
      AppCompatTextView limitedTimePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimePriceTv == null) {
        break missingId;
      }

      id = R.id.machine_bg;
      ImageView machineBg = ViewBindings.findChildViewById(rootView, id);
      if (machineBg == null) {
        break missingId;
      }

      id = R.id.machine_info_bg;
      View machineInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (machineInfoBg == null) {
        break missingId;
      }

      id = R.id.machine_name_tv;
      AppCompatTextView machineNameTv = ViewBindings.findChildViewById(rootView, id);
      if (machineNameTv == null) {
        break missingId;
      }

      id = R.id.machine_recommended_rv;
      RecyclerView machineRecommendedRv = ViewBindings.findChildViewById(rootView, id);
      if (machineRecommendedRv == null) {
        break missingId;
      }

      id = R.id.recyc_price_tv;
      AppCompatTextView recycPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (recycPriceTv == null) {
        break missingId;
      }

      id = R.id.recycling_machines_bt;
      RoundButton recyclingMachinesBt = ViewBindings.findChildViewById(rootView, id);
      if (recyclingMachinesBt == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      FrameLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.replace_model_bt;
      RoundButton replaceModelBt = ViewBindings.findChildViewById(rootView, id);
      if (replaceModelBt == null) {
        break missingId;
      }

      id = R.id.this_machine_tv;
      TextImageView thisMachineTv = ViewBindings.findChildViewById(rootView, id);
      if (thisMachineTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemHomestyleMachineRecommendedBinding((ConstraintLayout) rootView, bg,
          horizontalRefresh, layoutTransparent, limitedTimePriceTv, machineBg, machineInfoBg,
          machineNameTv, machineRecommendedRv, recycPriceTv, recyclingMachinesBt, refreshLayout,
          replaceModelBt, thisMachineTv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry; if both bg
    // and machine_bg were absent, the check stops at bg first, so only bg is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
