/*
 * Binds a ConstraintLayout holding eleven required child views: several price texts, an image, a
 * round button, a flow layout and a countdown area with day, hour, minute and second views. Both
 * inflate overloads end in bind, which looks up every child by id in a fixed order and builds the
 * binding only when all are present. Otherwise it throws an error naming the first id it could not
 * find. The binding keeps no state beyond these final view references.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.FlowLayout;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class StubProductDetailRushBuyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RCImageView backIcon;
    @NonNull
    public final FlowLayout rushPriceTagLayout;
    @NonNull
    public final LinearLayout rushCountdownArea;
    @NonNull
    public final TextView numberDaysText;
    @NonNull
    public final TextView rushBuyPriceText;
    @NonNull
    public final RoundButton rushImgTag;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final ImageView rushCountDownDayIcon;
    @NonNull
    public final TextView rushCountDownHourText;
    @NonNull
    public final TextView rushCountDownMinuteText;
    @NonNull
    public final TextView rushCountDownSecondText;

    /**
     * Private, so instances come only from bind after every child has been found, and each field
     * is therefore non-null.
     */
    private StubProductDetailRushBuyBinding(@NonNull ConstraintLayout rootView,
            @NonNull RCImageView backIcon, @NonNull FlowLayout rushPriceTagLayout,
            @NonNull LinearLayout rushCountdownArea, @NonNull TextView numberDaysText,
            @NonNull TextView rushBuyPriceText, @NonNull RoundButton rushImgTag,
            @NonNull TextView originalPriceText, @NonNull ImageView rushCountDownDayIcon,
            @NonNull TextView rushCountDownHourText, @NonNull TextView rushCountDownMinuteText,
            @NonNull TextView rushCountDownSecondText) {
      this.rootView = rootView;
      this.backIcon = backIcon;
      this.rushPriceTagLayout = rushPriceTagLayout;
      this.rushCountdownArea = rushCountdownArea;
      this.numberDaysText = numberDaysText;
      this.rushBuyPriceText = rushBuyPriceText;
      this.rushImgTag = rushImgTag;
      this.originalPriceText = originalPriceText;
      this.rushCountDownDayIcon = rushCountDownDayIcon;
      this.rushCountDownHourText = rushCountDownHourText;
      this.rushCountDownMinuteText = rushCountDownMinuteText;
      this.rushCountDownSecondText = rushCountDownSecondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static StubProductDetailRushBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubProductDetailRushBuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout params; the add below runs just when attachToParent is true,
        // which then requires a non-null parent.
        View root = inflater.inflate(R.layout.stub_product_detail_rush_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StubProductDetailRushBuyBinding bind(@NonNull View rootView) {
      // id of the view currently looked up; reported when that view is missing
      int id;
      // Each lookup stores its id before searching, so a break leaves id naming the first view not
      // found. For example, if layout_rush_price_tag is absent, the message reports that id even
      // when later views are missing too.
      missingId: {
        id = R.id.back_iv;
        // findChildViewById searches the views below rootView, not rootView itself, and returns
        // null rather than throwing when the id is absent.
        RCImageView backIcon = ViewBindings.findChildViewById(rootView, id);
        if (backIcon == null) {
          break missingId;
        }

        id = R.id.layout_rush_price_tag;
        FlowLayout rushPriceTagLayout = ViewBindings.findChildViewById(rootView, id);
        if (rushPriceTagLayout == null) {
          break missingId;
        }

        id = R.id.ll_rush_countdown_area;
        LinearLayout rushCountdownArea = ViewBindings.findChildViewById(rootView, id);
        if (rushCountdownArea == null) {
          break missingId;
        }

        id = R.id.number_days_tv;
        TextView numberDaysText = ViewBindings.findChildViewById(rootView, id);
        if (numberDaysText == null) {
          break missingId;
        }

        id = R.id.rush_buy_price;
        TextView rushBuyPriceText = ViewBindings.findChildViewById(rootView, id);
        if (rushBuyPriceText == null) {
          break missingId;
        }

        id = R.id.rush_img_tag;
        RoundButton rushImgTag = ViewBindings.findChildViewById(rootView, id);
        if (rushImgTag == null) {
          break missingId;
        }

        id = R.id.tv_original_price;
        TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
        if (originalPriceText == null) {
          break missingId;
        }

        id = R.id.tv_rush_count_down_day;
        ImageView rushCountDownDayIcon = ViewBindings.findChildViewById(rootView, id);
        if (rushCountDownDayIcon == null) {
          break missingId;
        }

        id = R.id.tv_rush_count_down_hour;
        TextView rushCountDownHourText = ViewBindings.findChildViewById(rootView, id);
        if (rushCountDownHourText == null) {
          break missingId;
        }

        id = R.id.tv_rush_count_down_minute;
        TextView rushCountDownMinuteText = ViewBindings.findChildViewById(rootView, id);
        if (rushCountDownMinuteText == null) {
          break missingId;
        }

        id = R.id.tv_rush_count_down_second;
        TextView rushCountDownSecondText = ViewBindings.findChildViewById(rootView, id);
        if (rushCountDownSecondText == null) {
          break missingId;
        }

        // The root is cast only after all eleven lookups succeed; a root that is not a
        // ConstraintLayout fails here with a ClassCastException.
        return new StubProductDetailRushBuyBinding((ConstraintLayout) rootView, backIcon, rushPriceTagLayout, rushCountdownArea, numberDaysText, rushBuyPriceText, rushImgTag, originalPriceText, rushCountDownDayIcon, rushCountDownHourText, rushCountDownMinuteText, rushCountDownSecondText);
      }
      // Reached only by a break. getResourceName turns the numeric id into its package:type/name
      // form, so the error names the missing view rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      // The failure is raised as a NullPointerException, so a layout lacking any required child
      // cannot yield a partly bound object.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
