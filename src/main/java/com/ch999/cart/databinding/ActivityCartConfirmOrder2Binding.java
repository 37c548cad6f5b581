/*
 * Holds typed references to the views of the activity_cart_confirm_order2 layout, so callers reach
 * them as fields instead of searching the tree each time. A caller can start at either inflate
 * method or call bind directly. The inflate methods turn the layout resource into a view tree, and
 * bind searches that tree for each required id in a fixed sequence. Only when every lookup
 * succeeds does bind call the private constructor, which stores the references in final fields. A
 * missing id ends bind with a NullPointerException naming that id, so a constructed instance never
 * has a null field. Nothing is shared between instances; each bind returns a fresh set of
 * references into the tree it was given.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.cart.R;
import com.ch999.cart.view.MyScrollView;
import com.ch999.cart.widget.FeaturedAccessoriesWidget;
import com.ch999.jiujibase.view.RoundButton;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * The class is final and its constructor is private, so instances come only from bind, either
 * directly or through inflate. Because it implements ViewBinding, code that only knows the
 * interface can still reach the root through getRoot.
 */
public final class ActivityCartConfirmOrder2Binding implements ViewBinding {
  /**
   * The top of the bound tree. It holds the same object as the public rootLayout field, because
   * bind derives both from its one rootView argument.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is final and is filled from the lookup of one R.id in bind; this one comes
   * from R.id.area_tips_bt. The declared type is what bind casts the found view to. The element
   * with that id must therefore be a RoundButton or a subclass of it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundButton areaTipsBt;

  /**
   * Bound to R.id.checkPhone, an id already written in camel case, so the field name matches the
   * id text unchanged.
   */
  @NonNull
  public final ImageView checkPhone;

  @NonNull
  public final TextView choseNum;

  /**
   * The type comes from the element's class, not from its id. The element under R.id.cl_cai_false
   * must be a LinearLayout, and the same holds for cl_cai_true in the next field.
   */
  @NonNull
  public final LinearLayout clCaiFalse;

  @NonNull
  public final LinearLayout clCaiTrue;

  @NonNull
  public final TextView confirmOrderAdressBaseInfo;

  @NonNull
  public final TextView confirmOrderAdressDetailInfo;

  @NonNull
  public final LinearLayout confirmOrderAdressInfo;

  @NonNull
  public final LinearLayout confirmOrderArea;

  /**
   * This is a reference to the live EditText, not a copy of its text. Reading getText through it
   * always returns what the user has typed so far.
   */
  @NonNull
  public final EditText confirmOrderBalanceEditBox;

  @NonNull
  public final TextView confirmOrderBalanceValue;

  @NonNull
  public final TextView confirmOrderBottomBuy;

  @NonNull
  public final TextView confirmOrderBottomExpressHint;

  @NonNull
  public final RelativeLayout confirmOrderBottomOption;

  @NonNull
  public final TextView confirmOrderBottomPrice;

  @NonNull
  public final LinearLayout confirmOrderDaoDianName;

  @NonNull
  public final EditText confirmOrderDaoDianNameEdit;

  @NonNull
  public final RelativeLayout confirmOrderDaoDianPhone;

  @NonNull
  public final EditText confirmOrderDaoDianPhoneEdit;

  @NonNull
  public final RelativeLayout confirmOrderDelivery;

  @NonNull
  public final ImageView confirmOrderDeliveryArrow;

  @NonNull
  public final TextView confirmOrderDeliverySelect;

  @NonNull
  public final TextView confirmOrderDeliverySelectDescrip;

  @NonNull
  public final TextView confirmOrderDeliverySelectTitle;

  /**
   * Typed as the module's MyScrollView rather than a platform scroll view, so callers can use that
   * class's own methods without casting.
   */
  @NonNull
  public final MyScrollView confirmOrderDetailInfo;

  @NonNull
  public final LinearLayout confirmOrderDiscount;

  @NonNull
  public final ImageView confirmOrderDiscountBtn;

  @NonNull
  public final TextView confirmOrderDiscountCode;

  @NonNull
  public final TextView confirmOrderDiscountInfo;

  @NonNull
  public final TextView confirmOrderDiscountTittle;

  @NonNull
  public final LinearLayout confirmOrderGuidance;

  @NonNull
  public final EditText confirmOrderGuidanceInput;

  @NonNull
  public final RelativeLayout confirmOrderJifenExplainBar;

  /**
   * One of the three fields typed as the imported SwitchButton; the others are thirtyMinRushSb and
   * tradeinArrowSwitchBtn.
   */
  @NonNull
  public final SwitchButton confirmOrderJifenSwitchBtn;

  @NonNull
  public final TextView confirmOrderJifenTips;

  @NonNull
  public final TextView confirmOrderJifenTittle;

  @NonNull
  public final LinearLayout confirmOrderJjbArea;

  @NonNull
  public final EditText confirmOrderJjbEditBox;

  @NonNull
  public final TextView confirmOrderJjbTittle;

  @NonNull
  public final TextView confirmOrderJjbValue;

  @NonNull
  public final LinearLayout confirmOrderMemberDiscount;

  @NonNull
  public final ImageView confirmOrderMemberDiscountBtn;

  @NonNull
  public final TextView confirmOrderMemberDiscountInfo;

  @NonNull
  public final TextView confirmOrderMemberDiscountTag;

  @NonNull
  public final TextView confirmOrderMemberDiscountTitle;

  @NonNull
  public final LinearLayout confirmOrderReceiveTime;

  @NonNull
  public final TextView confirmOrderReceiveTimeDetail;

  @NonNull
  public final ImageView confirmOrderReceiveTimeEnableImg;

  @NonNull
  public final TextView confirmOrderReceiveTimeInfo;

  /**
   * The only field typed as ConstraintLayout. Its children that bind also looks up separately are
   * held as their own fields.
   */
  @NonNull
  public final ConstraintLayout confirmOrderRecommend;

  @NonNull
  public final TextView confirmOrderRecommendDescribe;

  /**
   * Declared as plain View, so any element class satisfies R.id.confirm_order_recommend_line; only
   * the id has to exist.
   */
  @NonNull
  public final View confirmOrderRecommendLine;

  /**
   * Only the RecyclerView itself is bound here. No adapter or layout manager is set on it in this
   * class, and a RecyclerView shows no items until both are attached.
   */
  @NonNull
  public final RecyclerView confirmOrderRecommendList;

  @NonNull
  public final TextView confirmOrderRecommendTitle;

  @NonNull
  public final EditText confirmOrderRemarkInfo;

  @NonNull
  public final TextView confirmOrderRemarkTittle;

  @NonNull
  public final TextView confirmOrderYeTittle;

  @NonNull
  public final RelativeLayout confirmPayDelivery;

  @NonNull
  public final ImageView confirmPayDeliveryArrow;

  @NonNull
  public final TextView confirmPayDeliverySelect;

  @NonNull
  public final TextView confirmSelectAddressStory;

  @NonNull
  public final RelativeLayout confirmStoryAddress;

  /**
   * Bound to com.ch999.cart.R.id.content, the R imported above. It is not android.R.id.content,
   * and it is searched only under this binding's root.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView finalPriceDeclare;

  /**
   * The field name follows the id good_recommend_widget rather than the class
   * FeaturedAccessoriesWidget.
   */
  @NonNull
  public final FeaturedAccessoriesWidget goodRecommendWidget;

  @NonNull
  public final ImageView imgCaidanFalse;

  @NonNull
  public final ImageView imgCaidanTrue;

  /**
   * Declared as RelativeLayout because bind casts the view under R.id.ivContacts to that type; the
   * id's wording plays no part in the cast.
   */
  @NonNull
  public final RelativeLayout ivContacts;

  @NonNull
  public final LinearLayout llAddressAdd;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llHdyhPric;

  @NonNull
  public final LinearLayout llJfdyPric;

  @NonNull
  public final LinearLayout llJjbdyPric;

  @NonNull
  public final LinearLayout llMemberDiscountPric;

  @NonNull
  public final LinearLayout llPickArea;

  @NonNull
  public final LinearLayout llProdcutPric;

  @NonNull
  public final LinearLayout llProducInfo;

  @NonNull
  public final LinearLayout llThreeHourRush;

  @NonNull
  public final LinearLayout llWeatherWarning;

  @NonNull
  public final LinearLayout llYejkPric;

  @NonNull
  public final LinearLayout llYhmPric;

  @NonNull
  public final LinearLayout llYunfeiPric;

  /**
   * Typed as the imported LoadingLayout, so the element under R.id.loading_layout must be of that
   * class.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * Never looked up by id. bind assigns the root view itself here, so rootLayout and getRoot()
   * return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * The second RoundButton field besides areaTipsBt, bound to R.id.member_title_tv.
   */
  @NonNull
  public final RoundButton memberTitleTv;

  /**
   * The id is sl_limitationArrive, but the field spells it slLimitationarrive with a lower-case a.
   * A text search for the id will not find this name.
   */
  @NonNull
  public final LinearLayout slLimitationarrive;

  /**
   * Bound to R.id.sl_tradeIn; the field lowercases the I, as the tradein fields further down do
   * for their tradeIn ids.
   */
  @NonNull
  public final LinearLayout slTradein;

  @NonNull
  public final TextView thirtyMinHintText;

  @NonNull
  public final TextView thirtyMinPriceText;

  @NonNull
  public final ImageView thirtyMinRushHelp;

  @NonNull
  public final ImageView thirtyMinRushImg;

  @NonNull
  public final SwitchButton thirtyMinRushSb;

  @NonNull
  public final TextView thirtyMinRushText;

  @NonNull
  public final ImageView threeHourRushImg;

  @NonNull
  public final TextView threeHourRushText;

  /**
   * Typed as MDToolbar from com.ch999.View. Nothing in this class sets it as an action bar or adds
   * menu items.
   */
  @NonNull
  public final MDToolbar toolbar;

  /**
   * Bound to R.id.tradeIn_arrow_switch_btn, a SwitchButton like confirmOrderJifenSwitchBtn and
   * thirtyMinRushSb.
   */
  @NonNull
  public final SwitchButton tradeinArrowSwitchBtn;

  @NonNull
  public final TextView tradeinBottomTvDes;

  @NonNull
  public final ImageView tradeinImg;

  @NonNull
  public final TextView tradeinRightTvDes;

  @NonNull
  public final TextView tradeinRightTvPrice;

  @NonNull
  public final TextView tradeinTvTitle;

  /**
   * Bound to R.id.tv_address_add. It sits next to the container llAddressAdd, but each is found by
   * its own id, not through the other.
   */
  @NonNull
  public final TextView tvAddressAdd;

  @NonNull
  public final TextView tvCaiFalseTime;

  @NonNull
  public final TextView tvCaiTrueTime;

  @NonNull
  public final TextView tvCaidanDescribe;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHdyhPric;

  @NonNull
  public final TextView tvJfdyPric;

  @NonNull
  public final TextView tvJifenChangeMoney;

  @NonNull
  public final TextView tvJifenTips;

  @NonNull
  public final TextView tvJifenUse;

  @NonNull
  public final TextView tvJjbdyLabel;

  @NonNull
  public final TextView tvJjbdyPric;

  @NonNull
  public final TextView tvMemberDiscountPric;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvNumHint;

  @NonNull
  public final TextView tvProdcutPric;

  @NonNull
  public final TextView tvProdcutPricTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvYejkPric;

  @NonNull
  public final TextView tvYhmPric;

  @NonNull
  public final TextView tvYunfeiPric;

  /**
   * Bound to R.id.weatherWarning_img, a mixed-case id. Together with weatherWarningText and
   * llWeatherWarning, these are the fields bound to ids containing weatherWarning.
   */
  @NonNull
  public final ImageView weatherWarningImg;

  @NonNull
  public final TextView weatherWarningText;

  /**
   * Takes one argument per field, in the order the fields are declared, and stores each one
   * unchanged. Its only caller is the return in bind, which passes the arguments by position. Most
   * parameters share types such as TextView or LinearLayout, so swapping two of them still
   * compiles but wires the wrong view to a field. A new view must be added at the same position in
   * the field list, this signature, the assignments and the call in bind.
   */
  private ActivityCartConfirmOrder2Binding(@NonNull FrameLayout rootView,
      @NonNull RoundButton areaTipsBt, @NonNull ImageView checkPhone, @NonNull TextView choseNum,
      @NonNull LinearLayout clCaiFalse, @NonNull LinearLayout clCaiTrue,
      @NonNull TextView confirmOrderAdressBaseInfo, @NonNull TextView confirmOrderAdressDetailInfo,
      @NonNull LinearLayout confirmOrderAdressInfo, @NonNull LinearLayout confirmOrderArea,
      @NonNull EditText confirmOrderBalanceEditBox, @NonNull TextView confirmOrderBalanceValue,
      @NonNull TextView confirmOrderBottomBuy, @NonNull TextView confirmOrderBottomExpressHint,
      @NonNull RelativeLayout confirmOrderBottomOption, @NonNull TextView confirmOrderBottomPrice,
      @NonNull LinearLayout confirmOrderDaoDianName, @NonNull EditText confirmOrderDaoDianNameEdit,
      @NonNull RelativeLayout confirmOrderDaoDianPhone,
      @NonNull EditText confirmOrderDaoDianPhoneEdit, @NonNull RelativeLayout confirmOrderDelivery,
      @NonNull ImageView confirmOrderDeliveryArrow, @NonNull TextView confirmOrderDeliverySelect,
      @NonNull TextView confirmOrderDeliverySelectDescrip,
      @NonNull TextView confirmOrderDeliverySelectTitle,
      @NonNull MyScrollView confirmOrderDetailInfo, @NonNull LinearLayout confirmOrderDiscount,
      @NonNull ImageView confirmOrderDiscountBtn, @NonNull TextView confirmOrderDiscountCode,
      @NonNull TextView confirmOrderDiscountInfo, @NonNull TextView confirmOrderDiscountTittle,
      @NonNull LinearLayout confirmOrderGuidance, @NonNull EditText confirmOrderGuidanceInput,
      @NonNull RelativeLayout confirmOrderJifenExplainBar,
      @NonNull SwitchButton confirmOrderJifenSwitchBtn, @NonNull TextView confirmOrderJifenTips,
      @NonNull TextView confirmOrderJifenTittle, @NonNull LinearLayout confirmOrderJjbArea,
      @NonNull EditText confirmOrderJjbEditBox, @NonNull TextView confirmOrderJjbTittle,
      @NonNull TextView confirmOrderJjbValue, @NonNull LinearLayout confirmOrderMemberDiscount,
      @NonNull ImageView confirmOrderMemberDiscountBtn,
      @NonNull TextView confirmOrderMemberDiscountInfo,
      @NonNull TextView confirmOrderMemberDiscountTag,
      @NonNull TextView confirmOrderMemberDiscountTitle,
      @NonNull LinearLayout confirmOrderReceiveTime,
      @NonNull TextView confirmOrderReceiveTimeDetail,
      @NonNull ImageView confirmOrderReceiveTimeEnableImg,
      @NonNull TextView confirmOrderReceiveTimeInfo,
      @NonNull ConstraintLayout confirmOrderRecommend,
      @NonNull TextView confirmOrderRecommendDescribe, @NonNull View confirmOrderRecommendLine,
      @NonNull RecyclerView confirmOrderRecommendList,
      @NonNull TextView confirmOrderRecommendTitle, @NonNull EditText confirmOrderRemarkInfo,
      @NonNull TextView confirmOrderRemarkTittle, @NonNull TextView confirmOrderYeTittle,
      @NonNull RelativeLayout confirmPayDelivery,
      @NonNull ImageView confirmPayDeliveryArrow,
      @NonNull TextView confirmPayDeliverySelect,
      @NonNull TextView confirmSelectAddressStory,
      @NonNull RelativeLayout confirmStoryAddress, @NonNull LinearLayout content,
      @NonNull TextView finalPriceDeclare,
      @NonNull FeaturedAccessoriesWidget goodRecommendWidget,
      @NonNull ImageView imgCaidanFalse,
      @NonNull ImageView imgCaidanTrue,
      @NonNull RelativeLayout ivContacts,
      @NonNull LinearLayout llAddressAdd,
      @NonNull LinearLayout llCount,
      @NonNull LinearLayout llHdyhPric,
      @NonNull LinearLayout llJfdyPric,
      @NonNull LinearLayout llJjbdyPric,
      @NonNull LinearLayout llMemberDiscountPric,
      @NonNull LinearLayout llPickArea,
      @NonNull LinearLayout llProdcutPric,
      @NonNull LinearLayout llProducInfo,
      @NonNull LinearLayout llThreeHourRush,
      @NonNull LinearLayout llWeatherWarning,
      @NonNull LinearLayout llYejkPric,
      @NonNull LinearLayout llYhmPric,
      @NonNull LinearLayout llYunfeiPric, @NonNull LoadingLayout loadingLayout,
      @NonNull FrameLayout rootLayout, @NonNull RoundButton memberTitleTv,
      @NonNull LinearLayout slLimitationarrive,
      @NonNull LinearLayout slTradein, @NonNull TextView thirtyMinHintText,
      @NonNull TextView thirtyMinPriceText,
      @NonNull ImageView thirtyMinRushHelp,
      @NonNull ImageView thirtyMinRushImg,
      @NonNull SwitchButton thirtyMinRushSb,
      @NonNull TextView thirtyMinRushText,
      @NonNull ImageView threeHourRushImg,
      @NonNull TextView threeHourRushText, @NonNull MDToolbar toolbar,
      @NonNull SwitchButton tradeinArrowSwitchBtn,
      @NonNull TextView tradeinBottomTvDes,
      @NonNull ImageView tradeinImg,
      @NonNull TextView tradeinRightTvDes, @NonNull TextView tradeinRightTvPrice,
      @NonNull TextView tradeinTvTitle,
      @NonNull TextView tvAddressAdd,
      @NonNull TextView tvCaiFalseTime,
      @NonNull TextView tvCaiTrueTime,
      @NonNull TextView tvCaidanDescribe, @NonNull TextView tvCount,
      @NonNull TextView tvHdyhPric,
      @NonNull TextView tvJfdyPric,
      @NonNull TextView tvJifenChangeMoney,
      @NonNull TextView tvJifenTips,
      @NonNull TextView tvJifenUse,
      @NonNull TextView tvJjbdyLabel,
      @NonNull TextView tvJjbdyPric,
      @NonNull TextView tvMemberDiscountPric,
      @NonNull TextView tvNameHint, @NonNull TextView tvNumHint,
      @NonNull TextView tvProdcutPric,
      @NonNull TextView tvProdcutPricTitle, @NonNull TextView tvTotalPrice,
      @NonNull TextView tvYejkPric,
      @NonNull TextView tvYhmPric,
      @NonNull TextView tvYunfeiPric,
      @NonNull ImageView weatherWarningImg, @NonNull TextView weatherWarningText) {
    // No null checks are made here: bind reaches this constructor only after every lookup has
    // returned a view.
    this.rootView = rootView;
    this.areaTipsBt = areaTipsBt;
    this.checkPhone = checkPhone;
    this.choseNum = choseNum;
    this.clCaiFalse = clCaiFalse;
    this.clCaiTrue = clCaiTrue;
    this.confirmOrderAdressBaseInfo = confirmOrderAdressBaseInfo;
    this.confirmOrderAdressDetailInfo = confirmOrderAdressDetailInfo;
    this.confirmOrderAdressInfo = confirmOrderAdressInfo;
    this.confirmOrderArea = confirmOrderArea;
    this.confirmOrderBalanceEditBox = confirmOrderBalanceEditBox;
    this.confirmOrderBalanceValue = confirmOrderBalanceValue;
    this.confirmOrderBottomBuy = confirmOrderBottomBuy;
    this.confirmOrderBottomExpressHint = confirmOrderBottomExpressHint;
    this.confirmOrderBottomOption = confirmOrderBottomOption;
    this.confirmOrderBottomPrice = confirmOrderBottomPrice;
    this.confirmOrderDaoDianName = confirmOrderDaoDianName;
    this.confirmOrderDaoDianNameEdit = confirmOrderDaoDianNameEdit;
    this.confirmOrderDaoDianPhone = confirmOrderDaoDianPhone;
    this.confirmOrderDaoDianPhoneEdit = confirmOrderDaoDianPhoneEdit;
    this.confirmOrderDelivery = confirmOrderDelivery;
    this.confirmOrderDeliveryArrow = confirmOrderDeliveryArrow;
    this.confirmOrderDeliverySelect = confirmOrderDeliverySelect;
    this.confirmOrderDeliverySelectDescrip = confirmOrderDeliverySelectDescrip;
    this.confirmOrderDeliverySelectTitle = confirmOrderDeliverySelectTitle;
    this.confirmOrderDetailInfo = confirmOrderDetailInfo;
    this.confirmOrderDiscount = confirmOrderDiscount;
    this.confirmOrderDiscountBtn = confirmOrderDiscountBtn;
    this.confirmOrderDiscountCode = confirmOrderDiscountCode;
    this.confirmOrderDiscountInfo = confirmOrderDiscountInfo;
    this.confirmOrderDiscountTittle = confirmOrderDiscountTittle;
    this.confirmOrderGuidance = confirmOrderGuidance;
    this.confirmOrderGuidanceInput = confirmOrderGuidanceInput;
    this.confirmOrderJifenExplainBar = confirmOrderJifenExplainBar;
    this.confirmOrderJifenSwitchBtn = confirmOrderJifenSwitchBtn;
    this.confirmOrderJifenTips = confirmOrderJifenTips;
    this.confirmOrderJifenTittle = confirmOrderJifenTittle;
    this.confirmOrderJjbArea = confirmOrderJjbArea;
    this.confirmOrderJjbEditBox = confirmOrderJjbEditBox;
    this.confirmOrderJjbTittle = confirmOrderJjbTittle;
    this.confirmOrderJjbValue = confirmOrderJjbValue;
    this.confirmOrderMemberDiscount = confirmOrderMemberDiscount;
    this.confirmOrderMemberDiscountBtn = confirmOrderMemberDiscountBtn;
    this.confirmOrderMemberDiscountInfo = confirmOrderMemberDiscountInfo;
    this.confirmOrderMemberDiscountTag = confirmOrderMemberDiscountTag;
    this.confirmOrderMemberDiscountTitle = confirmOrderMemberDiscountTitle;
    this.confirmOrderReceiveTime = confirmOrderReceiveTime;
    this.confirmOrderReceiveTimeDetail = confirmOrderReceiveTimeDetail;
    this.confirmOrderReceiveTimeEnableImg = confirmOrderReceiveTimeEnableImg;
    this.confirmOrderReceiveTimeInfo = confirmOrderReceiveTimeInfo;
    this.confirmOrderRecommend = confirmOrderRecommend;
    this.confirmOrderRecommendDescribe = confirmOrderRecommendDescribe;
    this.confirmOrderRecommendLine = confirmOrderRecommendLine;
    this.confirmOrderRecommendList = confirmOrderRecommendList;
    this.confirmOrderRecommendTitle = confirmOrderRecommendTitle;
    this.confirmOrderRemarkInfo = confirmOrderRemarkInfo;
    this.confirmOrderRemarkTittle = confirmOrderRemarkTittle;
    this.confirmOrderYeTittle = confirmOrderYeTittle;
    this.confirmPayDelivery = confirmPayDelivery;
    this.confirmPayDeliveryArrow = confirmPayDeliveryArrow;
    this.confirmPayDeliverySelect = confirmPayDeliverySelect;
    this.confirmSelectAddressStory = confirmSelectAddressStory;
    this.confirmStoryAddress = confirmStoryAddress;
    this.content = content;
    this.finalPriceDeclare = finalPriceDeclare;
    this.goodRecommendWidget = goodRecommendWidget;
    this.imgCaidanFalse = imgCaidanFalse;
    this.imgCaidanTrue = imgCaidanTrue;
    this.ivContacts = ivContacts;
    this.llAddressAdd = llAddressAdd;
    this.llCount = llCount;
    this.llHdyhPric = llHdyhPric;
    this.llJfdyPric = llJfdyPric;
    this.llJjbdyPric = llJjbdyPric;
    this.llMemberDiscountPric = llMemberDiscountPric;
    this.llPickArea = llPickArea;
    this.llProdcutPric = llProdcutPric;
    this.llProducInfo = llProducInfo;
    this.llThreeHourRush = llThreeHourRush;
    this.llWeatherWarning = llWeatherWarning;
    this.llYejkPric = llYejkPric;
    this.llYhmPric = llYhmPric;
    this.llYunfeiPric = llYunfeiPric;
    this.loadingLayout = loadingLayout;
    // Receives the same object as rootView above, because bind passes the root in both positions.
    this.rootLayout = rootLayout;
    this.memberTitleTv = memberTitleTv;
    this.slLimitationarrive = slLimitationarrive;
    this.slTradein = slTradein;
    this.thirtyMinHintText = thirtyMinHintText;
    this.thirtyMinPriceText = thirtyMinPriceText;
    this.thirtyMinRushHelp = thirtyMinRushHelp;
    this.thirtyMinRushImg = thirtyMinRushImg;
    this.thirtyMinRushSb = thirtyMinRushSb;
    this.thirtyMinRushText = thirtyMinRushText;
    this.threeHourRushImg = threeHourRushImg;
    this.threeHourRushText = threeHourRushText;
    this.toolbar = toolbar;
    this.tradeinArrowSwitchBtn = tradeinArrowSwitchBtn;
    this.tradeinBottomTvDes = tradeinBottomTvDes;
    this.tradeinImg = tradeinImg;
    this.tradeinRightTvDes = tradeinRightTvDes;
    this.tradeinRightTvPrice = tradeinRightTvPrice;
    this.tradeinTvTitle = tradeinTvTitle;
    this.tvAddressAdd = tvAddressAdd;
    this.tvCaiFalseTime = tvCaiFalseTime;
    this.tvCaiTrueTime = tvCaiTrueTime;
    this.tvCaidanDescribe = tvCaidanDescribe;
    this.tvCount = tvCount;
    this.tvHdyhPric = tvHdyhPric;
    this.tvJfdyPric = tvJfdyPric;
    this.tvJifenChangeMoney = tvJifenChangeMoney;
    this.tvJifenTips = tvJifenTips;
    this.tvJifenUse = tvJifenUse;
    this.tvJjbdyLabel = tvJjbdyLabel;
    this.tvJjbdyPric = tvJjbdyPric;
    this.tvMemberDiscountPric = tvMemberDiscountPric;
    this.tvNameHint = tvNameHint;
    this.tvNumHint = tvNumHint;
    this.tvProdcutPric = tvProdcutPric;
    this.tvProdcutPricTitle = tvProdcutPricTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvYejkPric = tvYejkPric;
    this.tvYhmPric = tvYhmPric;
    this.tvYunfeiPric = tvYunfeiPric;
    this.weatherWarningImg = weatherWarningImg;
    this.weatherWarningText = weatherWarningText;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers get the root's
   * concrete class without a cast. This is the view an activity passes to setContentView or a
   * parent holds.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored root. Since rootLayout is that same object, changes made through either
    // reference apply to one view.
    return rootView;
  }

  /**
   * Inflates without a parent. Layout parameters on the root element that need a parent to resolve
   * are therefore not applied, and the root is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityCartConfirmOrder2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes false for attachToParent, which must stay false here. With true, the three-argument
    // version would call addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build the root's layout parameters and, when asked, to attach the root. If
   * attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityCartConfirmOrder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout's own root. With true
    // it would return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_cart_confirm_order2, parent, false);
    // Attaching happens before binding, so the views are already in parent when bind runs. The
    // lookups start from root, so being attached does not change what they find.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as bind's exception. By that point the root may already have been
    // added to parent, so the caller then holds a parent with an unbound child.
    return bind(root);
  }

  /**
   * Accepts a view whose own class is FrameLayout and whose subtree holds every required id. Each
   * lookup uses ViewBindings.findChildViewById, which searches the children of rootView, so the
   * root's own id is never matched; rootLayout is therefore taken by casting rootView. Every field
   * costs one tree search, so a binding should be kept and reused rather than rebuilt for each
   * access.
   */
  @NonNull
  public static ActivityCartConfirmOrder2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw below, with id still holding the id that was being searched for. For example, if the
    // tree lacks confirm_order_jjb_value, all earlier lookups succeed and id is set to
    // R.id.confirm_order_jjb_value. That lookup then returns null, the break fires, and the
    // message names that id.
    missingId: {
      // The sequence order decides which id is reported when several are missing. If both content
      // and toolbar were absent, content is checked first, so only its name appears in the
      // message.
      id = R.id.area_tips_bt;
      // The lookup's result type is inferred from the local variable. If the element under this id
      // is some other class, the implicit cast throws ClassCastException here, and the missing-id
      // path is not taken.
      RoundButton areaTipsBt = ViewBindings.findChildViewById(rootView, id);
      if (areaTipsBt == null) {
        break missingId;
      }

      id = R.id.checkPhone;
      ImageView checkPhone = ViewBindings.findChildViewById(rootView, id);
      if (checkPhone == null) {
        break missingId;
      }

      id = R.id.chose_num;
      TextView choseNum = ViewBindings.findChildViewById(rootView, id);
      if (choseNum == null) {
        break missingId;
      }

      // A lookup only checks that a view with this id exists somewhere under rootView and can be
      // cast to the declared type. Its position in the tree, and whether it is visible, play no
      // part.
      id = R.id.cl_cai_false;
      LinearLayout clCaiFalse = ViewBindings.findChildViewById(rootView, id);
      if (clCaiFalse == null) {
        break missingId;
      }

      id = R.id.cl_cai_true;
      LinearLayout clCaiTrue = ViewBindings.findChildViewById(rootView, id);
      if (clCaiTrue == null) {
        break missingId;
      }

      id = R.id.confirm_order_adress_base_info;
      TextView confirmOrderAdressBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderAdressBaseInfo == null) {
        break missingId;
      }

      id = R.id.confirm_order_adress_detail_info;
      TextView confirmOrderAdressDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderAdressDetailInfo == null) {
        break missingId;
      }

      id = R.id.confirm_order_adress_info;
      LinearLayout confirmOrderAdressInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderAdressInfo == null) {
        break missingId;
      }

      id = R.id.confirm_order_area;
      LinearLayout confirmOrderArea = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderArea == null) {
        break missingId;
      }

      // Any subclass of EditText in the layout passes this cast, since only the declared type
      // EditText is checked.
      id = R.id.confirm_order_balance_edit_box;
      EditText confirmOrderBalanceEditBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderBalanceEditBox == null) {
        break missingId;
      }

      id = R.id.confirm_order_balance_value;
      TextView confirmOrderBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderBalanceValue == null) {
        break missingId;
      }

      id = R.id.confirm_order_bottom_buy;
      TextView confirmOrderBottomBuy = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderBottomBuy == null) {
        break missingId;
      }

      id = R.id.confirm_order_bottom_expressHint;
      TextView confirmOrderBottomExpressHint = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderBottomExpressHint == null) {
        break missingId;
      }

      id = R.id.confirm_order_bottom_option;
      RelativeLayout confirmOrderBottomOption = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderBottomOption == null) {
        break missingId;
      }

      id = R.id.confirm_order_bottom_price;
      TextView confirmOrderBottomPrice = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderBottomPrice == null) {
        break missingId;
      }

      // The container here and the EditText looked up next are found separately by id. Neither
      // lookup depends on one being the parent of the other.
      id = R.id.confirm_order_dao_dian_name;
      LinearLayout confirmOrderDaoDianName = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDaoDianName == null) {
        break missingId;
      }

      id = R.id.confirm_order_dao_dian_name_edit;
      EditText confirmOrderDaoDianNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDaoDianNameEdit == null) {
        break missingId;
      }

      id = R.id.confirm_order_dao_dian_phone;
      RelativeLayout confirmOrderDaoDianPhone = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDaoDianPhone == null) {
        break missingId;
      }

      id = R.id.confirm_order_dao_dian_phone_edit;
      EditText confirmOrderDaoDianPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDaoDianPhoneEdit == null) {
        break missingId;
      }

      id = R.id.confirm_order_delivery;
      RelativeLayout confirmOrderDelivery = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDelivery == null) {
        break missingId;
      }

      id = R.id.confirm_order_delivery_arrow;
      ImageView confirmOrderDeliveryArrow = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDeliveryArrow == null) {
        break missingId;
      }

      id = R.id.confirm_order_delivery_select;
      TextView confirmOrderDeliverySelect = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDeliverySelect == null) {
        break missingId;
      }

      id = R.id.confirm_order_delivery_select_descrip;
      TextView confirmOrderDeliverySelectDescrip = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDeliverySelectDescrip == null) {
        break missingId;
      }

      id = R.id.confirm_order_delivery_select_title;
      TextView confirmOrderDeliverySelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDeliverySelectTitle == null) {
        break missingId;
      }

      // A subclass of MyScrollView under this id passes the cast; a plain platform ScrollView does
      // not.
      id = R.id.confirm_order_detail_info;
      MyScrollView confirmOrderDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDetailInfo == null) {
        break missingId;
      }

      id = R.id.confirm_order_discount;
      LinearLayout confirmOrderDiscount = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDiscount == null) {
        break missingId;
      }

      id = R.id.confirm_order_discount_btn;
      ImageView confirmOrderDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDiscountBtn == null) {
        break missingId;
      }

      id = R.id.confirm_order_discount_code;
      TextView confirmOrderDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDiscountCode == null) {
        break missingId;
      }

      id = R.id.confirm_order_discount_info;
      TextView confirmOrderDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDiscountInfo == null) {
        break missingId;
      }

      id = R.id.confirm_order_discount_tittle;
      TextView confirmOrderDiscountTittle = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderDiscountTittle == null) {
        break missingId;
      }

      id = R.id.confirm_order_guidance;
      LinearLayout confirmOrderGuidance = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderGuidance == null) {
        break missingId;
      }

      id = R.id.confirm_order_guidance_input;
      EditText confirmOrderGuidanceInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderGuidanceInput == null) {
        break missingId;
      }

      id = R.id.confirm_order_jifen_explain_bar;
      RelativeLayout confirmOrderJifenExplainBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderJifenExplainBar == null) {
        break missingId;
      }

      // The cast targets the imported SwitchButton class, so a platform Switch placed under this
      // id would fail with ClassCastException.
      id = R.id.confirm_order_jifen_switch_btn;
      SwitchButton confirmOrderJifenSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderJifenSwitchBtn == null) {
        break missingId;
      }

      id = R.id.confirm_order_jifen_tips;
      TextView confirmOrderJifenTips = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderJifenTips == null) {
        break missingId;
      }

      id = R.id.confirm_order_jifen_tittle;
      TextView confirmOrderJifenTittle = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderJifenTittle == null) {
        break missingId;
      }

      id = R.id.confirm_order_jjb_area;
      LinearLayout confirmOrderJjbArea = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderJjbArea == null) {
        break missingId;
      }

      id = R.id.confirm_order_jjb_edit_box;
      EditText confirmOrderJjbEditBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderJjbEditBox == null) {
        break missingId;
      }

      id = R.id.confirm_order_jjb_tittle;
      TextView confirmOrderJjbTittle = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderJjbTittle == null) {
        break missingId;
      }

      id = R.id.confirm_order_jjb_value;
      TextView confirmOrderJjbValue = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderJjbValue == null) {
        break missingId;
      }

      id = R.id.confirm_order_member_discount;
      LinearLayout confirmOrderMemberDiscount = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderMemberDiscount == null) {
        break missingId;
      }

      id = R.id.confirm_order_member_discount_btn;
      ImageView confirmOrderMemberDiscountBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderMemberDiscountBtn == null) {
        break missingId;
      }

      id = R.id.confirm_order_member_discount_info;
      TextView confirmOrderMemberDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderMemberDiscountInfo == null) {
        break missingId;
      }

      id = R.id.confirm_order_member_discount_tag;
      TextView confirmOrderMemberDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderMemberDiscountTag == null) {
        break missingId;
      }

      id = R.id.confirm_order_member_discount_title;
      TextView confirmOrderMemberDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderMemberDiscountTitle == null) {
        break missingId;
      }

      id = R.id.confirm_order_receive_time;
      LinearLayout confirmOrderReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderReceiveTime == null) {
        break missingId;
      }

      id = R.id.confirm_order_receive_time_detail;
      TextView confirmOrderReceiveTimeDetail = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderReceiveTimeDetail == null) {
        break missingId;
      }

      id = R.id.confirm_order_receive_time_enable_img;
      ImageView confirmOrderReceiveTimeEnableImg = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderReceiveTimeEnableImg == null) {
        break missingId;
      }

      id = R.id.confirm_order_receive_time_info;
      TextView confirmOrderReceiveTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderReceiveTimeInfo == null) {
        break missingId;
      }

      id = R.id.confirm_order_recommend;
      ConstraintLayout confirmOrderRecommend = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderRecommend == null) {
        break missingId;
      }

      id = R.id.confirm_order_recommend_describe;
      TextView confirmOrderRecommendDescribe = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderRecommendDescribe == null) {
        break missingId;
      }

      id = R.id.confirm_order_recommend_line;
      // Because the local is typed View, this lookup can fail only when the id is absent, never
      // because of the element's class.
      View confirmOrderRecommendLine = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderRecommendLine == null) {
        break missingId;
      }

      id = R.id.confirm_order_recommend_list;
      RecyclerView confirmOrderRecommendList = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderRecommendList == null) {
        break missingId;
      }

      id = R.id.confirm_order_recommend_title;
      TextView confirmOrderRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderRecommendTitle == null) {
        break missingId;
      }

      id = R.id.confirm_order_remark_info;
      EditText confirmOrderRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderRemarkInfo == null) {
        break missingId;
      }

      id = R.id.confirm_order_remark_tittle;
      TextView confirmOrderRemarkTittle = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderRemarkTittle == null) {
        break missingId;
      }

      id = R.id.confirm_order_ye_tittle;
      TextView confirmOrderYeTittle = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderYeTittle == null) {
        break missingId;
      }

      id = R.id.confirm_pay_delivery;
      RelativeLayout confirmPayDelivery = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayDelivery == null) {
        break missingId;
      }

      id = R.id.confirm_pay_delivery_arrow;
      ImageView confirmPayDeliveryArrow = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayDeliveryArrow == null) {
        break missingId;
      }

      id = R.id.confirm_pay_delivery_select;
      TextView confirmPayDeliverySelect = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayDeliverySelect == null) {
        break missingId;
      }

      id = R.id.confirm_select_address_story;
      TextView confirmSelectAddressStory = ViewBindings.findChildViewById(rootView, id);
      if (confirmSelectAddressStory == null) {
        break missingId;
      }

      id = R.id.confirm_story_address;
      RelativeLayout confirmStoryAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmStoryAddress == null) {
        break missingId;
      }

      // If two descendants shared this id, the one reached first in the search, going through
      // rootView's children in index order, is the one bound; the other is silently ignored.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.final_price_declare;
      TextView finalPriceDeclare = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceDeclare == null) {
        break missingId;
      }

      // The widget was already constructed during inflation, before this lookup runs. Any setup in
      // its constructor has therefore happened by the time the reference is taken.
      id = R.id.good_recommend_widget;
      FeaturedAccessoriesWidget goodRecommendWidget = ViewBindings.findChildViewById(rootView, id);
      if (goodRecommendWidget == null) {
        break missingId;
      }

      id = R.id.img_caidan_false;
      ImageView imgCaidanFalse = ViewBindings.findChildViewById(rootView, id);
      if (imgCaidanFalse == null) {
        break missingId;
      }

      id = R.id.img_caidan_true;
      ImageView imgCaidanTrue = ViewBindings.findChildViewById(rootView, id);
      if (imgCaidanTrue == null) {
        break missingId;
      }

      // The element under R.id.ivContacts has to be a RelativeLayout; changing it to another
      // container class in the layout breaks this cast.
      id = R.id.ivContacts;
      RelativeLayout ivContacts = ViewBindings.findChildViewById(rootView, id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.ll_address_add;
      LinearLayout llAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAddressAdd == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_hdyh_pric;
      LinearLayout llHdyhPric = ViewBindings.findChildViewById(rootView, id);
      if (llHdyhPric == null) {
        break missingId;
      }

      id = R.id.ll_jfdy_pric;
      LinearLayout llJfdyPric = ViewBindings.findChildViewById(rootView, id);
      if (llJfdyPric == null) {
        break missingId;
      }

      id = R.id.ll_jjbdy_pric;
      LinearLayout llJjbdyPric = ViewBindings.findChildViewById(rootView, id);
      if (llJjbdyPric == null) {
        break missingId;
      }

      id = R.id.ll_member_discount_pric;
      LinearLayout llMemberDiscountPric = ViewBindings.findChildViewById(rootView, id);
      if (llMemberDiscountPric == null) {
        break missingId;
      }

      id = R.id.ll_pick_area;
      LinearLayout llPickArea = ViewBindings.findChildViewById(rootView, id);
      if (llPickArea == null) {
        break missingId;
      }

      id = R.id.ll_prodcut_pric;
      LinearLayout llProdcutPric = ViewBindings.findChildViewById(rootView, id);
      if (llProdcutPric == null) {
        break missingId;
      }

      id = R.id.ll_produc_info;
      LinearLayout llProducInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProducInfo == null) {
        break missingId;
      }

      id = R.id.ll_three_hour_rush;
      LinearLayout llThreeHourRush = ViewBindings.findChildViewById(rootView, id);
      if (llThreeHourRush == null) {
        break missingId;
      }

      // ll_weatherWarning mixes snake and camel case. The local and field collapse it to
      // llWeatherWarning.
      id = R.id.ll_weatherWarning;
      LinearLayout llWeatherWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherWarning == null) {
        break missingId;
      }

      id = R.id.ll_yejk_pric;
      LinearLayout llYejkPric = ViewBindings.findChildViewById(rootView, id);
      if (llYejkPric == null) {
        break missingId;
      }

      id = R.id.ll_yhm_pric;
      LinearLayout llYhmPric = ViewBindings.findChildViewById(rootView, id);
      if (llYhmPric == null) {
        break missingId;
      }

      id = R.id.ll_yunfei_pric;
      LinearLayout llYunfeiPric = ViewBindings.findChildViewById(rootView, id);
      if (llYunfeiPric == null) {
        break missingId;
      }

      // This is the last lookup before the root cast. Everything up to this point has been found
      // by id under rootView.
      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout's top element is not a FrameLayout,
      // this throws ClassCastException, and only after every earlier lookup has succeeded, so a
      // missing earlier id is still reported first.
      FrameLayout rootLayout = (FrameLayout) rootView;

      // Lookups resume after the cast. memberTitleTv follows rootLayout in the constructor's
      // parameter list, matching this sequence.
      id = R.id.member_title_tv;
      RoundButton memberTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (memberTitleTv == null) {
        break missingId;
      }

      // The id text is sl_limitationArrive, while the local and the field are slLimitationarrive.
      id = R.id.sl_limitationArrive;
      LinearLayout slLimitationarrive = ViewBindings.findChildViewById(rootView, id);
      if (slLimitationarrive == null) {
        break missingId;
      }

      id = R.id.sl_tradeIn;
      LinearLayout slTradein = ViewBindings.findChildViewById(rootView, id);
      if (slTradein == null) {
        break missingId;
      }

      id = R.id.thirty_min_hint_text;
      TextView thirtyMinHintText = ViewBindings.findChildViewById(rootView, id);
      if (thirtyMinHintText == null) {
        break missingId;
      }

      id = R.id.thirty_min_price_text;
      TextView thirtyMinPriceText = ViewBindings.findChildViewById(rootView, id);
      if (thirtyMinPriceText == null) {
        break missingId;
      }

      id = R.id.thirty_min_rush_help;
      ImageView thirtyMinRushHelp = ViewBindings.findChildViewById(rootView, id);
      if (thirtyMinRushHelp == null) {
        break missingId;
      }

      id = R.id.thirty_min_rush_img;
      ImageView thirtyMinRushImg = ViewBindings.findChildViewById(rootView, id);
      if (thirtyMinRushImg == null) {
        break missingId;
      }

      // The second SwitchButton lookup. It must find that library class under
      // R.id.thirty_min_rush_sb, not a platform switch.
      id = R.id.thirty_min_rush_sb;
      SwitchButton thirtyMinRushSb = ViewBindings.findChildViewById(rootView, id);
      if (thirtyMinRushSb == null) {
        break missingId;
      }

      id = R.id.thirty_min_rush_text;
      TextView thirtyMinRushText = ViewBindings.findChildViewById(rootView, id);
      if (thirtyMinRushText == null) {
        break missingId;
      }

      id = R.id.three_hour_rush_img;
      ImageView threeHourRushImg = ViewBindings.findChildViewById(rootView, id);
      if (threeHourRushImg == null) {
        break missingId;
      }

      id = R.id.three_hour_rush_text;
      TextView threeHourRushText = ViewBindings.findChildViewById(rootView, id);
      if (threeHourRushText == null) {
        break missingId;
      }

      // The toolbar is looked up like any other view; nothing in this method configures it.
      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tradeIn_arrow_switch_btn;
      SwitchButton tradeinArrowSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tradeinArrowSwitchBtn == null) {
        break missingId;
      }

      id = R.id.tradeIn_bottom_tv_des;
      TextView tradeinBottomTvDes = ViewBindings.findChildViewById(rootView, id);
      if (tradeinBottomTvDes == null) {
        break missingId;
      }

      id = R.id.tradeIn_img;
      ImageView tradeinImg = ViewBindings.findChildViewById(rootView, id);
      if (tradeinImg == null) {
        break missingId;
      }

      id = R.id.tradeIn_right_tv_des;
      TextView tradeinRightTvDes = ViewBindings.findChildViewById(rootView, id);
      if (tradeinRightTvDes == null) {
        break missingId;
      }

      id = R.id.tradeIn_right_tv_price;
      TextView tradeinRightTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tradeinRightTvPrice == null) {
        break missingId;
      }

      id = R.id.tradeIn_tv_title;
      TextView tradeinTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tradeinTvTitle == null) {
        break missingId;
      }

      // From here on the lookups are mostly TextView fields, and any TextView subclass, including
      // EditText or Button, passes the cast.
      id = R.id.tv_address_add;
      TextView tvAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressAdd == null) {
        break missingId;
      }

      id = R.id.tv_cai_false_time;
      TextView tvCaiFalseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCaiFalseTime == null) {
        break missingId;
      }

      id = R.id.tv_cai_true_time;
      TextView tvCaiTrueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCaiTrueTime == null) {
        break missingId;
      }

      id = R.id.tv_caidan_describe;
      TextView tvCaidanDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvCaidanDescribe == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hdyh_pric;
      TextView tvHdyhPric = ViewBindings.findChildViewById(rootView, id);
      if (tvHdyhPric == null) {
        break missingId;
      }

      id = R.id.tv_jfdy_pric;
      TextView tvJfdyPric = ViewBindings.findChildViewById(rootView, id);
      if (tvJfdyPric == null) {
        break missingId;
      }

      id = R.id.tv_jifen_change_money;
      TextView tvJifenChangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenChangeMoney == null) {
        break missingId;
      }

      id = R.id.tv_jifen_tips;
      TextView tvJifenTips = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenTips == null) {
        break missingId;
      }

      id = R.id.tv_jifen_use;
      TextView tvJifenUse = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenUse == null) {
        break missingId;
      }

      id = R.id.tv_jjbdy_label;
      TextView tvJjbdyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJjbdyLabel == null) {
        break missingId;
      }

      id = R.id.tv_jjbdy_pric;
      TextView tvJjbdyPric = ViewBindings.findChildViewById(rootView, id);
      if (tvJjbdyPric == null) {
        break missingId;
      }

      id = R.id.tv_member_discount_pric;
      TextView tvMemberDiscountPric = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDiscountPric == null) {
        break missingId;
      }

      // A missing tv_name_hint stops bind here even though all ids before it were found. None of
      // the found views are returned, and the caller gets no partial binding.
      id = R.id.tv_name_hint;
      TextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tv_num_hint;
      TextView tvNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNumHint == null) {
        break missingId;
      }

      id = R.id.tv_prodcut_pric;
      TextView tvProdcutPric = ViewBindings.findChildViewById(rootView, id);
      if (tvProdcutPric == null) {
        break missingId;
      }

      id = R.id.tv_prodcut_pric_title;
      TextView tvProdcutPricTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProdcutPricTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_yejk_pric;
      TextView tvYejkPric = ViewBindings.findChildViewById(rootView, id);
      if (tvYejkPric == null) {
        break missingId;
      }

      id = R.id.tv_yhm_pric;
      TextView tvYhmPric = ViewBindings.findChildViewById(rootView, id);
      if (tvYhmPric == null) {
        break missingId;
      }

      // Near the end of the sequence, a missing id costs a full set of earlier tree searches
      // before the failure is reported.
      id = R.id.tv_yunfei_pric;
      TextView tvYunfeiPric = ViewBindings.findChildViewById(rootView, id);
      if (tvYunfeiPric == null) {
        break missingId;
      }

      id = R.id.weatherWarning_img;
      ImageView weatherWarningImg = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningImg == null) {
        break missingId;
      }

      // weatherWarning_text is the last id checked. Once it is found, every local passed to the
      // constructor is known to be non-null.
      id = R.id.weatherWarning_text;
      TextView weatherWarningText = ViewBindings.findChildViewById(rootView, id);
      if (weatherWarningText == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. rootView is cast again for the first
      // parameter, the same cast that produced rootLayout, so the first argument and the
      // rootLayout argument are one object.
      return new ActivityCartConfirmOrder2Binding((FrameLayout) rootView, areaTipsBt, checkPhone,
          choseNum, clCaiFalse, clCaiTrue, confirmOrderAdressBaseInfo, confirmOrderAdressDetailInfo,
          confirmOrderAdressInfo, confirmOrderArea, confirmOrderBalanceEditBox,
          confirmOrderBalanceValue, confirmOrderBottomBuy, confirmOrderBottomExpressHint,
          confirmOrderBottomOption, confirmOrderBottomPrice, confirmOrderDaoDianName,
          confirmOrderDaoDianNameEdit, confirmOrderDaoDianPhone, confirmOrderDaoDianPhoneEdit,
          confirmOrderDelivery, confirmOrderDeliveryArrow, confirmOrderDeliverySelect,
          confirmOrderDeliverySelectDescrip, confirmOrderDeliverySelectTitle,
          confirmOrderDetailInfo, confirmOrderDiscount, confirmOrderDiscountBtn,
          confirmOrderDiscountCode, confirmOrderDiscountInfo, confirmOrderDiscountTittle,
          confirmOrderGuidance, confirmOrderGuidanceInput, confirmOrderJifenExplainBar,
          confirmOrderJifenSwitchBtn, confirmOrderJifenTips, confirmOrderJifenTittle,
          confirmOrderJjbArea, confirmOrderJjbEditBox, confirmOrderJjbTittle, confirmOrderJjbValue,
          confirmOrderMemberDiscount, confirmOrderMemberDiscountBtn, confirmOrderMemberDiscountInfo,
          confirmOrderMemberDiscountTag, confirmOrderMemberDiscountTitle, confirmOrderReceiveTime,
          confirmOrderReceiveTimeDetail, confirmOrderReceiveTimeEnableImg,
          confirmOrderReceiveTimeInfo, confirmOrderRecommend, confirmOrderRecommendDescribe,
          confirmOrderRecommendLine, confirmOrderRecommendList, confirmOrderRecommendTitle,
          confirmOrderRemarkInfo, confirmOrderRemarkTittle, confirmOrderYeTittle,
          confirmPayDelivery, confirmPayDeliveryArrow,
          confirmPayDeliverySelect, confirmSelectAddressStory,
          confirmStoryAddress, content,
          finalPriceDeclare, goodRecommendWidget,
          imgCaidanFalse, imgCaidanTrue,
          ivContacts, llAddressAdd,
          llCount, llHdyhPric,
          llJfdyPric, llJjbdyPric,
          llMemberDiscountPric, llPickArea,
          llProdcutPric, llProducInfo,
          llThreeHourRush, llWeatherWarning,
          llYejkPric, llYhmPric,
          llYunfeiPric, loadingLayout,
          rootLayout, memberTitleTv,
          slLimitationarrive, slTradein,
          thirtyMinHintText, thirtyMinPriceText,
          thirtyMinRushHelp, thirtyMinRushImg,
          thirtyMinRushSb, thirtyMinRushText,
          threeHourRushImg, threeHourRushText,
          toolbar, tradeinArrowSwitchBtn,
          tradeinBottomTvDes, tradeinImg,
          tradeinRightTvDes, tradeinRightTvPrice,
          tradeinTvTitle, tvAddressAdd,
          tvCaiFalseTime, tvCaiTrueTime,
          tvCaidanDescribe, tvCount,
          tvHdyhPric, tvJfdyPric,
          tvJifenChangeMoney, tvJifenTips,
          tvJifenUse, tvJjbdyLabel,
          tvJjbdyPric, tvMemberDiscountPric,
          tvNameHint, tvNumHint,
          tvProdcutPric, tvProdcutPricTitle,
          tvTotalPrice, tvYejkPric,
          tvYhmPric, tvYunfeiPric,
          weatherWarningImg, weatherWarningText);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message ends in something like id/toolbar rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing null was dereferenced. Code that wants to
    // recover from a layout that lacks one of these ids has to catch this type around inflate or
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
