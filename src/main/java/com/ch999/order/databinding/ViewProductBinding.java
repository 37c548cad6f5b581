/*
 * Binds the view_product layout to typed fields under a LinearLayout root. The fields cover an
 * EditText, images, a MyGridView, a CustomRatingBar, text views, two LinearLayouts, and the
 * included line_divider, which is wrapped in its own TopLineNewBinding. Both inflate overloads end
 * in bind. bind walks ten IDs in a fixed order and fails on the first missing one, so a binding
 * that is returned holds every view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.MyGridView;
import com.ch999.jiujibase.databinding.TopLineNewBinding;
import com.ch999.order.R;
import com.ch999.order.view.CustomRatingBar;
import com.gcssloop.widget.RCImageView;

public final class ViewProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etProdcut;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final RCImageView ivProduct;

  /**
   * Holds a nested binding for the included layout, not a raw View. Reach the divider's own views
   * through this object.
   */
  @NonNull
  public final TopLineNewBinding lineDivider;

  @NonNull
  public final LinearLayout llSelectPic;

  @NonNull
  public final MyGridView llUpimg;

  @NonNull
  public final CustomRatingBar rbLevel;

  @NonNull
  public final LinearLayout selectPic;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvRewardTips;

  /**
   * The constructor takes eleven references in the same order as the lookups in bind, with the
   * nested divider binding in fifth place.
   */
  private ViewProductBinding(@NonNull LinearLayout rootView, @NonNull EditText etProdcut,
      @NonNull ImageView ivCamera, @NonNull RCImageView ivProduct,
      @NonNull TopLineNewBinding lineDivider, @NonNull LinearLayout llSelectPic,
      @NonNull MyGridView llUpimg, @NonNull CustomRatingBar rbLevel,
      @NonNull LinearLayout selectPic, @NonNull TextView textView2, @NonNull TextView tvProduct,
      @NonNull TextView tvRewardTips) {
    this.rootView = rootView;
    this.etProdcut = etProdcut;
    this.ivCamera = ivCamera;
    this.ivProduct = ivProduct;
    this.lineDivider = lineDivider;
    this.llSelectPic = llSelectPic;
    this.llUpimg = llUpimg;
    this.rbLevel = rbLevel;
    this.selectPic = selectPic;
    this.textView2 = textView2;
    this.tvProduct = tvProduct;
    this.tvRewardTips = tvRewardTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. The view is attached only below, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.view_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // et_prodcut is the first of the ten lookups. Its position decides which ID is reported when
      // several views are missing.
      id = R.id.et_prodcut;
      EditText etProdcut = ViewBindings.findChildViewById(rootView, id);
      if (etProdcut == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_product;
      RCImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.line_divider;
      // The include is first found as a plain View and checked for null. The check guards
      // TopLineNewBinding.bind, which is called next.
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }
      // A failure inside the nested bind comes from TopLineNewBinding and is not caught by this
      // labelled block, so this file's missing-ID message does not cover it.
      TopLineNewBinding binding_lineDivider = TopLineNewBinding.bind(lineDivider);

      id = R.id.ll_selectPic;
      LinearLayout llSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (llSelectPic == null) {
        break missingId;
      }

      id = R.id.ll_upimg;
      MyGridView llUpimg = ViewBindings.findChildViewById(rootView, id);
      if (llUpimg == null) {
        break missingId;
      }

      id = R.id.rb_level;
      CustomRatingBar rbLevel = ViewBindings.findChildViewById(rootView, id);
      if (rbLevel == null) {
        break missingId;
      }

      id = R.id.selectPic;
      LinearLayout selectPic = ViewBindings.findChildViewById(rootView, id);
      if (selectPic == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      // The last lookup uses the mixed-case ID tv_reward_Tips, which must match the layout's ID
      // exactly.
      id = R.id.tv_reward_Tips;
      TextView tvRewardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded.
      return new ViewProductBinding((LinearLayout) rootView, etProdcut, ivCamera, ivProduct,
          binding_lineDivider, llSelectPic, llUpimg, rbLevel, selectPic, textView2, tvProduct,
          tvRewardTips);
    }
    // id holds the ID of the last lookup attempted, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
