/*
 * Gives typed references to the views of the dialog_product_detail_chosen layout so callers need
 * no lookups of their own. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also wrap a tree inflated elsewhere from the same layout. bind resolves each
 * required id under that root and passes the results to the private constructor, so every public
 * field is non-null once it returns. Otherwise it throws, naming the first absent id. The root
 * must be a RelativeLayout, and getRoot and llChosenContent expose that same object.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

/**
 * Instances come only from bind, since the constructor is private, so a binding never exists with
 * an unresolved view; it keeps these references and no other state.
 */
public final class DialogProductDetailChosenBinding implements ViewBinding {
  /**
   * The top-level view of the bound tree, returned by getRoot; bind stores the same object in
   * llChosenContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once from bind's lookups, so it keeps pointing at the view
   * found under the root that was bound, even if that tree is later changed.
   */
  @NonNull
  public final TextView PPriceId;

  @NonNull
  public final RelativeLayout baseLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clDeliveryStore;

  @NonNull
  public final CustomBoldTextView config;

  @NonNull
  public final TextView configInfo;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView countAdd;

  @NonNull
  public final ImageView countReduce;

  @NonNull
  public final CustomBoldTextView deal;

  @NonNull
  public final RelativeLayout dealWait;

  @NonNull
  public final TextView deliveryStoreAddress;

  @NonNull
  public final ImageView deliveryStoreAddressArrow;

  @NonNull
  public final TextView deliveryStoreDescribe;

  @NonNull
  public final TextView deliveryStoreName;

  @NonNull
  public final TextImageView deliveryStoreNameDistance;

  @NonNull
  public final RoundButton detailSubsidy;

  @NonNull
  public final CustomBoldTextView esmokeBt;

  @NonNull
  public final FrameLayout flDeal;

  @NonNull
  public final RCImageView img;

  /**
   * Not found by id: bind fills it by casting the root view itself, so it and getRoot are one
   * object, and changes made through either affect the whole inflated tree.
   */
  @NonNull
  public final RelativeLayout llChosenContent;

  @NonNull
  public final LinearLayout llConfig;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llDeliveryItems;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout price;

  @NonNull
  public final CustomBoldTextView service;

  @NonNull
  public final TextImageView serviceExpand;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final LinearLayout skuLayout;

  @NonNull
  public final LinearLayout skuLayoutTrainOption;

  @NonNull
  public final TextImageView stock;

  @NonNull
  public final LinearLayout supplementLayout;

  @NonNull
  public final TextView tvBuyLimit;

  @NonNull
  public final TextView tvChoiceDsc;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final CustomBoldTextView tvDeliveryTitle;

  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final TextView tvPriceMarket;

  @NonNull
  public final RoundButton tvPriceTag;

  /**
   * Only stores the references in argument order and checks nothing, relying on bind to have
   * rejected every null lookup; adding a view means changing this signature, the assignments and
   * the bind call in matching positions.
   */
  private DialogProductDetailChosenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView PPriceId, @NonNull RelativeLayout baseLayout, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout clDeliveryStore, @NonNull CustomBoldTextView config,
      @NonNull TextView configInfo, @NonNull TextView count, @NonNull ImageView countAdd,
      @NonNull ImageView countReduce, @NonNull CustomBoldTextView deal,
      @NonNull RelativeLayout dealWait, @NonNull TextView deliveryStoreAddress,
      @NonNull ImageView deliveryStoreAddressArrow, @NonNull TextView deliveryStoreDescribe,
      @NonNull TextView deliveryStoreName, @NonNull TextImageView deliveryStoreNameDistance,
      @NonNull RoundButton detailSubsidy, @NonNull CustomBoldTextView esmokeBt,
      @NonNull FrameLayout flDeal, @NonNull RCImageView img,
      @NonNull RelativeLayout llChosenContent, @NonNull LinearLayout llConfig,
      @NonNull LinearLayout llDelivery, @NonNull LinearLayout llDeliveryItems,
      @NonNull LinearLayout llImg, @NonNull LinearLayout llService, @NonNull LinearLayout price,
      @NonNull CustomBoldTextView service, @NonNull TextImageView serviceExpand,
      @NonNull LinearLayout serviceLayout, @NonNull LinearLayout skuLayout,
      @NonNull LinearLayout skuLayoutTrainOption, @NonNull TextImageView stock,
      @NonNull LinearLayout supplementLayout, @NonNull TextView tvBuyLimit,
      @NonNull TextView tvChoiceDsc, @NonNull TextView tvCurrentPrice,
      @NonNull CustomBoldTextView tvDeliveryTitle, @NonNull TextView tvPriceBefore,
      @NonNull TextView tvPriceMarket, @NonNull RoundButton tvPriceTag) {
    this.rootView = rootView;
    this.PPriceId = PPriceId;
    this.baseLayout = baseLayout;
    this.btnClose = btnClose;
    this.clDeliveryStore = clDeliveryStore;
    this.config = config;
    this.configInfo = configInfo;
    this.count = count;
    this.countAdd = countAdd;
    this.countReduce = countReduce;
    this.deal = deal;
    this.dealWait = dealWait;
    this.deliveryStoreAddress = deliveryStoreAddress;
    this.deliveryStoreAddressArrow = deliveryStoreAddressArrow;
    this.deliveryStoreDescribe = deliveryStoreDescribe;
    this.deliveryStoreName = deliveryStoreName;
    this.deliveryStoreNameDistance = deliveryStoreNameDistance;
    this.detailSubsidy = detailSubsidy;
    this.esmokeBt = esmokeBt;
    this.flDeal = flDeal;
    this.img = img;
    this.llChosenContent = llChosenContent;
    this.llConfig = llConfig;
    this.llDelivery = llDelivery;
    this.llDeliveryItems = llDeliveryItems;
    this.llImg = llImg;
    this.llService = llService;
    this.price = price;
    this.service = service;
    this.serviceExpand = serviceExpand;
    this.serviceLayout = serviceLayout;
    this.skuLayout = skuLayout;
    this.skuLayoutTrainOption = skuLayoutTrainOption;
    this.stock = stock;
    this.supplementLayout = supplementLayout;
    this.tvBuyLimit = tvBuyLimit;
    this.tvChoiceDsc = tvChoiceDsc;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvPriceBefore = tvPriceBefore;
    this.tvPriceMarket = tvPriceMarket;
    this.tvPriceTag = tvPriceTag;
  }

  /**
   * Returns the root as its concrete RelativeLayout type, narrowing the View type of the
   * ViewBinding interface so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout params and
   * nothing is attached; the caller must place getRoot in a window or container itself.
   */
  @NonNull
  public static DialogProductDetailChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the inflated root, not the parent;
    // the parent is still passed so the root's layout_ attributes become params suited to that
    // parent.
    View root = inflater.inflate(R.layout.dialog_product_detail_chosen, parent, false);
    // Attaching is done by hand here; with attachToParent true and a null parent, this addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is absent the root is already in the parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Example: if the tree has every id except count, the checks from PPriceId through config_info
   * pass, id becomes R.id.count, its lookup returns null, control jumps past the return, and the
   * exception names count's resource.
   */
  @NonNull
  public static DialogProductDetailChosenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed check jump straight to the throw after it while id still
    // holds the failing id; success returns from inside the block, so the code after it runs only
    // on failure.
    missingId: {
      id = R.id.PPriceId;
      // findChildViewById searches the views under rootView, and its generic result is cast to the
      // declared type, so a view with this id but another class throws ClassCastException instead
      // of taking the missing-id path.
      TextView PPriceId = ViewBindings.findChildViewById(rootView, id);
      if (PPriceId == null) {
        break missingId;
      }

      id = R.id.base_layout;
      RelativeLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_delivery_store;
      ConstraintLayout clDeliveryStore = ViewBindings.findChildViewById(rootView, id);
      if (clDeliveryStore == null) {
        break missingId;
      }

      id = R.id.config;
      CustomBoldTextView config = ViewBindings.findChildViewById(rootView, id);
      if (config == null) {
        break missingId;
      }

      id = R.id.config_info;
      TextView configInfo = ViewBindings.findChildViewById(rootView, id);
      if (configInfo == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_add;
      ImageView countAdd = ViewBindings.findChildViewById(rootView, id);
      if (countAdd == null) {
        break missingId;
      }

      id = R.id.count_reduce;
      ImageView countReduce = ViewBindings.findChildViewById(rootView, id);
      if (countReduce == null) {
        break missingId;
      }

      id = R.id.deal;
      CustomBoldTextView deal = ViewBindings.findChildViewById(rootView, id);
      if (deal == null) {
        break missingId;
      }

      id = R.id.dealWait;
      RelativeLayout dealWait = ViewBindings.findChildViewById(rootView, id);
      if (dealWait == null) {
        break missingId;
      }

      id = R.id.delivery_store_address;
      TextView deliveryStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStoreAddress == null) {
        break missingId;
      }

      id = R.id.delivery_store_address_arrow;
      ImageView deliveryStoreAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStoreAddressArrow == null) {
        break missingId;
      }

      id = R.id.delivery_store_describe;
      TextView deliveryStoreDescribe = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStoreDescribe == null) {
        break missingId;
      }

      id = R.id.delivery_store_name;
      TextView deliveryStoreName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStoreName == null) {
        break missingId;
      }

      id = R.id.delivery_store_name_distance;
      TextImageView deliveryStoreNameDistance = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStoreNameDistance == null) {
        break missingId;
      }

      id = R.id.detail_subsidy;
      RoundButton detailSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (detailSubsidy == null) {
        break missingId;
      }

      id = R.id.esmoke_bt;
      CustomBoldTextView esmokeBt = ViewBindings.findChildViewById(rootView, id);
      if (esmokeBt == null) {
        break missingId;
      }

      id = R.id.fl_deal;
      FrameLayout flDeal = ViewBindings.findChildViewById(rootView, id);
      if (flDeal == null) {
        break missingId;
      }

      id = R.id.img;
      RCImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // No lookup or null check here because the root is this view; the cast throws
      // ClassCastException if the view passed to bind is not a RelativeLayout.
      RelativeLayout llChosenContent = (RelativeLayout) rootView;

      id = R.id.ll_config;
      LinearLayout llConfig = ViewBindings.findChildViewById(rootView, id);
      if (llConfig == null) {
        break missingId;
      }

      id = R.id.ll_delivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.ll_delivery_items;
      LinearLayout llDeliveryItems = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryItems == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.price;
      LinearLayout price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.service;
      CustomBoldTextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_expand;
      TextImageView serviceExpand = ViewBindings.findChildViewById(rootView, id);
      if (serviceExpand == null) {
        break missingId;
      }

      id = R.id.service_layout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.sku_layout;
      LinearLayout skuLayout = ViewBindings.findChildViewById(rootView, id);
      if (skuLayout == null) {
        break missingId;
      }

      id = R.id.sku_layout_train_option;
      LinearLayout skuLayoutTrainOption = ViewBindings.findChildViewById(rootView, id);
      if (skuLayoutTrainOption == null) {
        break missingId;
      }

      id = R.id.stock;
      TextImageView stock = ViewBindings.findChildViewById(rootView, id);
      if (stock == null) {
        break missingId;
      }

      id = R.id.supplement_layout;
      LinearLayout supplementLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplementLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy_limit;
      TextView tvBuyLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyLimit == null) {
        break missingId;
      }

      id = R.id.tv_choice_dsc;
      TextView tvChoiceDsc = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceDsc == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_delivery_title;
      CustomBoldTextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_before;
      TextView tvPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBefore == null) {
        break missingId;
      }

      id = R.id.tv_price_market;
      TextView tvPriceMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMarket == null) {
        break missingId;
      }

      id = R.id.tv_price_tag;
      RoundButton tvPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTag == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root is cast again for the
      // rootView field, giving the same object as llChosenContent.
      return new DialogProductDetailChosenBinding((RelativeLayout) rootView, PPriceId, baseLayout,
          btnClose, clDeliveryStore, config, configInfo, count, countAdd, countReduce, deal,
          dealWait, deliveryStoreAddress, deliveryStoreAddressArrow, deliveryStoreDescribe,
          deliveryStoreName, deliveryStoreNameDistance, detailSubsidy, esmokeBt, flDeal, img,
          llChosenContent, llConfig, llDelivery, llDeliveryItems, llImg, llService, price, service,
          serviceExpand, serviceLayout, skuLayout, skuLayoutTrainOption, stock, supplementLayout,
          tvBuyLimit, tvChoiceDsc, tvCurrentPrice, tvDeliveryTitle, tvPriceBefore, tvPriceMarket,
          tvPriceTag);
    }
    // Turns the failing numeric id into its full resource name, so the message shows which id the
    // tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported because checking stops at the first null; once that
    // one is added, the next run may report a later one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
