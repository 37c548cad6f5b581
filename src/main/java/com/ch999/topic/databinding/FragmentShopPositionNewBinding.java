/*
 * Gives typed access to the views of the fragment_shop_position_new layout, whose root is a
 * LinearLayout containing a toolbar, a horizontal refresh layout, several RecyclerView lists and
 * the store's name, address, hours, rating, phone, coupon, album, evaluation and history views.
 * inflate creates the tree and passes it to bind; bind looks up the child ids one after another,
 * stops at the first that is absent and throws a NullPointerException naming it. Only a fully
 * resolved tree produces an instance, so every public field is non-null and, being final, stays
 * fixed for the life of the binding.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.MyRecyclerView;
import com.ch999.topic.R;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;

public final class FragmentShopPositionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout advertisingLayout;

  @NonNull
  public final LinearLayout albumTitleLayout;

  @NonNull
  public final TextView albumCountText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout couponTitleLayout;

  @NonNull
  public final TextView couponHintText;

  @NonNull
  public final RelativeLayout evaluateTitleLayout;

  @NonNull
  public final MyRecyclerView shopCouponsList;

  @NonNull
  public final LinearLayout shopAlbumLayout;

  @NonNull
  public final MyRecyclerView shopEvaluateList;

  @NonNull
  public final LinearLayout shopEvaluateLayout;

  @NonNull
  public final LinearLayout shopHistoryLayout;

  @NonNull
  public final MyRecyclerView shopHistoryList;

  /**
   * horizontalRefresh comes from the smooth refresh library imported above; it is the first lookup
   * in bind, so a layout without it fails before any other view is checked.
   */
  @NonNull
  public final HorizontalSmoothRefreshLayout horizontalRefresh;

  @NonNull
  public final ImageView callStoreIcon;

  @NonNull
  public final TextView secondTextArea;

  @NonNull
  public final TextView storeAddressText;

  @NonNull
  public final TextView storeBannerNumText;

  @NonNull
  public final RecyclerView storeBannerList;

  @NonNull
  public final TextView storeDistanceText;

  @NonNull
  public final LinearLayout parkGuideLayout;

  @NonNull
  public final TextView parkGuideText;

  @NonNull
  public final TextView shoppingRecordText;

  @NonNull
  public final LinearLayout storeServicePhoneLayout;

  @NonNull
  public final TextView storeNameText;

  @NonNull
  public final TextView storeOpenTimeText;

  @NonNull
  public final RatingBar storeRatingBar;

  @NonNull
  public final TextView storeScoreText;

  @NonNull
  public final TextView storeScoreUnitText;

  @NonNull
  public final TextView storeServicePhoneNumText;

  @NonNull
  public final TextView storeServiceText;

  /**
   * swipeTargetList is bound from the id swipe_target and is a plain RecyclerView, unlike the
   * three section lists typed as MyRecyclerView.
   */
  @NonNull
  public final RecyclerView swipeTargetList;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView workTimeHintText;

  /**
   * The parameter order differs from the lookup order in bind, and most parameters are TextView or
   * LinearLayout, so the constructor call must follow this list exactly; two swapped views of the
   * same type compile but end up in each other's fields.
   */
  private FragmentShopPositionNewBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout advertisingLayout, @NonNull LinearLayout albumTitleLayout,
      @NonNull TextView albumCountText, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout couponLayout, @NonNull LinearLayout couponTitleLayout,
      @NonNull TextView couponHintText, @NonNull RelativeLayout evaluateTitleLayout,
      @NonNull MyRecyclerView shopCouponsList, @NonNull LinearLayout shopAlbumLayout,
      @NonNull MyRecyclerView shopEvaluateList, @NonNull LinearLayout shopEvaluateLayout,
      @NonNull LinearLayout shopHistoryLayout, @NonNull MyRecyclerView shopHistoryList,
      @NonNull HorizontalSmoothRefreshLayout horizontalRefresh, @NonNull ImageView callStoreIcon,
      @NonNull TextView secondTextArea, @NonNull TextView storeAddressText,
      @NonNull TextView storeBannerNumText, @NonNull RecyclerView storeBannerList,
      @NonNull TextView storeDistanceText, @NonNull LinearLayout parkGuideLayout,
      @NonNull TextView parkGuideText, @NonNull TextView shoppingRecordText,
      @NonNull LinearLayout storeServicePhoneLayout, @NonNull TextView storeNameText,
      @NonNull TextView storeOpenTimeText, @NonNull RatingBar storeRatingBar,
      @NonNull TextView storeScoreText, @NonNull TextView storeScoreUnitText,
      @NonNull TextView storeServicePhoneNumText, @NonNull TextView storeServiceText,
      @NonNull RecyclerView swipeTargetList, @NonNull MDToolbar toolbar,
      @NonNull TextView workTimeHintText) {
    // Each argument is stored as is; the constructor does no checks of its own because bind calls
    // it only after every lookup has returned a view.
    this.rootLayout = rootLayout;
    this.advertisingLayout = advertisingLayout;
    this.albumTitleLayout = albumTitleLayout;
    this.albumCountText = albumCountText;
    this.contentLayout = contentLayout;
    this.couponLayout = couponLayout;
    this.couponTitleLayout = couponTitleLayout;
    this.couponHintText = couponHintText;
    this.evaluateTitleLayout = evaluateTitleLayout;
    this.shopCouponsList = shopCouponsList;
    this.shopAlbumLayout = shopAlbumLayout;
    this.shopEvaluateList = shopEvaluateList;
    this.shopEvaluateLayout = shopEvaluateLayout;
    this.shopHistoryLayout = shopHistoryLayout;
    this.shopHistoryList = shopHistoryList;
    this.horizontalRefresh = horizontalRefresh;
    this.callStoreIcon = callStoreIcon;
    this.secondTextArea = secondTextArea;
    this.storeAddressText = storeAddressText;
    this.storeBannerNumText = storeBannerNumText;
    this.storeBannerList = storeBannerList;
    this.storeDistanceText = storeDistanceText;
    this.parkGuideLayout = parkGuideLayout;
    this.parkGuideText = parkGuideText;
    this.shoppingRecordText = shoppingRecordText;
    this.storeServicePhoneLayout = storeServicePhoneLayout;
    this.storeNameText = storeNameText;
    this.storeOpenTimeText = storeOpenTimeText;
    this.storeRatingBar = storeRatingBar;
    this.storeScoreText = storeScoreText;
    this.storeScoreUnitText = storeScoreUnitText;
    this.storeServicePhoneNumText = storeServicePhoneNumText;
    this.storeServiceText = storeServiceText;
    this.swipeTargetList = swipeTargetList;
    this.toolbar = toolbar;
    this.workTimeHintText = workTimeHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which for inflate is the tree just created, so
    // a caller placing the whole screen in a fragment or dialog uses this rather than any child
    // field.
    return rootLayout;
  }

  @NonNull
  public static FragmentShopPositionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root's layout attributes get no parent-derived
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopPositionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // while still returning the inflated root itself, so bind always receives the layout's own
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_shop_position_new, parent, false);
    // A parent is required whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopPositionNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each stores its id first, so a break leaves id at the
    // failing one. For example, if horizontal_refresh and iv_call_store resolve but
    // layout_advertising is missing, the exception names layout_advertising and none of the later
    // ids are tried, so fixing one missing view can reveal the next.
    missingId: {
      id = R.id.horizontal_refresh;
      // Each lookup searches below rootView and the assignment casts the result to the declared
      // type, so a view found under this id with an unrelated class throws ClassCastException
      // rather than reaching the null check.
      HorizontalSmoothRefreshLayout horizontalRefresh = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRefresh == null) {
        break missingId;
      }

      id = R.id.iv_call_store;
      ImageView callStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (callStoreIcon == null) {
        break missingId;
      }

      id = R.id.layout_advertising;
      LinearLayout advertisingLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertisingLayout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      LinearLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.layout_park_guide;
      LinearLayout parkGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (parkGuideLayout == null) {
        break missingId;
      }

      id = R.id.ll_album_title;
      LinearLayout albumTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_coupon_title;
      LinearLayout couponTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_evaluate_title;
      RelativeLayout evaluateTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (evaluateTitleLayout == null) {
        break missingId;
      }

      id = R.id.ll_shop_album;
      LinearLayout shopAlbumLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopAlbumLayout == null) {
        break missingId;
      }

      id = R.id.ll_shop_evaluate;
      LinearLayout shopEvaluateLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopEvaluateLayout == null) {
        break missingId;
      }

      id = R.id.ll_shop_history;
      LinearLayout shopHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopHistoryLayout == null) {
        break missingId;
      }

      // The three section lists are typed MyRecyclerView, so their views in the layout must be
      // that class or a subclass of it for these casts to succeed.
      id = R.id.rv_shop_coupons;
      MyRecyclerView shopCouponsList = ViewBindings.findChildViewById(rootView, id);
      if (shopCouponsList == null) {
        break missingId;
      }

      id = R.id.rv_shop_evaluate;
      MyRecyclerView shopEvaluateList = ViewBindings.findChildViewById(rootView, id);
      if (shopEvaluateList == null) {
        break missingId;
      }

      id = R.id.rv_shop_history;
      MyRecyclerView shopHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (shopHistoryList == null) {
        break missingId;
      }

      id = R.id.second_text_area;
      TextView secondTextArea = ViewBindings.findChildViewById(rootView, id);
      if (secondTextArea == null) {
        break missingId;
      }

      id = R.id.store_addr;
      TextView storeAddressText = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressText == null) {
        break missingId;
      }

      id = R.id.store_banner_img_num;
      TextView storeBannerNumText = ViewBindings.findChildViewById(rootView, id);
      if (storeBannerNumText == null) {
        break missingId;
      }

      id = R.id.store_banner_recycle;
      RecyclerView storeBannerList = ViewBindings.findChildViewById(rootView, id);
      if (storeBannerList == null) {
        break missingId;
      }

      id = R.id.store_location_distance;
      TextView storeDistanceText = ViewBindings.findChildViewById(rootView, id);
      if (storeDistanceText == null) {
        break missingId;
      }

      // store_service_phone is bound as a LinearLayout and store_service_phone_num as a TextView;
      // the two ids differ only by a suffix, so keep them apart when editing the layout.
      id = R.id.store_service_phone;
      LinearLayout storeServicePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeServicePhoneLayout == null) {
        break missingId;
      }

      id = R.id.store_service_phone_num;
      TextView storeServicePhoneNumText = ViewBindings.findChildViewById(rootView, id);
      if (storeServicePhoneNumText == null) {
        break missingId;
      }

      id = R.id.store_service_text;
      TextView storeServiceText = ViewBindings.findChildViewById(rootView, id);
      if (storeServiceText == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTargetList = ViewBindings.findChildViewById(rootView, id);
      if (swipeTargetList == null) {
        break missingId;
      }

      // The id toolbar is also used by other layouts' bindings, but here the result is cast to
      // MDToolbar, so this layout must place an MDToolbar under it.
      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_album_count;
      TextView albumCountText = ViewBindings.findChildViewById(rootView, id);
      if (albumCountText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_hint;
      TextView couponHintText = ViewBindings.findChildViewById(rootView, id);
      if (couponHintText == null) {
        break missingId;
      }

      id = R.id.tv_park_guide;
      TextView parkGuideText = ViewBindings.findChildViewById(rootView, id);
      if (parkGuideText == null) {
        break missingId;
      }

      id = R.id.tv_shopping_record;
      TextView shoppingRecordText = ViewBindings.findChildViewById(rootView, id);
      if (shoppingRecordText == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView storeNameText = ViewBindings.findChildViewById(rootView, id);
      if (storeNameText == null) {
        break missingId;
      }

      id = R.id.tv_store_open_time;
      TextView storeOpenTimeText = ViewBindings.findChildViewById(rootView, id);
      if (storeOpenTimeText == null) {
        break missingId;
      }

      // tv_store_rating is the only tv_-prefixed id here bound to a RatingBar rather than a
      // TextView; changing its view class in the layout requires changing this declared type and
      // the field together.
      id = R.id.tv_store_rating;
      RatingBar storeRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (storeRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_store_score;
      TextView storeScoreText = ViewBindings.findChildViewById(rootView, id);
      if (storeScoreText == null) {
        break missingId;
      }

      id = R.id.tv_store_score_unit;
      TextView storeScoreUnitText = ViewBindings.findChildViewById(rootView, id);
      if (storeScoreUnitText == null) {
        break missingId;
      }

      id = R.id.tv_work_time_hint;
      TextView workTimeHintText = ViewBindings.findChildViewById(rootView, id);
      if (workTimeHintText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, the type getRoot returns; the
      // arguments follow the constructor's parameter order, not the lookup order above.
      return new FragmentShopPositionNewBinding((LinearLayout) rootView, advertisingLayout,
          albumTitleLayout, albumCountText, contentLayout, couponLayout, couponTitleLayout,
          couponHintText, evaluateTitleLayout, shopCouponsList, shopAlbumLayout, shopEvaluateList,
          shopEvaluateLayout, shopHistoryLayout, shopHistoryList, horizontalRefresh, callStoreIcon,
          secondTextArea, storeAddressText, storeBannerNumText, storeBannerList, storeDistanceText,
          parkGuideLayout, parkGuideText, shoppingRecordText, storeServicePhoneLayout, storeNameText,
          storeOpenTimeText, storeRatingBar, storeScoreText, storeScoreUnitText,
          storeServicePhoneNumText, storeServiceText, swipeTargetList, toolbar, workTimeHintText);
    }
    // getResourceName turns the saved id into its full package:type/entry name, so the message
    // ends with the resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
