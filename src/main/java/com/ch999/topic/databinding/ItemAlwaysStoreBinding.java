/*
 * Wraps the item_always_store layout so callers reach its fourteen child views through typed final
 * fields instead of repeated id lookups. Callers can inflate the layout through either inflate
 * overload, and both end in bind, or they can pass an already inflated view to bind directly. bind
 * resolves every required child under the root and builds the instance through the private
 * constructor only when all are present; otherwise it throws and no instance exists. The root must
 * be a CardView, which getRoot returns with that type.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class ItemAlwaysStoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the CardView that bind cast it to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView companyAddr;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView duty;

  @NonNull
  public final TextView hours;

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
  public final TextView storeType;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView tvPark;

  @NonNull
  public final TextView tvProductTag;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * each field is set once here and never reassigned.
   */
  private ItemAlwaysStoreBinding(@NonNull CardView rootView, @NonNull TextView areaName,
      @NonNull TextView companyAddr, @NonNull TextView distance, @NonNull TextView duty,
      @NonNull TextView hours, @NonNull LinearLayout linear, @NonNull LinearLayout llOperations,
      @NonNull RelativeLayout map, @NonNull RelativeLayout park, @NonNull RelativeLayout phone,
      @NonNull TextView storeType, @NonNull TextView textView, @NonNull ImageView tvPark,
      @NonNull TextView tvProductTag) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.companyAddr = companyAddr;
    this.distance = distance;
    this.duty = duty;
    this.hours = hours;
    this.linear = linear;
    this.llOperations = llOperations;
    this.map = map;
    this.park = park;
    this.phone = phone;
    this.storeType = storeType;
    this.textView = textView;
    this.tvPark = tvPark;
    this.tvProductTag = tvProductTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlwaysStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and the caller must add it
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlwaysStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens afterwards through
    // addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_always_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlwaysStoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id in id.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so with both distance and
      // hours absent the exception names distance.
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

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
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

      id = R.id.storetype;
      TextView storeType = ViewBindings.findChildViewById(rootView, id);
      if (storeType == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_park;
      ImageView tvPark = ViewBindings.findChildViewById(rootView, id);
      if (tvPark == null) {
        break missingId;
      }

      id = R.id.tv_product_tag;
      TextView tvProductTag = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTag == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; any other root fails with
      // ClassCastException after all fourteen lookups succeed.
      return new ItemAlwaysStoreBinding((CardView) rootView, areaName, companyAddr, distance, duty,
          hours, linear, llOperations, map, park, phone, storeType, textView, tvPark,
          tvProductTag);
    }
    // Reached only through a break, so id is the first missing view; getResourceName turns it into
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a partly filled binding means no public field is ever left
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
