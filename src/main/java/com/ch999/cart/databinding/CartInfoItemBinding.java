/*
 * Binds the children of the cart_info_item layout to typed, non-null fields so callers can reach
 * them without doing their own id lookups. Both inflate overloads inflate that layout, optionally
 * add it to a parent, and pass its root to bind. bind finds each required descendant by id in a
 * fixed order. It then either builds the binding through the private constructor or throws, naming
 * the first id it could not find. Because only bind calls the constructor, a binding exists only
 * when all 45 views were found, and each field then refers to a view under the LinearLayout that
 * getRoot returns.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;
import com.daimajia.swipe.SwipeLayout;
import com.gcssloop.widget.RCImageView;

/**
 * Final, with only final references, so once bind returns, an instance never changes which views
 * it points to; binding a different root needs a new call to bind.
 */
public final class CartInfoItemBinding implements ViewBinding {
  /**
   * The very view handed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Filled from R.id.bottom_wrapper; several ids below differ from their field names in
   * underscores or case, so search the layout by the id used in bind rather than by the field
   * name.
   */
  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final RoundButton cartStar;

  @NonNull
  public final RoundButton cartTrash;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final RoundButton ivAdd;

  /**
   * Typed as a plain View, so bind accepts any view class under R.id.ivAddClick and callers get
   * only View methods without a cast; ivMinusClick and line are held the same way.
   */
  @NonNull
  public final View ivAddClick;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RoundButton ivMinus;

  @NonNull
  public final View ivMinusClick;

  @NonNull
  public final ImageView ivMinusIcon;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final ImageView ivSevenDay;

  @NonNull
  public final ImageView ivSpec;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBaozhuang;

  /**
   * The only RelativeLayout field, filled from R.id.ll_edit; its ll-prefixed neighbours are
   * LinearLayouts, and bind's cast fails if the layout puts a LinearLayout under this id.
   */
  @NonNull
  public final RelativeLayout llEdit;

  @NonNull
  public final LinearLayout llItemProduct;

  @NonNull
  public final LinearLayout llPackingContent;

  @NonNull
  public final LinearLayout llSaveMoney;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llServiceList;

  @NonNull
  public final LinearLayout llSevenDay;

  @NonNull
  public final LinearLayout llSpec;

  @NonNull
  public final LinearLayout llTejia;

  @NonNull
  public final LinearLayout llViewMore;

  @NonNull
  public final LinearLayout llZengpin;

  @NonNull
  public final LinearLayout llZenpinList;

  /**
   * Filled from R.id.sw_productContent and typed as ConstraintLayout; the SwipeLayout is the
   * separate swipeLayout field.
   */
  @NonNull
  public final ConstraintLayout swProductContent;

  /**
   * Filled from R.id.swipelayout, all lower case, unlike the field name.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDepreciateInfo;

  @NonNull
  public final TextView tvMemberDiscountTag;

  @NonNull
  public final TextView tvMinusPrice;

  @NonNull
  public final TextView tvName;

  /**
   * Filled from R.id.tv_only_show_count.
   */
  @NonNull
  public final TextView tvOnlyShowCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRushTip;

  @NonNull
  public final TextView tvSaveMoneyLeft;

  @NonNull
  public final TextView tvSaveMoneyRight;

  @NonNull
  public final TextView tvSevenDay;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecHint;

  @NonNull
  public final TextView tvTejiaText;

  /**
   * Filled from R.id.tv_viewMore, which mixes underscore and camel case like ll_viewMore does for
   * llViewMore.
   */
  @NonNull
  public final TextView tvViewMore;

  /**
   * Filled from R.id.tvhuishouTip, whose case differs from the field, and checked last in bind, so
   * it is reported missing only when every other view was found.
   */
  @NonNull
  public final TextView tvHuishouTip;

  private CartInfoItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomWrapper,
      @NonNull RoundButton cartStar, @NonNull RoundButton cartTrash, @NonNull EditText etCount,
      @NonNull RoundButton ivAdd, @NonNull View ivAddClick, @NonNull ImageView ivAddIcon,
      @NonNull ImageView ivCheck, @NonNull RoundButton ivMinus, @NonNull View ivMinusClick,
      @NonNull ImageView ivMinusIcon, @NonNull RCImageView ivPic, @NonNull ImageView ivSevenDay,
      @NonNull ImageView ivSpec, @NonNull View line, @NonNull LinearLayout llBaozhuang,
      @NonNull RelativeLayout llEdit, @NonNull LinearLayout llItemProduct,
      @NonNull LinearLayout llPackingContent, @NonNull LinearLayout llSaveMoney,
      @NonNull LinearLayout llService, @NonNull LinearLayout llServiceList,
      @NonNull LinearLayout llSevenDay, @NonNull LinearLayout llSpec, @NonNull LinearLayout llTejia,
      @NonNull LinearLayout llViewMore, @NonNull LinearLayout llZengpin,
      @NonNull LinearLayout llZenpinList, @NonNull ConstraintLayout swProductContent,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvDepreciateInfo,
      @NonNull TextView tvMemberDiscountTag, @NonNull TextView tvMinusPrice, @NonNull TextView tvName,
      @NonNull TextView tvOnlyShowCount, @NonNull TextView tvPrice, @NonNull TextView tvRushTip,
      @NonNull TextView tvSaveMoneyLeft, @NonNull TextView tvSaveMoneyRight,
      @NonNull TextView tvSevenDay, @NonNull TextView tvSpec, @NonNull TextView tvSpecHint,
      @NonNull TextView tvTejiaText, @NonNull TextView tvViewMore, @NonNull TextView tvHuishouTip) {
    this.rootLayout = rootView;
    this.bottomWrapper = bottomWrapper;
    this.cartStar = cartStar;
    this.cartTrash = cartTrash;
    this.etCount = etCount;
    this.ivAdd = ivAdd;
    this.ivAddClick = ivAddClick;
    this.ivAddIcon = ivAddIcon;
    this.ivCheck = ivCheck;
    this.ivMinus = ivMinus;
    this.ivMinusClick = ivMinusClick;
    this.ivMinusIcon = ivMinusIcon;
    this.ivPic = ivPic;
    this.ivSevenDay = ivSevenDay;
    this.ivSpec = ivSpec;
    this.line = line;
    this.llBaozhuang = llBaozhuang;
    this.llEdit = llEdit;
    this.llItemProduct = llItemProduct;
    this.llPackingContent = llPackingContent;
    this.llSaveMoney = llSaveMoney;
    this.llService = llService;
    this.llServiceList = llServiceList;
    this.llSevenDay = llSevenDay;
    this.llSpec = llSpec;
    this.llTejia = llTejia;
    this.llViewMore = llViewMore;
    this.llZengpin = llZengpin;
    this.llZenpinList = llZenpinList;
    this.swProductContent = swProductContent;
    this.swipeLayout = swipeLayout;
    this.tvDepreciateInfo = tvDepreciateInfo;
    this.tvMemberDiscountTag = tvMemberDiscountTag;
    this.tvMinusPrice = tvMinusPrice;
    this.tvName = tvName;
    this.tvOnlyShowCount = tvOnlyShowCount;
    this.tvPrice = tvPrice;
    this.tvRushTip = tvRushTip;
    this.tvSaveMoneyLeft = tvSaveMoneyLeft;
    this.tvSaveMoneyRight = tvSaveMoneyRight;
    this.tvSevenDay = tvSevenDay;
    this.tvSpec = tvSpec;
    this.tvSpecHint = tvSpecHint;
    this.tvTejiaText = tvTejiaText;
    this.tvViewMore = tvViewMore;
    this.tvHuishouTip = tvHuishouTip;
  }

  /**
   * Returns the view bind received; after inflate with attachToParent true this is the newly added
   * child, not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes no parent, so LayoutInflater has nothing to build LayoutParams from and the layout
   * root's layout_ attributes are not applied; the caller attaches the root and supplies params
   * itself.
   */
  @NonNull
  public static CartInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false makes LayoutInflater create LayoutParams that fit the
    // parent, yet return the layout's own root instead of the parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.cart_info_item, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it; with
    // false it may be null and only shapes the LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if the layout lacks a required id the exception propagates with the
    // root already attached to the parent.
    return bind(root);
  }

  /**
   * Usable on any view whose tree matches cart_info_item, not only one from inflate.
   * ViewBindings.findChildViewById searches the root's descendants but not the root itself. Each
   * result is cast to its local's type, so a view of the wrong class under an id throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static CartInfoItemBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in 'id' for the error below.
    int id;
    // Every successful path ends in the return inside this block, so leaving the block by break is
    // the only way to reach the throw below.
    missingId: {
      // Lookups run in field order and stop at the first failure: if both ivPic and tvName were
      // absent, id would still hold R.id.ivPic when the block is left, and only ivPic would be
      // named.
      id = R.id.bottom_wrapper;
      LinearLayout bottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (bottomWrapper == null) {
        break missingId;
      }

      id = R.id.cart_star;
      RoundButton cartStar = ViewBindings.findChildViewById(rootView, id);
      if (cartStar == null) {
        break missingId;
      }

      id = R.id.cart_trash;
      RoundButton cartTrash = ViewBindings.findChildViewById(rootView, id);
      if (cartTrash == null) {
        break missingId;
      }

      id = R.id.etCount;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      RoundButton ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAddClick;
      View ivAddClick = ViewBindings.findChildViewById(rootView, id);
      if (ivAddClick == null) {
        break missingId;
      }

      id = R.id.ivAddIcon;
      ImageView ivAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      RoundButton ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivMinusClick;
      View ivMinusClick = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusClick == null) {
        break missingId;
      }

      id = R.id.ivMinusIcon;
      ImageView ivMinusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMinusIcon == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivSevenDay;
      ImageView ivSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (ivSevenDay == null) {
        break missingId;
      }

      id = R.id.iv_spec;
      ImageView ivSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivSpec == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBaozhuang;
      LinearLayout llBaozhuang = ViewBindings.findChildViewById(rootView, id);
      if (llBaozhuang == null) {
        break missingId;
      }

      // Assigned to a RelativeLayout local, so a view of another class under ll_edit fails here
      // with ClassCastException rather than the missing-view error.
      id = R.id.ll_edit;
      RelativeLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llItemProduct;
      LinearLayout llItemProduct = ViewBindings.findChildViewById(rootView, id);
      if (llItemProduct == null) {
        break missingId;
      }

      id = R.id.ll_packing_content;
      LinearLayout llPackingContent = ViewBindings.findChildViewById(rootView, id);
      if (llPackingContent == null) {
        break missingId;
      }

      id = R.id.llSaveMoney;
      LinearLayout llSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (llSaveMoney == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llServiceList;
      LinearLayout llServiceList = ViewBindings.findChildViewById(rootView, id);
      if (llServiceList == null) {
        break missingId;
      }

      id = R.id.llSevenDay;
      LinearLayout llSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (llSevenDay == null) {
        break missingId;
      }

      id = R.id.ll_spec;
      LinearLayout llSpec = ViewBindings.findChildViewById(rootView, id);
      if (llSpec == null) {
        break missingId;
      }

      id = R.id.llTejia;
      LinearLayout llTejia = ViewBindings.findChildViewById(rootView, id);
      if (llTejia == null) {
        break missingId;
      }

      id = R.id.ll_viewMore;
      LinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llViewMore == null) {
        break missingId;
      }

      id = R.id.llZengpin;
      LinearLayout llZengpin = ViewBindings.findChildViewById(rootView, id);
      if (llZengpin == null) {
        break missingId;
      }

      id = R.id.llZenpinList;
      LinearLayout llZenpinList = ViewBindings.findChildViewById(rootView, id);
      if (llZenpinList == null) {
        break missingId;
      }

      id = R.id.sw_productContent;
      ConstraintLayout swProductContent = ViewBindings.findChildViewById(rootView, id);
      if (swProductContent == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvDepreciateInfo;
      TextView tvDepreciateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDepreciateInfo == null) {
        break missingId;
      }

      id = R.id.tvMemberDiscountTag;
      TextView tvMemberDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvMinusPrice;
      TextView tvMinusPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMinusPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_only_show_count;
      TextView tvOnlyShowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyShowCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRushTip;
      TextView tvRushTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRushTip == null) {
        break missingId;
      }

      id = R.id.tvSaveMoneyLeft;
      TextView tvSaveMoneyLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoneyLeft == null) {
        break missingId;
      }

      id = R.id.tvSaveMoneyRight;
      TextView tvSaveMoneyRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveMoneyRight == null) {
        break missingId;
      }

      id = R.id.tvSevenDay;
      TextView tvSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSevenDay == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_spec_hint;
      TextView tvSpecHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecHint == null) {
        break missingId;
      }

      id = R.id.tvTejiaText;
      TextView tvTejiaText = ViewBindings.findChildViewById(rootView, id);
      if (tvTejiaText == null) {
        break missingId;
      }

      id = R.id.tv_viewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.tvhuishouTip;
      TextView tvHuishouTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHuishouTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a root of another class
      // throws ClassCastException here even though every child was found.
      return new CartInfoItemBinding((LinearLayout) rootView, bottomWrapper, cartStar, cartTrash,
          etCount, ivAdd, ivAddClick, ivAddIcon, ivCheck, ivMinus, ivMinusClick, ivMinusIcon, ivPic,
          ivSevenDay, ivSpec, line, llBaozhuang, llEdit, llItemProduct, llPackingContent,
          llSaveMoney, llService, llServiceList, llSevenDay, llSpec, llTejia, llViewMore, llZengpin,
          llZenpinList, swProductContent, swipeLayout, tvDepreciateInfo, tvMemberDiscountTag,
          tvMinusPrice, tvName, tvOnlyShowCount, tvPrice, tvRushTip, tvSaveMoneyLeft,
          tvSaveMoneyRight, tvSevenDay, tvSpec, tvSpecHint, tvTejiaText, tvViewMore, tvHuishouTip);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in id/ivPic when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: one missing view aborts the whole bind with this
    // NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
