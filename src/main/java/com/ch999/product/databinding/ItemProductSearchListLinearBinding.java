/*
 * Binds the views of the layout item_product_search_list_linear into typed, non-null fields, so
 * callers reach them without repeated findViewById calls. A caller either passes an already
 * inflated view to bind, or calls one of the inflate methods, which inflate the layout and then
 * hand its root to bind. bind looks up twenty-seven child ids in a fixed order. It stops at the
 * first one that is absent and throws; otherwise it passes every found view to the private
 * constructor. The resulting object holds only view references and keeps no other state.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCRelativeLayout;

/**
 * Every field is final and set once in the private constructor, so an instance always reflects the
 * views found at bind time; binding another view needs a new instance.
 */
public final class ItemProductSearchListLinearBinding implements ViewBinding {
  /**
   * This is the outer RelativeLayout of the layout, reachable only through getRoot, whose narrowed
   * return type spares callers a cast from View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is a descendant of rootView and is non-null once bind succeeds. The
   * field's declared type is also the type bind assigns to, so a layout view of a different class
   * fails with ClassCastException during bind.
   */
  @NonNull
  public final TextView bargain;

  @NonNull
  public final TextView bargainMeasure;

  @NonNull
  public final CheckedTextView btnContrast;

  @NonNull
  public final TextView byStage;

  @NonNull
  public final TextView consult;

  @NonNull
  public final TextView ershou;

  @NonNull
  public final TextView evaluate;

  @NonNull
  public final HorizontalScrollView hsvTag;

  @NonNull
  public final LinearLayout listDiscountTag;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llTopRightContent;

  @NonNull
  public final RoundButton memberDiscountTv;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView productImageMark;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ImageView productPromotionImage;

  @NonNull
  public final LinearLayout productTag;

  @NonNull
  public final RoundButton rank;

  @NonNull
  public final RCRelativeLayout rlProduct;

  @NonNull
  public final TextView stageInfo;

  @NonNull
  public final LinearLayout stageLayout;

  @NonNull
  public final TextView tvIsAppPrice;

  @NonNull
  public final RoundButton tvProductStatus;

  @NonNull
  public final TextView tvStockName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Its parameter order must match the call in bind, because many neighbouring
   * parameters share the TextView or LinearLayout type and a swap would still compile.
   */
  private ItemProductSearchListLinearBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bargain, @NonNull TextView bargainMeasure,
      @NonNull CheckedTextView btnContrast, @NonNull TextView byStage, @NonNull TextView consult,
      @NonNull TextView ershou, @NonNull TextView evaluate,
      @NonNull HorizontalScrollView hsvTag, @NonNull LinearLayout listDiscountTag,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llPrice, @NonNull LinearLayout llRank,
      @NonNull LinearLayout llTopRightContent, @NonNull RoundButton memberDiscountTv,
      @NonNull ImageView productImage, @NonNull ImageView productImageMark,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull ImageView productPromotionImage, @NonNull LinearLayout productTag,
      @NonNull RoundButton rank, @NonNull RCRelativeLayout rlProduct, @NonNull TextView stageInfo,
      @NonNull LinearLayout stageLayout, @NonNull TextView tvIsAppPrice,
      @NonNull RoundButton tvProductStatus, @NonNull TextView tvStockName) {
    this.rootView = rootView;
    this.bargain = bargain;
    this.bargainMeasure = bargainMeasure;
    this.btnContrast = btnContrast;
    this.byStage = byStage;
    this.consult = consult;
    this.ershou = ershou;
    this.evaluate = evaluate;
    this.hsvTag = hsvTag;
    this.listDiscountTag = listDiscountTag;
    this.llEvaluate = llEvaluate;
    this.llPrice = llPrice;
    this.llRank = llRank;
    this.llTopRightContent = llTopRightContent;
    this.memberDiscountTv = memberDiscountTv;
    this.productImage = productImage;
    this.productImageMark = productImageMark;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productPromotionImage = productPromotionImage;
    this.productTag = productTag;
    this.rank = rank;
    this.rlProduct = rlProduct;
    this.stageInfo = stageInfo;
    this.stageLayout = stageLayout;
    this.tvIsAppPrice = tvIsAppPrice;
    this.tvProductStatus = tvProductStatus;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflate(inflater, null, false): the root gets no layout params from a
   * parent and is attached nowhere.
   */
  @NonNull
  public static ItemProductSearchListLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchListLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_product_search_list_linear, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; a null parent then throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an id is missing the exception is thrown while
    // the new view is already inside parent.
    return bind(root);
  }

  /**
   * bind inflates nothing and works on any view whose layout contains these ids, for example an
   * item view that is being reused.
   */
  @NonNull
  public static ItemProductSearchListLinearBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // The labeled block replaces twenty-seven nested ifs: any failed lookup breaks out to the
    // throw after the block, and the block itself can only end in a return.
    missingId: {
      id = R.id.bargain;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing matches.
      TextView bargain = ViewBindings.findChildViewById(rootView, id);
      if (bargain == null) {
        break missingId;
      }

      id = R.id.bargain_measure;
      TextView bargainMeasure = ViewBindings.findChildViewById(rootView, id);
      if (bargainMeasure == null) {
        break missingId;
      }

      id = R.id.btn_contrast;
      CheckedTextView btnContrast = ViewBindings.findChildViewById(rootView, id);
      if (btnContrast == null) {
        break missingId;
      }

      id = R.id.by_stage;
      TextView byStage = ViewBindings.findChildViewById(rootView, id);
      if (byStage == null) {
        break missingId;
      }

      id = R.id.consult;
      TextView consult = ViewBindings.findChildViewById(rootView, id);
      if (consult == null) {
        break missingId;
      }

      id = R.id.ershou;
      TextView ershou = ViewBindings.findChildViewById(rootView, id);
      if (ershou == null) {
        break missingId;
      }

      id = R.id.evaluate;
      TextView evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.hsv_tag;
      HorizontalScrollView hsvTag = ViewBindings.findChildViewById(rootView, id);
      if (hsvTag == null) {
        break missingId;
      }

      id = R.id.list_discount_tag;
      LinearLayout listDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (listDiscountTag == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llRank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_top_right_content;
      LinearLayout llTopRightContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopRightContent == null) {
        break missingId;
      }

      id = R.id.member_discount_tv;
      RoundButton memberDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (memberDiscountTv == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_image_mark;
      ImageView productImageMark = ViewBindings.findChildViewById(rootView, id);
      if (productImageMark == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_promotion_image;
      ImageView productPromotionImage = ViewBindings.findChildViewById(rootView, id);
      if (productPromotionImage == null) {
        break missingId;
      }

      id = R.id.product_tag;
      LinearLayout productTag = ViewBindings.findChildViewById(rootView, id);
      if (productTag == null) {
        break missingId;
      }

      id = R.id.rank;
      RoundButton rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RCRelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.stage_info;
      TextView stageInfo = ViewBindings.findChildViewById(rootView, id);
      if (stageInfo == null) {
        break missingId;
      }

      id = R.id.stage_layout;
      LinearLayout stageLayout = ViewBindings.findChildViewById(rootView, id);
      if (stageLayout == null) {
        break missingId;
      }

      id = R.id.tv_isAppPrice;
      TextView tvIsAppPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAppPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_status;
      RoundButton tvProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; passing a root of another type
      // throws ClassCastException here, after all lookups have passed.
      return new ItemProductSearchListLinearBinding((RelativeLayout) rootView, bargain,
          bargainMeasure, btnContrast, byStage, consult, ershou, evaluate, hsvTag,
          listDiscountTag, llEvaluate, llPrice, llRank, llTopRightContent, memberDiscountTv,
          productImage, productImageMark, productName, productPrice, productPromotionImage,
          productTag, rank, rlProduct, stageInfo, stageLayout, tvIsAppPrice, tvProductStatus,
          tvStockName);
    }
    // getResourceName gives the full form package:id/entry. For example, if bargain is found but
    // bargain_measure is not, the block breaks at the second check, and the message ends with
    // id/bargain_measure.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets every public field be non-null; only the
    // first missing id is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
