/*
 * Wraps the item_cart_confirm_select_store_layout layout: a ConstraintLayout root with ten
 * required children plus rootContainer, which is the root itself. The inflate overloads build the
 * tree and call bind. bind checks the ten children one by one and builds the holder only when none
 * is missing. getRoot and rootContainer return the same object. A missing child ends binding with
 * a NullPointerException naming the first absent ID in lookup order.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.TextImageView;

/**
 * Binding for {@link com.ch999.cart.R.layout.item_cart_confirm_select_store_layout}
 */
public final class ItemCartConfirmSelectStoreLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same view as rootContainer.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView currentTag;

  /**
   * Not a looked-up child but the root itself, so it never triggers the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView storeType;

  /**
   * Typed as TextImageView, so the view under tiv_wechat must be that class or a subclass.
   */
  @NonNull
  public final TextImageView wechatText;

  @NonNull
  public final TextView cityDetails;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView openTimeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView stockStatusText;

  /**
   * Private; only bind calls it, passing the root object twice, once as root and once as
   * rootContainer.
   */
  private ItemCartConfirmSelectStoreLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView currentTag,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView storeType,
      @NonNull TextImageView wechatText, @NonNull TextView cityDetails,
      @NonNull TextView distanceText, @NonNull TextView lineText, @NonNull TextView nameText,
      @NonNull TextView openTimeText, @NonNull TextView statusText,
      @NonNull TextView stockStatusText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.currentTag = currentTag;
    this.rootContainer = rootContainer;
    this.storeType = storeType;
    this.wechatText = wechatText;
    this.cityDetails = cityDetails;
    this.distanceText = distanceText;
    this.lineText = lineText;
    this.nameText = nameText;
    this.openTimeText = openTimeText;
    this.statusText = statusText;
    this.stockStatusText = stockStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCartConfirmSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartConfirmSelectStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params; the view is attached below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart_confirm_select_store_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartConfirmSelectStoreLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // A null result from any lookup jumps past the return with id still set. For example, if
    // cl_content and current_tag resolve but storetype does not, the error names storetype.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.current_tag;
      TextView currentTag = ViewBindings.findChildViewById(rootView, id);
      if (currentTag == null) {
        break missingId;
      }

      // Taken directly from rootView, so no ID is needed and no break is possible. A
      // non-ConstraintLayout root fails here with ClassCastException before the remaining lookups
      // run.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.storetype;
      TextView storeType = ViewBindings.findChildViewById(rootView, id);
      if (storeType == null) {
        break missingId;
      }

      id = R.id.tiv_wechat;
      // A view with this ID that is not a TextImageView throws ClassCastException during the
      // lookup instead of breaking out.
      TextImageView wechatText = ViewBindings.findChildViewById(rootView, id);
      if (wechatText == null) {
        break missingId;
      }

      id = R.id.tv_city_details;
      TextView cityDetails = ViewBindings.findChildViewById(rootView, id);
      if (cityDetails == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_open_time;
      TextView openTimeText = ViewBindings.findChildViewById(rootView, id);
      if (openTimeText == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_stock_status;
      TextView stockStatusText = ViewBindings.findChildViewById(rootView, id);
      if (stockStatusText == null) {
        break missingId;
      }

      // Ends the lookups once all ten children are found; rootView is cast again for the root
      // field, so root and rootContainer are identical.
      return new ItemCartConfirmSelectStoreLayoutBinding((ConstraintLayout) rootView, contentLayout,
          currentTag, rootContainer, storeType, wechatText, cityDetails, distanceText, lineText,
          nameText, openTimeText, statusText, stockStatusText);
    }
    // Converts the failing numeric ID into its resource name; an ID absent from these resources
    // throws Resources.NotFoundException at this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
