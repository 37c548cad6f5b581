/*
 * Wraps the item_parking_shop layout: a ConstraintLayout root holding five AppCompatTextViews, two
 * RoundButtons and a ConstraintLayout Group. Both inflate overloads end in bind, which looks up
 * the eight children in a fixed order and stops at the first that is absent. The instance is built
 * only when all eight are found, and getRoot returns the root typed as ConstraintLayout.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.topic.R;

public final class ItemParkingShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detailTitleTv;

  @NonNull
  public final AppCompatTextView detailTv;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of the views it references in the layout.
   */
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final AppCompatTextView featuresTv;

  @NonNull
  public final RoundButton navigateBt;

  @NonNull
  public final AppCompatTextView parkingNameTv;

  @NonNull
  public final AppCompatTextView parkingPriceTv;

  @NonNull
  public final RoundButton recommendTv;

  private ItemParkingShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailTitleTv, @NonNull AppCompatTextView detailTv,
      @NonNull Group detailGroup, @NonNull AppCompatTextView featuresTv,
      @NonNull RoundButton navigateBt, @NonNull AppCompatTextView parkingNameTv,
      @NonNull AppCompatTextView parkingPriceTv, @NonNull RoundButton recommendTv) {
    this.rootView = rootView;
    this.detailTitleTv = detailTitleTv;
    this.detailTv = detailTv;
    this.detailGroup = detailGroup;
    this.featuresTv = featuresTv;
    this.navigateBt = navigateBt;
    this.parkingNameTv = parkingNameTv;
    this.parkingPriceTv = parkingPriceTv;
    this.recommendTv = recommendTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParkingShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParkingShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment is decided here; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_parking_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParkingShopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id in id.
    int id;
    missingId: {
      // When several children are missing, only the first in this order is reported; with
      // features_tv and recommend_tv both absent, the message names features_tv.
      id = R.id.detail_title_tv;
      AppCompatTextView detailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTitleTv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      AppCompatTextView detailTv = ViewBindings.findChildViewById(rootView, id);
      if (detailTv == null) {
        break missingId;
      }

      // The Group is looked up under the id detial_group, which is spelled differently from the
      // field detailGroup; the layout must use that exact id.
      id = R.id.detial_group;
      Group detailGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailGroup == null) {
        break missingId;
      }

      id = R.id.features_tv;
      AppCompatTextView featuresTv = ViewBindings.findChildViewById(rootView, id);
      if (featuresTv == null) {
        break missingId;
      }

      id = R.id.navigate_bt;
      RoundButton navigateBt = ViewBindings.findChildViewById(rootView, id);
      if (navigateBt == null) {
        break missingId;
      }

      id = R.id.parking_name_tv;
      AppCompatTextView parkingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (parkingNameTv == null) {
        break missingId;
      }

      id = R.id.parking_price_tv;
      AppCompatTextView parkingPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (parkingPriceTv == null) {
        break missingId;
      }

      id = R.id.recommend_tv;
      RoundButton recommendTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTv == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root fails with ClassCastException after
      // all eight lookups succeed.
      return new ItemParkingShopBinding((ConstraintLayout) rootView, detailTitleTv, detailTv,
          detailGroup, featuresTv, navigateBt, parkingNameTv, parkingPriceTv, recommendTv);
    }
    // getResourceName turns the missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning leaves callers with either a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
