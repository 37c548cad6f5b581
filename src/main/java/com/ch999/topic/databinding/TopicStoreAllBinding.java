/*
 * Binds the topic_store_all layout, whose root is a LinearLayout, to sixteen typed child views
 * that callers read as public final fields instead of looking each one up. Callers either use one
 * of the two inflate methods, both of which end in bind, or pass an existing view tree straight to
 * bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * when all sixteen are found. Otherwise it throws, naming the first id it could not find, so a
 * half-built binding never exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;
import com.gcssloop.widget.RCImageView;

public final class TopicStoreAllBinding implements ViewBinding {
  /**
   * The same object bind received as rootView; it is kept private and reached only through
   * getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView companyAddr;

  @NonNull
  public final TextView duty;

  @NonNull
  public final TextView hours;

  @NonNull
  public final RCImageView imgShop;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final LinearLayout layoutAdvertising;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final LinearLayout llOperations;

  @NonNull
  public final RelativeLayout map;

  @NonNull
  public final RelativeLayout park;

  @NonNull
  public final RelativeLayout phone;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView storeType;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final ImageView tvPark;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private TopicStoreAllBinding(@NonNull LinearLayout root, @NonNull TextView areaName,
      @NonNull TextView companyAddr, @NonNull TextView duty, @NonNull TextView hours,
      @NonNull RCImageView imgShop, @NonNull ImageView ivAdv,
      @NonNull LinearLayout layoutAdvertising, @NonNull LinearLayout linear,
      @NonNull LinearLayout llOperations, @NonNull RelativeLayout map, @NonNull RelativeLayout park,
      @NonNull RelativeLayout phone, @NonNull RatingBar rating, @NonNull TextView storeType,
      @NonNull TextView tvDistance, @NonNull ImageView tvPark) {
    this.root = root;
    this.areaName = areaName;
    this.companyAddr = companyAddr;
    this.duty = duty;
    this.hours = hours;
    this.imgShop = imgShop;
    this.ivAdv = ivAdv;
    this.layoutAdvertising = layoutAdvertising;
    this.linear = linear;
    this.llOperations = llOperations;
    this.map = map;
    this.park = park;
    this.phone = phone;
    this.rating = rating;
    this.storeType = storeType;
    this.tvDistance = tvDistance;
    this.tvPark = tvPark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root carries no layout params from
   * a container.
   */
  @NonNull
  public static TopicStoreAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicStoreAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because an inflater told to attach returns the parent
    // rather than the layout root, and bind needs the root. A non-null parent here still supplies
    // layout params; the root is added by hand below.
    View root = inflater.inflate(R.layout.topic_store_all, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing a required child fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all sixteen ids, whether it was inflated by this class or
   * somewhere else.
   */
  @NonNull
  public static TopicStoreAllBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Example of the early exit: if area_name and company_addr are found but duty is not, the
    // third check breaks out with id equal to R.id.duty. The lookups after it never run.
    missingId: {
      id = R.id.area_name;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.company_addr;
      TextView companyAddr = ViewBindings.findChildViewById(rootView, id);
      if (companyAddr == null) {
        break missingId;
      }

      id = R.id.duty;
      TextView duty = ViewBindings.findChildViewById(rootView, id);
      if (duty == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      id = R.id.img_shop;
      RCImageView imgShop = ViewBindings.findChildViewById(rootView, id);
      if (imgShop == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.layout_advertising;
      LinearLayout layoutAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvertising == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.ll_operations;
      LinearLayout llOperations = ViewBindings.findChildViewById(rootView, id);
      if (llOperations == null) {
        break missingId;
      }

      id = R.id.map;
      RelativeLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.park;
      RelativeLayout park = ViewBindings.findChildViewById(rootView, id);
      if (park == null) {
        break missingId;
      }

      id = R.id.phone;
      RelativeLayout phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // The resource id here is storetype, while the field is storeType.
      id = R.id.storetype;
      TextView storeType = ViewBindings.findChildViewById(rootView, id);
      if (storeType == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_park;
      ImageView tvPark = ViewBindings.findChildViewById(rootView, id);
      if (tvPark == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new TopicStoreAllBinding((LinearLayout) rootView, areaName, companyAddr, duty, hours,
          imgShop, ivAdv, layoutAdvertising, linear, llOperations, map, park, phone, rating,
          storeType, tvDistance, tvPark);
    }
    // getResourceName gives the full package:type/entry name for the failed id, so the message
    // points at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
