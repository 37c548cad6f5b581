/*
 * Gives typed access to the views with ids in the activity_pay_ment layout, whose root is a
 * LinearLayout. Callers either inflate the layout with one of the inflate methods or wrap a view
 * tree they already have with bind, and both routes end in bind. bind looks up each id under the
 * root in a fixed order. If all are found, it hands them to the private constructor. If one is
 * missing, it throws a NullPointerException that names the first id not found. Every field is
 * final and set once, so a binding keeps pointing at the same view objects for its whole life.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.payment.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, so a caller holding one can
 * rely on every public field being a found, non-null view.
 */
public final class ActivityPayMentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final CheckBox cbWxd;

  @NonNull
  public final CheckBox cbZhb;

  /**
   * Found by id like the other checkboxes, so it is non-null whenever a binding exists, whether or
   * not the layout shows it.
   */
  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox huabeiCheckbox;

  @NonNull
  public final LinearLayout huabeiLayout;

  @NonNull
  public final TextView huabeiPayWay;

  @NonNull
  public final LinearLayout itemData;

  @NonNull
  public final LinearLayout itemStaff;

  /**
   * iv1 to iv4 are filled from R.id.iv_1 to R.id.iv_4 in that order. Each must be present, or bind
   * stops at the first one missing.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final RelativeLayout relativeYifu;

  @NonNull
  public final RelativeLayout rlApple;

  @NonNull
  public final RelativeLayout rlFavorable;

  @NonNull
  public final RelativeLayout rlFreight;

  @NonNull
  public final RelativeLayout rlShopnumberall;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final RelativeLayout rlWeixindaifu;

  @NonNull
  public final RelativeLayout rlZhihubao;

  @NonNull
  public final TextView textView;

  /**
   * Typed as the project's MDToolbar, so the view under R.id.toolbar must be that class. The
   * generic lookup in bind casts at the assignment, so a view of another class there would raise
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvApple;

  @NonNull
  public final TextView tvApplePayHint;

  @NonNull
  public final TextView tvFavorable;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvPriceFavorable;

  @NonNull
  public final TextView tvPriceFreight;

  @NonNull
  public final TextView tvPriceShopall;

  @NonNull
  public final TextView tvPriceShopnumber;

  @NonNull
  public final TextView tvPriceYifu;

  @NonNull
  public final TextView tvShopNumber;

  @NonNull
  public final TextView tvShopall;

  /**
   * Despite the tv prefix, the field holds a CircleImageView from the de.hdodenhof library, and
   * bind requires the view under R.id.tv_staffImage to be of that type.
   */
  @NonNull
  public final CircleImageView tvStaffImage;

  @NonNull
  public final TextView tvStaffprice;

  @NonNull
  public final TextView tvYifu;

  @NonNull
  public final TextView whiteBillAmount;

  @NonNull
  public final TextView whiteBillDetail;

  @NonNull
  public final LinearLayout whiteBillLayout;

  @NonNull
  public final LinearLayout whiteBillOrderDetail;

  @NonNull
  public final TextView whiteBillPaid;

  @NonNull
  public final TextView whiteBillTitle;

  @NonNull
  public final RelativeLayout whiteBillTitleLayout;

  @NonNull
  public final TextView whiteBillTotal;

  @NonNull
  public final ImageView whiteBillTurnFlag;

  /**
   * Stores each reference exactly as passed, with no checks of its own. The non-null promise rests
   * on bind having already rejected every null lookup before it calls here.
   */
  private ActivityPayMentBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull CheckBox cbWx, @NonNull CheckBox cbWxd, @NonNull CheckBox cbZhb,
      @NonNull CheckBox checkBox4, @NonNull CheckBox huabeiCheckbox,
      @NonNull LinearLayout huabeiLayout, @NonNull TextView huabeiPayWay,
      @NonNull LinearLayout itemData, @NonNull LinearLayout itemStaff, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull TextView orderId, @NonNull TextView orderPrice,
      @NonNull RelativeLayout relativeYifu, @NonNull RelativeLayout rlApple,
      @NonNull RelativeLayout rlFavorable, @NonNull RelativeLayout rlFreight,
      @NonNull RelativeLayout rlShopnumberall, @NonNull RelativeLayout rlWeixin,
      @NonNull RelativeLayout rlWeixindaifu, @NonNull RelativeLayout rlZhihubao,
      @NonNull TextView textView, @NonNull MDToolbar toolbar, @NonNull TextView tvApple,
      @NonNull TextView tvApplePayHint, @NonNull TextView tvFavorable, @NonNull TextView tvFreight,
      @NonNull TextView tvPriceFavorable, @NonNull TextView tvPriceFreight,
      @NonNull TextView tvPriceShopall, @NonNull TextView tvPriceShopnumber,
      @NonNull TextView tvPriceYifu, @NonNull TextView tvShopNumber, @NonNull TextView tvShopall,
      @NonNull CircleImageView tvStaffImage, @NonNull TextView tvStaffprice,
      @NonNull TextView tvYifu, @NonNull TextView whiteBillAmount,
      @NonNull TextView whiteBillDetail, @NonNull LinearLayout whiteBillLayout,
      @NonNull LinearLayout whiteBillOrderDetail, @NonNull TextView whiteBillPaid,
      @NonNull TextView whiteBillTitle, @NonNull RelativeLayout whiteBillTitleLayout,
      @NonNull TextView whiteBillTotal, @NonNull ImageView whiteBillTurnFlag) {
    // Each assignment copies only the reference. The binding and the view hierarchy share the same
    // view objects, so changes made through a field show on screen.
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbWx = cbWx;
    this.cbWxd = cbWxd;
    this.cbZhb = cbZhb;
    this.checkBox4 = checkBox4;
    this.huabeiCheckbox = huabeiCheckbox;
    this.huabeiLayout = huabeiLayout;
    this.huabeiPayWay = huabeiPayWay;
    this.itemData = itemData;
    this.itemStaff = itemStaff;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.orderId = orderId;
    this.orderPrice = orderPrice;
    this.relativeYifu = relativeYifu;
    this.rlApple = rlApple;
    this.rlFavorable = rlFavorable;
    this.rlFreight = rlFreight;
    this.rlShopnumberall = rlShopnumberall;
    this.rlWeixin = rlWeixin;
    this.rlWeixindaifu = rlWeixindaifu;
    this.rlZhihubao = rlZhihubao;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvApple = tvApple;
    this.tvApplePayHint = tvApplePayHint;
    this.tvFavorable = tvFavorable;
    this.tvFreight = tvFreight;
    this.tvPriceFavorable = tvPriceFavorable;
    this.tvPriceFreight = tvPriceFreight;
    this.tvPriceShopall = tvPriceShopall;
    this.tvPriceShopnumber = tvPriceShopnumber;
    this.tvPriceYifu = tvPriceYifu;
    this.tvShopNumber = tvShopNumber;
    this.tvShopall = tvShopall;
    this.tvStaffImage = tvStaffImage;
    this.tvStaffprice = tvStaffprice;
    this.tvYifu = tvYifu;
    this.whiteBillAmount = whiteBillAmount;
    this.whiteBillDetail = whiteBillDetail;
    this.whiteBillLayout = whiteBillLayout;
    this.whiteBillOrderDetail = whiteBillOrderDetail;
    this.whiteBillPaid = whiteBillPaid;
    this.whiteBillTitle = whiteBillTitle;
    this.whiteBillTitleLayout = whiteBillTitleLayout;
    this.whiteBillTotal = whiteBillTotal;
    this.whiteBillTurnFlag = whiteBillTurnFlag;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers can use
   * layout-specific methods without a cast. The value is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching. With no
   * parent, the inflater gives the root no layout params built from a parent, so the caller or
   * container that later adds it supplies them.
   */
  @NonNull
  public static ActivityPayMentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent. A
    // non-null parent is still used to build the root's layout params from its XML attributes.
    View root = inflater.inflate(R.layout.activity_pay_ment, parent, false);
    // When attachToParent is true the caller must pass a non-null parent; with a null parent,
    // parent.addView throws a NullPointerException. The root is added before bind runs its
    // lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the freshly inflated root, not from the parent, so getRoot returns
    // the layout root even when it was attached.
    return bind(root);
  }

  /**
   * Wraps a view tree that already exists, such as one inflated elsewhere. It is the single place
   * where the lookups happen and where a missing view turns into an exception.
   */
  @NonNull
  public static ActivityPayMentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves this block, skips the return at its end, and falls through to the throw with
    // id still holding the failing id. For example, if btn_pay is found but cb_wx is not, id
    // equals R.id.cb_wx at the break, and that id is the one reported.
    missingId: {
      // Setting id before each lookup lets the single throw at the end report whichever lookup
      // failed, without a separate message per view.
      id = R.id.btn_pay;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no match exists. It also returns null when rootView is not a
      // ViewGroup, so such a root fails here at the first lookup.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_wx;
      CheckBox cbWx = ViewBindings.findChildViewById(rootView, id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.cb_wxd;
      CheckBox cbWxd = ViewBindings.findChildViewById(rootView, id);
      if (cbWxd == null) {
        break missingId;
      }

      id = R.id.cb_zhb;
      CheckBox cbZhb = ViewBindings.findChildViewById(rootView, id);
      if (cbZhb == null) {
        break missingId;
      }

      id = R.id.check_box_4;
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.huabei_checkbox;
      CheckBox huabeiCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (huabeiCheckbox == null) {
        break missingId;
      }

      id = R.id.huabei_layout;
      LinearLayout huabeiLayout = ViewBindings.findChildViewById(rootView, id);
      if (huabeiLayout == null) {
        break missingId;
      }

      id = R.id.huabei_pay_way;
      TextView huabeiPayWay = ViewBindings.findChildViewById(rootView, id);
      if (huabeiPayWay == null) {
        break missingId;
      }

      id = R.id.item_data;
      LinearLayout itemData = ViewBindings.findChildViewById(rootView, id);
      if (itemData == null) {
        break missingId;
      }

      id = R.id.item_staff;
      LinearLayout itemStaff = ViewBindings.findChildViewById(rootView, id);
      if (itemStaff == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.relative_yifu;
      RelativeLayout relativeYifu = ViewBindings.findChildViewById(rootView, id);
      if (relativeYifu == null) {
        break missingId;
      }

      id = R.id.rl_apple;
      RelativeLayout rlApple = ViewBindings.findChildViewById(rootView, id);
      if (rlApple == null) {
        break missingId;
      }

      id = R.id.rl_favorable;
      RelativeLayout rlFavorable = ViewBindings.findChildViewById(rootView, id);
      if (rlFavorable == null) {
        break missingId;
      }

      id = R.id.rl_freight;
      RelativeLayout rlFreight = ViewBindings.findChildViewById(rootView, id);
      if (rlFreight == null) {
        break missingId;
      }

      id = R.id.rl_shopnumberall;
      RelativeLayout rlShopnumberall = ViewBindings.findChildViewById(rootView, id);
      if (rlShopnumberall == null) {
        break missingId;
      }

      id = R.id.rl_weixin;
      RelativeLayout rlWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rlWeixin == null) {
        break missingId;
      }

      id = R.id.rl_weixindaifu;
      RelativeLayout rlWeixindaifu = ViewBindings.findChildViewById(rootView, id);
      if (rlWeixindaifu == null) {
        break missingId;
      }

      id = R.id.rl_zhihubao;
      RelativeLayout rlZhihubao = ViewBindings.findChildViewById(rootView, id);
      if (rlZhihubao == null) {
        break missingId;
      }

      // Each lookup runs only if every earlier one succeeded, so the order of these blocks decides
      // which id is named when several are missing at once.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apple;
      TextView tvApple = ViewBindings.findChildViewById(rootView, id);
      if (tvApple == null) {
        break missingId;
      }

      id = R.id.tv_apple_pay_hint;
      TextView tvApplePayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvApplePayHint == null) {
        break missingId;
      }

      id = R.id.tv_favorable;
      TextView tvFavorable = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorable == null) {
        break missingId;
      }

      id = R.id.tv_freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_price_favorable;
      TextView tvPriceFavorable = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFavorable == null) {
        break missingId;
      }

      id = R.id.tv_price_freight;
      TextView tvPriceFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFreight == null) {
        break missingId;
      }

      id = R.id.tv_price_shopall;
      TextView tvPriceShopall = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShopall == null) {
        break missingId;
      }

      id = R.id.tv_price_shopnumber;
      TextView tvPriceShopnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShopnumber == null) {
        break missingId;
      }

      id = R.id.tv_price_yifu;
      TextView tvPriceYifu = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYifu == null) {
        break missingId;
      }

      id = R.id.tv_shopNumber;
      TextView tvShopNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNumber == null) {
        break missingId;
      }

      id = R.id.tv_shopall;
      TextView tvShopall = ViewBindings.findChildViewById(rootView, id);
      if (tvShopall == null) {
        break missingId;
      }

      // The CircleImageView type in the declaration fixes the cast. A view of another class with
      // this id fails at this assignment rather than at the null check.
      id = R.id.tv_staffImage;
      CircleImageView tvStaffImage = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffImage == null) {
        break missingId;
      }

      id = R.id.tv_staffprice;
      TextView tvStaffprice = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffprice == null) {
        break missingId;
      }

      id = R.id.tv_yifu;
      TextView tvYifu = ViewBindings.findChildViewById(rootView, id);
      if (tvYifu == null) {
        break missingId;
      }

      id = R.id.white_bill_amount;
      TextView whiteBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (whiteBillAmount == null) {
        break missingId;
      }

      id = R.id.white_bill_detail;
      TextView whiteBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (whiteBillDetail == null) {
        break missingId;
      }

      id = R.id.white_bill_layout;
      LinearLayout whiteBillLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteBillLayout == null) {
        break missingId;
      }

      id = R.id.white_bill_order_detail;
      LinearLayout whiteBillOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (whiteBillOrderDetail == null) {
        break missingId;
      }

      id = R.id.white_bill_paid;
      TextView whiteBillPaid = ViewBindings.findChildViewById(rootView, id);
      if (whiteBillPaid == null) {
        break missingId;
      }

      id = R.id.white_bill_title;
      TextView whiteBillTitle = ViewBindings.findChildViewById(rootView, id);
      if (whiteBillTitle == null) {
        break missingId;
      }

      id = R.id.white_bill_title_layout;
      RelativeLayout whiteBillTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteBillTitleLayout == null) {
        break missingId;
      }

      id = R.id.white_bill_total;
      TextView whiteBillTotal = ViewBindings.findChildViewById(rootView, id);
      if (whiteBillTotal == null) {
        break missingId;
      }

      // Last of the required lookups. Reaching past this check means every field value is
      // non-null.
      id = R.id.white_bill_turn_flag;
      ImageView whiteBillTurnFlag = ViewBindings.findChildViewById(rootView, id);
      if (whiteBillTurnFlag == null) {
        break missingId;
      }

      // The cast to LinearLayout is only reached after all lookups succeeded. A root that is not a
      // ViewGroup never gets here, since its first lookup already returned null. A ViewGroup root
      // of another class would fail this cast with ClassCastException.
      return new ActivityPayMentBinding((LinearLayout) rootView, btnPay, cbWx, cbWxd, cbZhb,
          checkBox4, huabeiCheckbox, huabeiLayout, huabeiPayWay, itemData, itemStaff, iv1, iv2, iv3,
          iv4, orderId, orderPrice, relativeYifu, rlApple, rlFavorable, rlFreight, rlShopnumberall,
          rlWeixin, rlWeixindaifu, rlZhihubao, textView, toolbar, tvApple, tvApplePayHint,
          tvFavorable, tvFreight, tvPriceFavorable, tvPriceFreight, tvPriceShopall,
          tvPriceShopnumber, tvPriceYifu, tvShopNumber, tvShopall, tvStaffImage, tvStaffprice,
          tvYifu, whiteBillAmount, whiteBillDetail, whiteBillLayout, whiteBillOrderDetail,
          whiteBillPaid, whiteBillTitle, whiteBillTitleLayout, whiteBillTotal, whiteBillTurnFlag);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so a missing cb_wx is reported with a name ending in id/cb_wx, which is
    // easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing hard instead of returning null keeps the non-null contract of the fields. Callers of
    // either inflate method get this same exception, because both return through bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
