/*
 * Binds item_limited_time_purchase: inflate builds the layout, and bind finds its ten required
 * children by id. The lookups are nested ifs, each entered only when the one before it found its
 * view. The innermost level builds the binding, and any miss falls through to a single error that
 * names the missing id.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.ch999.jiujibase.view.RoundButton;
import com.gcssloop.widget.RCImageView;

/**
 * Holds the views of item_limited_time_purchase: the title, the countdown (hours, minutes,
 * seconds) and the two product slots, each a picture with its price.
 */
public final class ItemLimitedTimePurchaseBinding implements ViewBinding {
  /**
   * The root view, which bind requires to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FrameLayout purchaseOneLayout;

  @NonNull
  public final RCImageView productOneImg;

  @NonNull
  public final RoundButton productOnePrice;

  @NonNull
  public final FrameLayout purchaseTwoLayout;

  @NonNull
  public final RCImageView productTwoImg;

  @NonNull
  public final RoundButton productTwoPrice;

  /**
   * Private, so only bind creates a binding, with every view already found.
   */
  private ItemLimitedTimePurchaseBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView hourText, @NonNull TextView minuteText, @NonNull TextView secondText,
      @NonNull FrameLayout purchaseOneLayout, @NonNull RCImageView productOneImg,
      @NonNull RoundButton productOnePrice, @NonNull FrameLayout purchaseTwoLayout,
      @NonNull RCImageView productTwoImg, @NonNull RoundButton productTwoPrice) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.purchaseOneLayout = purchaseOneLayout;
    this.productOneImg = productOneImg;
    this.productOnePrice = productOnePrice;
    this.purchaseTwoLayout = purchaseTwoLayout;
    this.productTwoImg = productTwoImg;
    this.productTwoPrice = productTwoPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitedTimePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitedTimePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a parent given here only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_limited_time_purchase, parent, false);
    // Attaching by hand needs parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitedTimePurchaseBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when the nesting is left early it holds the id that was
    // not found.
    int id = R.id.title_text;
    TextView titleText = ViewBindings.findChildViewById(rootView, id);
    // The order only affects the message: the first missing view in this order is the one
    // reported, and later views are not looked up.
    if (titleText != null) {
      id = R.id.hour_text;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText != null) {
        id = R.id.minute_text;
        TextView minuteText = ViewBindings.findChildViewById(rootView, id);
        if (minuteText != null) {
          id = R.id.second_text;
          TextView secondText = ViewBindings.findChildViewById(rootView, id);
          if (secondText != null) {
            id = R.id.purchase_one_layout;
            FrameLayout purchaseOneLayout = ViewBindings.findChildViewById(rootView, id);
            if (purchaseOneLayout != null) {
              id = R.id.product_one_img;
              RCImageView productOneImg = ViewBindings.findChildViewById(rootView, id);
              if (productOneImg != null) {
                id = R.id.product_one_price;
                RoundButton productOnePrice = ViewBindings.findChildViewById(rootView, id);
                if (productOnePrice != null) {
                  id = R.id.purchase_two_layout;
                  FrameLayout purchaseTwoLayout = ViewBindings.findChildViewById(rootView, id);
                  if (purchaseTwoLayout != null) {
                    id = R.id.product_two_img;
                    RCImageView productTwoImg = ViewBindings.findChildViewById(rootView, id);
                    if (productTwoImg != null) {
                      id = R.id.product_two_price;
                      RoundButton productTwoPrice = ViewBindings.findChildViewById(rootView, id);
                      if (productTwoPrice != null) {
                        // Reached only when all ten lookups succeed; the cast needs a LinearLayout
                        // root.
                        return new ItemLimitedTimePurchaseBinding((LinearLayout) rootView, titleText,
                            hourText, minuteText, secondText, purchaseOneLayout, productOneImg,
                            productOnePrice, purchaseTwoLayout, productTwoImg, productTwoPrice);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if product_two_img is missing, the nesting stops at that lookup and id is still
    // R.id.product_two_img. getResourceName then turns it into the package:id/product_two_img name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
