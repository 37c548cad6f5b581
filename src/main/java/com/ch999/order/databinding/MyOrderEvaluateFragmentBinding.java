/*
 * Maps the my_order_evaluate_fragment layout onto fourteen typed child references under a
 * ConstraintLayout root. Both inflate overloads end in bind, and bind also accepts a view tree
 * inflated elsewhere. bind looks up each id in the order the fields are declared and returns an
 * instance only when all fourteen exist, so no public field is null; otherwise it throws a
 * NullPointerException naming the first missing id. The lookups search below the root's direct
 * children, so a view may sit at any depth in the tree.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;

/**
 * Holds only the root and its child references, each final and set once in the constructor.
 */
public final class MyOrderEvaluateFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsBubble;

  @NonNull
  public final FrameLayout lLayout;

  @NonNull
  public final LinearLayout layoutGoods;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout linearTabLayout;

  @NonNull
  public final RoundButton rbSubmit;

  @NonNull
  public final TextView serviceBubble;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final View vGoods;

  @NonNull
  public final View vService;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private; the fourteen arguments arrive in the same order in which bind looks them up.
   */
  private MyOrderEvaluateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsBubble, @NonNull FrameLayout lLayout,
      @NonNull LinearLayout layoutGoods, @NonNull LinearLayout layoutService,
      @NonNull LinearLayout linearTabLayout, @NonNull RoundButton rbSubmit,
      @NonNull TextView serviceBubble, @NonNull MDToolbar toolbar, @NonNull TextView tvGoods,
      @NonNull TextView tvIntegral, @NonNull TextView tvService, @NonNull View vGoods,
      @NonNull View vService, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.goodsBubble = goodsBubble;
    this.lLayout = lLayout;
    this.layoutGoods = layoutGoods;
    this.layoutService = layoutService;
    this.linearTabLayout = linearTabLayout;
    this.rbSubmit = rbSubmit;
    this.serviceBubble = serviceBubble;
    this.toolbar = toolbar;
    this.tvGoods = tvGoods;
    this.tvIntegral = tvIntegral;
    this.tvService = tvService;
    this.vGoods = vGoods;
    this.vService = vService;
    this.viewpager2 = viewpager2;
  }

  /**
   * Returns the ConstraintLayout root itself, with a narrower type than ViewBinding's View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching; without a parent, LayoutInflater cannot build
   * the root's XML layout params.
   */
  @NonNull
  public static MyOrderEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderEvaluateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, because attaching there would make
    // it return the parent. When attachToParent is true, addView does the attaching afterwards, so
    // bind still receives the inflated root.
    View root = inflater.inflate(R.layout.my_order_evaluate_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderEvaluateFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Trace: if goods_bubble through tv_integral are found but tv_service is missing, the block
    // breaks with id equal to R.id.tv_service, and v_goods, v_service and viewpager2 are never
    // looked up.
    missingId: {
      id = R.id.goods_bubble;
      TextView goodsBubble = ViewBindings.findChildViewById(rootView, id);
      if (goodsBubble == null) {
        break missingId;
      }

      id = R.id.l_layout;
      FrameLayout lLayout = ViewBindings.findChildViewById(rootView, id);
      if (lLayout == null) {
        break missingId;
      }

      id = R.id.layout_goods;
      LinearLayout layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.linear_tab_layout;
      LinearLayout linearTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearTabLayout == null) {
        break missingId;
      }

      id = R.id.rb_submit;
      RoundButton rbSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rbSubmit == null) {
        break missingId;
      }

      id = R.id.service_bubble;
      TextView serviceBubble = ViewBindings.findChildViewById(rootView, id);
      if (serviceBubble == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_goods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.v_goods;
      View vGoods = ViewBindings.findChildViewById(rootView, id);
      if (vGoods == null) {
        break missingId;
      }

      id = R.id.v_service;
      View vService = ViewBindings.findChildViewById(rootView, id);
      if (vService == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; the argument order must
      // match the constructor's parameter list.
      return new MyOrderEvaluateFragmentBinding((ConstraintLayout) rootView, goodsBubble, lLayout,
          layoutGoods, layoutService, linearTabLayout, rbSubmit, serviceBubble, toolbar, tvGoods,
          tvIntegral, tvService, vGoods, vService, viewpager2);
    }
    // Runs only after a break and resolves the failed id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
