/*
 * Declares the views and the single ProductCommentBean variable of the
 * fragment_evaluate_goods_item layout for the data binding runtime. Its constructor stores the
 * view references handed up by the concrete subclass. setProduct is left abstract so that subclass
 * can record the change and schedule a rebind. The static inflate and bind methods all resolve to
 * ViewDataBinding calls with the layout id, using DataBindingUtil's default component when none is
 * passed.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.order.R;
import com.ch999.order.model.bean.ProductCommentBean;
import com.ch999.order.view.CustomRatingBar2;
import com.gcssloop.widget.RCImageView;

public abstract class FragmentEvaluateGoodsItemBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView cameraRecyclerView;

  /**
   * Rating control, found through id crb_goods_bar in the shown subclass.
   */
  @NonNull
  public final CustomRatingBar2 ratingBar;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final RCImageView goodsImage;

  @NonNull
  public final ConstraintLayout goodsSelfLayout;

  @NonNull
  public final View line;

  /**
   * List found through id recycler_view_forecast; cameraRecyclerView above comes from
   * camera_recycler_view.
   */
  @NonNull
  public final RecyclerView forecastRecyclerView;

  @NonNull
  public final TextView contentNum;

  @NonNull
  public final TextView forecastContentTitle;

  /**
   * There are two integral texts: this one comes from tv_goods_integral and the next from
   * tv_goods_integral_horizontal.
   */
  @NonNull
  public final TextView goodsIntegral;

  @NonNull
  public final TextView goodsIntegralHorizontal;

  @NonNull
  public final TextView scoreTitle;

  /**
   * Holds the last bean given to setProduct; getProduct returns it as stored, and it is null until
   * set.
   */
  @Bindable
  protected ProductCommentBean mProduct;

  /**
   * _localFieldCount is how many observable fields the runtime tracks for change callbacks; the
   * subclass passes 0 and its onFieldChange always returns false.
   */
  protected FragmentEvaluateGoodsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cameraRecyclerView, CustomRatingBar2 ratingBar,
      EditText contentEdit, RCImageView goodsImage, ConstraintLayout goodsSelfLayout, View line,
      RecyclerView forecastRecyclerView, TextView contentNum, TextView forecastContentTitle,
      TextView goodsIntegral, TextView goodsIntegralHorizontal, TextView scoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraRecyclerView = cameraRecyclerView;
    this.ratingBar = ratingBar;
    this.contentEdit = contentEdit;
    this.goodsImage = goodsImage;
    this.goodsSelfLayout = goodsSelfLayout;
    this.line = line;
    this.forecastRecyclerView = forecastRecyclerView;
    this.contentNum = contentNum;
    this.forecastContentTitle = forecastContentTitle;
    this.goodsIntegral = goodsIntegral;
    this.goodsIntegralHorizontal = goodsIntegralHorizontal;
    this.scoreTitle = scoreTitle;
  }

  public abstract void setProduct(@Nullable ProductCommentBean product);

  @Nullable
  public ProductCommentBean getProduct() {
    return mProduct;
  }

  @NonNull
  public static FragmentEvaluateGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEvaluateGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluateGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, so the object returned is the concrete
    // binding chosen for R.layout.fragment_evaluate_goods_item, not this abstract type.
    return ViewDataBinding.<FragmentEvaluateGoodsItemBinding>inflateInternal(inflater, R.layout.fragment_evaluate_goods_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluateGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEvaluateGoodsItemBinding>inflateInternal(inflater, R.layout.fragment_evaluate_goods_item, null, false, component);
  }

  public static FragmentEvaluateGoodsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEvaluateGoodsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a binding for another layout would
    // fail the cast.
    return (FragmentEvaluateGoodsItemBinding)bind(component, view, R.layout.fragment_evaluate_goods_item);
  }
}
