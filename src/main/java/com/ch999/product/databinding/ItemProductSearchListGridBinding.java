/*
 * Wraps one inflated product grid item layout and holds typed references to its root and
 * twenty-six named child views, so callers need no findViewById calls. Either inflate method
 * builds the view tree from R.layout.item_product_search_list_grid and hands the root to bind.
 * bind resolves every child by id before it calls the private constructor. A binding therefore
 * exists only when all required views were found; otherwise bind throws a NullPointerException
 * naming the first missing id. The fields are final and set once, so a binding stays tied to the
 * one view tree it was built from.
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
import com.gcssloop.widget.RCImageView;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemProductSearchListGridBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to RCRelativeLayout, so getRoot
   * returns that type without a further cast.
   */
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final TextView bargain;

  @NonNull
  public final CheckedTextView btnContrast;

  /**
   * Declared as plain View, so the lookup accepts any view class carrying the btn_contrast_hook
   * id.
   */
  @NonNull
  public final View btnContrastHook;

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
  public final RoundButton memberDiscountTv;

  @NonNull
  public final RCImageView productImage;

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
  public final RelativeLayout rlProduct;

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

  private ItemProductSearchListGridBinding(@NonNull RCRelativeLayout rootView,
      @NonNull TextView bargain, @NonNull CheckedTextView btnContrast,
      @NonNull View btnContrastHook, @NonNull TextView byStage, @NonNull TextView consult,
      @NonNull TextView ershou, @NonNull TextView evaluate, @NonNull HorizontalScrollView hsvTag,
      @NonNull LinearLayout listDiscountTag, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llRank,
      @NonNull RoundButton memberDiscountTv, @NonNull RCImageView productImage,
      @NonNull ImageView productImageMark, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull ImageView productPromotionImage,
      @NonNull LinearLayout productTag, @NonNull RoundButton rank,
      @NonNull RelativeLayout rlProduct, @NonNull TextView stageInfo,
      @NonNull LinearLayout stageLayout, @NonNull TextView tvIsAppPrice,
      @NonNull RoundButton tvProductStatus, @NonNull TextView tvStockName) {
    this.rootView = rootView;
    this.bargain = bargain;
    this.btnContrast = btnContrast;
    this.btnContrastHook = btnContrastHook;
    this.byStage = byStage;
    this.consult = consult;
    this.ershou = ershou;
    this.evaluate = evaluate;
    this.hsvTag = hsvTag;
    this.listDiscountTag = listDiscountTag;
    this.llEvaluate = llEvaluate;
    this.llPrice = llPrice;
    this.llRank = llRank;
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

  /**
   * Returns the root captured at construction, the same object on every call.
   */
  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater has no container to
   * build layout params from, so the root's layout_ attributes from XML are not applied.
   */
  @NonNull
  public static ItemProductSearchListGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSearchListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. The parent still
    // supplies layout params for the root, and the inflater returns the layout root itself rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_product_search_list_grid, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same end result as the inflater's own attach;
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree by searching beneath rootView for each required id in
   * field order. rootView must be an RCRelativeLayout. That cast happens only after all twenty-six
   * lookups succeed, so a wrong root type surfaces as a ClassCastException, while a missing child
   * surfaces as the NullPointerException below.
   */
  @NonNull
  public static ItemProductSearchListGridBinding bind(@NonNull View rootView) {
    // The first missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Each step writes id before its lookup. For example, a layout lacking product_name breaks
      // out with id equal to R.id.product_name, and every later lookup is skipped.
      id = R.id.bargain;
      TextView bargain = ViewBindings.findChildViewById(rootView, id);
      if (bargain == null) {
        break missingId;
      }

      id = R.id.btn_contrast;
      CheckedTextView btnContrast = ViewBindings.findChildViewById(rootView, id);
      if (btnContrast == null) {
        break missingId;
      }

      id = R.id.btn_contrast_hook;
      View btnContrastHook = ViewBindings.findChildViewById(rootView, id);
      if (btnContrastHook == null) {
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

      id = R.id.member_discount_tv;
      RoundButton memberDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (memberDiscountTv == null) {
        break missingId;
      }

      // The RCImageView and RoundButton lookups rely on the generic return type of
      // findChildViewById. A view with the right id but another class fails with
      // ClassCastException at the assignment, not with the missing-view error.
      id = R.id.product_image;
      RCImageView productImage = ViewBindings.findChildViewById(rootView, id);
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
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only with every local non-null; the root cast is the last check before
      // construction.
      return new ItemProductSearchListGridBinding((RCRelativeLayout) rootView, bargain,
          btnContrast, btnContrastHook, byStage, consult, ershou, evaluate, hsvTag,
          listDiscountTag, llEvaluate, llPrice, llRank, memberDiscountTv, productImage,
          productImageMark, productName, productPrice, productPromotionImage, productTag, rank,
          rlProduct, stageInfo, stageLayout, tvIsAppPrice, tvProductStatus, tvStockName);
    }
    // getResourceName yields the full package:id/name form. For the example above, the message
    // reads Missing required view with ID: followed by the package and id/product_name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
