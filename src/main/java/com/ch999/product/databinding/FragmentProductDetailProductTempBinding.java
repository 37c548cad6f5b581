/*
 * Binds the product detail layout, whose root is a LinearLayout, to one object of typed
 * references, so callers can reach each section without searching by id. Of its thirty-five public
 * fields, thirty wrap included sections in their own binding classes, four are plain LinearLayout
 * children, and productContentRoot is the root itself. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds each child by id in a fixed order, wraps the included
 * ones, and either calls the private constructor or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class FragmentProductDetailProductTempBinding implements ViewBinding {
  /**
   * Same object as productContentRoot, because bind passes the cast root for both, so getRoot()
   * and that field always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each binding-typed field holds the wrapper that the section's binding class built over the
   * view found at the matching id; callers reach that section's children through it rather than
   * through the bare view.
   */
  @NonNull
  public final ItemProductDeliveryInfoBinding addressInfoLayout;

  @NonNull
  public final StubAppointmentNumberBinding appointment;

  @NonNull
  public final LayoutProductDetailDownpaymentBinding downPayment;

  @NonNull
  public final ItemProductDetailWarrantyBinding extraInfoLayout;

  @NonNull
  public final ItemProductDetailAdvertisementBinding firstStubAdvertisement;

  @NonNull
  public final ItemProductDetailMainImageBinding imagePagerContainer;

  /**
   * imageTextDetail, repairAddress and stubFixAccessories share this type, yet each wraps a
   * different view found under its own id (image_text_detail, repair_address,
   * stub_fix_accessories), so the three instances are separate.
   */
  @NonNull
  public final ItemProductDetailClickLabelSimpleBinding imageTextDetail;

  @NonNull
  public final ItemProductActionsBinding itemProductActions;

  @NonNull
  public final ItemProductDetailActivityBinding layoutProductActivity;

  @NonNull
  public final ItemProductDetailAppointmentBinding llAppointment;

  @NonNull
  public final ItemProductDetailAskeveryoneBinding llAskeveryone;

  @NonNull
  public final ItemProductDetailChosenBinding llChosen;

  /**
   * Unlike the sections around it, this container is kept as the bare LinearLayout found by id,
   * with no wrapper; offersLayout, productContentInfoArea and productContentSkeleton2 are handled
   * the same way.
   */
  @NonNull
  public final LinearLayout llChosenAndDelivery;

  @NonNull
  public final ItemProductDetailCommentAndAlbumBinding llCommentAndAlbum;

  @NonNull
  public final LayoutProductComboBinding llProductCombo;

  @NonNull
  public final ItemProductDetailPromotionBinding llPromotion;

  @NonNull
  public final ItemProductRecommandFittingsBinding llRecommendedFittings;

  @NonNull
  public final ItemProductDetailRushStateBinding llRushState;

  @NonNull
  public final ItemRankingStyleBinding llSales;

  @NonNull
  public final ItemProductDetailSpecificationsBinding llSpecifications;

  @NonNull
  public final ItemProductDetailUsedProductBinding llUsedProduct;

  @NonNull
  public final ItemProductDetailWhiteBillBinding llWhiteBill;

  @NonNull
  public final ItemProductDetailPriceAndTagBinding modulePriceAndTag;

  @NonNull
  public final LinearLayout offersLayout;

  @NonNull
  public final ItemProductDetailBrandBinding productBrandZone;

  @NonNull
  public final LinearLayout productContentInfoArea;

  /**
   * Never looked up by id; bind fills it with the root passed in, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout productContentRoot;

  @NonNull
  public final LinearLayout productContentSkeleton2;

  @NonNull
  public final ItemProductDetailProductInfoBinding productInfo;

  @NonNull
  public final ItemProductDetailProductNameBinding productName;

  @NonNull
  public final ItemProductDetailClickLabelSimpleBinding repairAddress;

  @NonNull
  public final StubProductDetailRushBuyBinding rushBuy;

  @NonNull
  public final ItemProductDetailClickLabelSimpleBinding stubFixAccessories;

  @NonNull
  public final ItemProductDetailAppointmentReminderBinding tvAppointmentReminder;

  @NonNull
  public final ItemProductDetailWarmPromptBinding warmPrompt;

  /**
   * Private, so bind is the only place instances are made. Arguments are positional and several
   * share a type: three ItemProductDetailClickLabelSimpleBinding and six LinearLayout counting the
   * root twice. Swapping two of them in the call in bind would still compile and would silently
   * cross the fields.
   */
  private FragmentProductDetailProductTempBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProductDeliveryInfoBinding addressInfoLayout,
      @NonNull StubAppointmentNumberBinding appointment,
      @NonNull LayoutProductDetailDownpaymentBinding downPayment,
      @NonNull ItemProductDetailWarrantyBinding extraInfoLayout,
      @NonNull ItemProductDetailAdvertisementBinding firstStubAdvertisement,
      @NonNull ItemProductDetailMainImageBinding imagePagerContainer,
      @NonNull ItemProductDetailClickLabelSimpleBinding imageTextDetail,
      @NonNull ItemProductActionsBinding itemProductActions,
      @NonNull ItemProductDetailActivityBinding layoutProductActivity,
      @NonNull ItemProductDetailAppointmentBinding llAppointment,
      @NonNull ItemProductDetailAskeveryoneBinding llAskeveryone,
      @NonNull ItemProductDetailChosenBinding llChosen,
      @NonNull LinearLayout llChosenAndDelivery,
      @NonNull ItemProductDetailCommentAndAlbumBinding llCommentAndAlbum,
      @NonNull LayoutProductComboBinding llProductCombo,
      @NonNull ItemProductDetailPromotionBinding llPromotion,
      @NonNull ItemProductRecommandFittingsBinding llRecommendedFittings,
      @NonNull ItemProductDetailRushStateBinding llRushState, @NonNull ItemRankingStyleBinding llSales,
      @NonNull ItemProductDetailSpecificationsBinding llSpecifications,
      @NonNull ItemProductDetailUsedProductBinding llUsedProduct,
      @NonNull ItemProductDetailWhiteBillBinding llWhiteBill,
      @NonNull ItemProductDetailPriceAndTagBinding modulePriceAndTag,
      @NonNull LinearLayout offersLayout, @NonNull ItemProductDetailBrandBinding productBrandZone,
      @NonNull LinearLayout productContentInfoArea, @NonNull LinearLayout productContentRoot,
      @NonNull LinearLayout productContentSkeleton2,
      @NonNull ItemProductDetailProductInfoBinding productInfo,
      @NonNull ItemProductDetailProductNameBinding productName,
      @NonNull ItemProductDetailClickLabelSimpleBinding repairAddress,
      @NonNull StubProductDetailRushBuyBinding rushBuy,
      @NonNull ItemProductDetailClickLabelSimpleBinding stubFixAccessories,
      @NonNull ItemProductDetailAppointmentReminderBinding tvAppointmentReminder,
      @NonNull ItemProductDetailWarmPromptBinding warmPrompt) {
    this.rootView = rootView;
    this.addressInfoLayout = addressInfoLayout;
    this.appointment = appointment;
    this.downPayment = downPayment;
    this.extraInfoLayout = extraInfoLayout;
    this.firstStubAdvertisement = firstStubAdvertisement;
    this.imagePagerContainer = imagePagerContainer;
    this.imageTextDetail = imageTextDetail;
    this.itemProductActions = itemProductActions;
    this.layoutProductActivity = layoutProductActivity;
    this.llAppointment = llAppointment;
    this.llAskeveryone = llAskeveryone;
    this.llChosen = llChosen;
    this.llChosenAndDelivery = llChosenAndDelivery;
    this.llCommentAndAlbum = llCommentAndAlbum;
    this.llProductCombo = llProductCombo;
    this.llPromotion = llPromotion;
    this.llRecommendedFittings = llRecommendedFittings;
    this.llRushState = llRushState;
    this.llSales = llSales;
    this.llSpecifications = llSpecifications;
    this.llUsedProduct = llUsedProduct;
    this.llWhiteBill = llWhiteBill;
    this.modulePriceAndTag = modulePriceAndTag;
    this.offersLayout = offersLayout;
    this.productBrandZone = productBrandZone;
    this.productContentInfoArea = productContentInfoArea;
    this.productContentRoot = productContentRoot;
    this.productContentSkeleton2 = productContentSkeleton2;
    this.productInfo = productInfo;
    this.productName = productName;
    this.repairAddress = repairAddress;
    this.rushBuy = rushBuy;
    this.stubFixAccessories = stubFixAccessories;
    this.tvAppointmentReminder = tvAppointmentReminder;
    this.warmPrompt = warmPrompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailProductTempBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailProductTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent; a
    // non-null parent only supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_product_detail_product_temp, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, so parent must be non-null whenever attachToParent is
      // true, since addView is called on it without a check.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one returned by inflate. Lookups go
   * through rootView's children one id at a time, in the order below. Each section view that is
   * found is handed to its binding class's bind before the next id is tried.
   */
  @NonNull
  public static FragmentProductDetailProductTempBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.address_info_layout;
      View addressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoLayout == null) {
        break missingId;
      }
      // The constructor receives this wrapper, not the bare view; the local View is needed only
      // for the null test and this call.
      ItemProductDeliveryInfoBinding binding_addressInfoLayout = ItemProductDeliveryInfoBinding.bind(addressInfoLayout);

      id = R.id.appointment;
      View appointment = ViewBindings.findChildViewById(rootView, id);
      if (appointment == null) {
        break missingId;
      }
      StubAppointmentNumberBinding binding_appointment = StubAppointmentNumberBinding.bind(appointment);

      id = R.id.down_payment;
      View downPayment = ViewBindings.findChildViewById(rootView, id);
      if (downPayment == null) {
        break missingId;
      }
      LayoutProductDetailDownpaymentBinding binding_downPayment = LayoutProductDetailDownpaymentBinding.bind(downPayment);

      id = R.id.extra_info_layout;
      View extraInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLayout == null) {
        break missingId;
      }
      ItemProductDetailWarrantyBinding binding_extraInfoLayout = ItemProductDetailWarrantyBinding.bind(extraInfoLayout);

      id = R.id.first_stub_advertisement;
      View firstStubAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (firstStubAdvertisement == null) {
        break missingId;
      }
      ItemProductDetailAdvertisementBinding binding_firstStubAdvertisement = ItemProductDetailAdvertisementBinding.bind(firstStubAdvertisement);

      id = R.id.image_pager_container;
      View imagePagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagePagerContainer == null) {
        break missingId;
      }
      ItemProductDetailMainImageBinding binding_imagePagerContainer = ItemProductDetailMainImageBinding.bind(imagePagerContainer);

      id = R.id.image_text_detail;
      View imageTextDetail = ViewBindings.findChildViewById(rootView, id);
      if (imageTextDetail == null) {
        break missingId;
      }
      ItemProductDetailClickLabelSimpleBinding binding_imageTextDetail = ItemProductDetailClickLabelSimpleBinding.bind(imageTextDetail);

      id = R.id.item_product_actions;
      View itemProductActions = ViewBindings.findChildViewById(rootView, id);
      if (itemProductActions == null) {
        break missingId;
      }
      ItemProductActionsBinding binding_itemProductActions = ItemProductActionsBinding.bind(itemProductActions);

      id = R.id.layout_product_activity;
      View layoutProductActivity = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductActivity == null) {
        break missingId;
      }
      ItemProductDetailActivityBinding binding_layoutProductActivity = ItemProductDetailActivityBinding.bind(layoutProductActivity);

      id = R.id.ll_appointment;
      View llAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llAppointment == null) {
        break missingId;
      }
      ItemProductDetailAppointmentBinding binding_llAppointment = ItemProductDetailAppointmentBinding.bind(llAppointment);

      id = R.id.ll_askeveryone;
      View llAskeveryone = ViewBindings.findChildViewById(rootView, id);
      if (llAskeveryone == null) {
        break missingId;
      }
      ItemProductDetailAskeveryoneBinding binding_llAskeveryone = ItemProductDetailAskeveryoneBinding.bind(llAskeveryone);

      id = R.id.llChosen;
      View llChosen = ViewBindings.findChildViewById(rootView, id);
      if (llChosen == null) {
        break missingId;
      }
      ItemProductDetailChosenBinding binding_llChosen = ItemProductDetailChosenBinding.bind(llChosen);

      id = R.id.ll_chosen_and_delivery;
      // No wrapping step here: the lookup result is assigned straight to a LinearLayout, so a view
      // of another type at this id throws ClassCastException instead of the missing-view error.
      LinearLayout llChosenAndDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llChosenAndDelivery == null) {
        break missingId;
      }

      id = R.id.ll_comment_and_album;
      View llCommentAndAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llCommentAndAlbum == null) {
        break missingId;
      }
      ItemProductDetailCommentAndAlbumBinding binding_llCommentAndAlbum = ItemProductDetailCommentAndAlbumBinding.bind(llCommentAndAlbum);

      id = R.id.ll_product_combo;
      View llProductCombo = ViewBindings.findChildViewById(rootView, id);
      if (llProductCombo == null) {
        break missingId;
      }
      LayoutProductComboBinding binding_llProductCombo = LayoutProductComboBinding.bind(llProductCombo);

      // Order decides the message. If ll_promotion and warm_prompt were both absent, the block
      // breaks here with id set to ll_promotion and warm_prompt is never looked up, so only
      // ll_promotion is reported.
      id = R.id.ll_promotion;
      View llPromotion = ViewBindings.findChildViewById(rootView, id);
      if (llPromotion == null) {
        break missingId;
      }
      ItemProductDetailPromotionBinding binding_llPromotion = ItemProductDetailPromotionBinding.bind(llPromotion);

      id = R.id.ll_recommend_fittings;
      View llRecommendedFittings = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendedFittings == null) {
        break missingId;
      }
      ItemProductRecommandFittingsBinding binding_llRecommendedFittings = ItemProductRecommandFittingsBinding.bind(llRecommendedFittings);

      id = R.id.ll_rush_state;
      View llRushState = ViewBindings.findChildViewById(rootView, id);
      if (llRushState == null) {
        break missingId;
      }
      ItemProductDetailRushStateBinding binding_llRushState = ItemProductDetailRushStateBinding.bind(llRushState);

      id = R.id.ll_sales;
      View llSales = ViewBindings.findChildViewById(rootView, id);
      if (llSales == null) {
        break missingId;
      }
      ItemRankingStyleBinding binding_llSales = ItemRankingStyleBinding.bind(llSales);

      id = R.id.ll_specifications;
      View llSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (llSpecifications == null) {
        break missingId;
      }
      ItemProductDetailSpecificationsBinding binding_llSpecifications = ItemProductDetailSpecificationsBinding.bind(llSpecifications);

      id = R.id.ll_used_product;
      View llUsedProduct = ViewBindings.findChildViewById(rootView, id);
      if (llUsedProduct == null) {
        break missingId;
      }
      ItemProductDetailUsedProductBinding binding_llUsedProduct = ItemProductDetailUsedProductBinding.bind(llUsedProduct);

      id = R.id.ll_white_bill;
      View llWhiteBill = ViewBindings.findChildViewById(rootView, id);
      if (llWhiteBill == null) {
        break missingId;
      }
      ItemProductDetailWhiteBillBinding binding_llWhiteBill = ItemProductDetailWhiteBillBinding.bind(llWhiteBill);

      id = R.id.module_price_and_tag;
      View modulePriceAndTag = ViewBindings.findChildViewById(rootView, id);
      if (modulePriceAndTag == null) {
        break missingId;
      }
      ItemProductDetailPriceAndTagBinding binding_modulePriceAndTag = ItemProductDetailPriceAndTagBinding.bind(modulePriceAndTag);

      id = R.id.offers_layout;
      LinearLayout offersLayout = ViewBindings.findChildViewById(rootView, id);
      if (offersLayout == null) {
        break missingId;
      }

      id = R.id.productBrandZone;
      View productBrandZone = ViewBindings.findChildViewById(rootView, id);
      if (productBrandZone == null) {
        break missingId;
      }
      ItemProductDetailBrandBinding binding_productBrandZone = ItemProductDetailBrandBinding.bind(productBrandZone);

      id = R.id.product_content_info_area;
      LinearLayout productContentInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (productContentInfoArea == null) {
        break missingId;
      }

      // The root is taken as is rather than searched for. This cast runs midway through the
      // checks, so a root that is not a LinearLayout throws ClassCastException here, after
      // product_content_info_area was found but before product_content_skeleton2 is tried.
      LinearLayout productContentRoot = (LinearLayout) rootView;

      // Lookups from here on run only if the root cast above succeeded.
      id = R.id.product_content_skeleton2;
      LinearLayout productContentSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (productContentSkeleton2 == null) {
        break missingId;
      }

      id = R.id.product_info;
      View productInfo = ViewBindings.findChildViewById(rootView, id);
      if (productInfo == null) {
        break missingId;
      }
      ItemProductDetailProductInfoBinding binding_productInfo = ItemProductDetailProductInfoBinding.bind(productInfo);

      id = R.id.product_name;
      View productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }
      ItemProductDetailProductNameBinding binding_productName = ItemProductDetailProductNameBinding.bind(productName);

      id = R.id.repair_address;
      View repairAddress = ViewBindings.findChildViewById(rootView, id);
      if (repairAddress == null) {
        break missingId;
      }
      ItemProductDetailClickLabelSimpleBinding binding_repairAddress = ItemProductDetailClickLabelSimpleBinding.bind(repairAddress);

      id = R.id.rush_buy;
      View rushBuy = ViewBindings.findChildViewById(rootView, id);
      if (rushBuy == null) {
        break missingId;
      }
      StubProductDetailRushBuyBinding binding_rushBuy = StubProductDetailRushBuyBinding.bind(rushBuy);

      id = R.id.stub_fix_accessories;
      View stubFixAccessories = ViewBindings.findChildViewById(rootView, id);
      if (stubFixAccessories == null) {
        break missingId;
      }
      ItemProductDetailClickLabelSimpleBinding binding_stubFixAccessories = ItemProductDetailClickLabelSimpleBinding.bind(stubFixAccessories);

      id = R.id.tv_appointment_Reminder;
      View tvAppointmentReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentReminder == null) {
        break missingId;
      }
      ItemProductDetailAppointmentReminderBinding binding_tvAppointmentReminder = ItemProductDetailAppointmentReminderBinding.bind(tvAppointmentReminder);

      id = R.id.warm_prompt;
      // Last lookup; the constructor is reached only after it succeeds, so a returned binding
      // means all thirty-four lookups by id found their views.
      View warmPrompt = ViewBindings.findChildViewById(rootView, id);
      if (warmPrompt == null) {
        break missingId;
      }
      ItemProductDetailWarmPromptBinding binding_warmPrompt = ItemProductDetailWarmPromptBinding.bind(warmPrompt);

      // The root reaches the constructor twice: as rootView from this cast and as
      // productContentRoot from the earlier one, and both are the same object.
      return new FragmentProductDetailProductTempBinding((LinearLayout) rootView,
          binding_addressInfoLayout, binding_appointment, binding_downPayment,
          binding_extraInfoLayout, binding_firstStubAdvertisement, binding_imagePagerContainer,
          binding_imageTextDetail, binding_itemProductActions, binding_layoutProductActivity,
          binding_llAppointment, binding_llAskeveryone, binding_llChosen, llChosenAndDelivery,
          binding_llCommentAndAlbum, binding_llProductCombo, binding_llPromotion,
          binding_llRecommendedFittings, binding_llRushState, binding_llSales,
          binding_llSpecifications, binding_llUsedProduct, binding_llWhiteBill,
          binding_modulePriceAndTag, offersLayout, binding_productBrandZone, productContentInfoArea,
          productContentRoot, productContentSkeleton2, binding_productInfo, binding_productName,
          binding_repairAddress, binding_rushBuy, binding_stubFixAccessories,
          binding_tvAppointmentReminder, binding_warmPrompt);
    }
    // Reached only through a break, and each step sets id just before its lookup, so id holds the
    // first missing view. getResourceName turns it into a package-qualified name; for example, a
    // missing warm_prompt gives a message ending in "id/warm_prompt".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view, whether a section or a plain container, is reported with this same
    // exception type and message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
