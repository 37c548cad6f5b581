/*
 * Binds a layout whose root LinearLayout holds stock and shop text views, a ConstraintLayout Group
 * and two included sub-layouts. bind finds each included root by id and passes it to that layout's
 * own binding class, so callers reach those inner views through deliver and ll3hour. Otherwise it
 * follows the same flow as the other bindings: inflate delegates to bind, which checks ids in
 * order and throws, naming the first missing one.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemProductDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view. The included layout's root is found by the id
   * deliver and bound with ItemProductDetailClickLabelMultipleNormalBinding.bind.
   */
  @NonNull
  public final ItemProductDetailClickLabelMultipleNormalBinding deliver;

  @NonNull
  public final RoundButton ivProductChosenRealMachine;

  /**
   * Nested binding for the layout included at id ll_3hour, created the same way as deliver.
   */
  @NonNull
  public final Layout3hourArriveBinding ll3hour;

  @NonNull
  public final ConstraintLayout nearShop;

  @NonNull
  public final TextView nearTitle;

  /**
   * A ConstraintLayout Group references other views by id, so setting its visibility applies to
   * every view it references. bind looks it up like any other child.
   */
  @NonNull
  public final Group stockGroup;

  @NonNull
  public final TextView stockTitle;

  @NonNull
  public final TextImageView tvProductChosenShop;

  @NonNull
  public final TextImageView tvProductChosenShopOpenTime;

  @NonNull
  public final TextView tvProductChosenShopStock;

  @NonNull
  public final TextView tvProductChosenStock;

  private ItemProductDeliveryInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemProductDetailClickLabelMultipleNormalBinding deliver,
      @NonNull RoundButton ivProductChosenRealMachine, @NonNull Layout3hourArriveBinding ll3hour,
      @NonNull ConstraintLayout nearShop, @NonNull TextView nearTitle, @NonNull Group stockGroup,
      @NonNull TextView stockTitle, @NonNull TextImageView tvProductChosenShop,
      @NonNull TextImageView tvProductChosenShopOpenTime,
      @NonNull TextView tvProductChosenShopStock, @NonNull TextView tvProductChosenStock) {
    this.rootView = rootView;
    this.deliver = deliver;
    this.ivProductChosenRealMachine = ivProductChosenRealMachine;
    this.ll3hour = ll3hour;
    this.nearShop = nearShop;
    this.nearTitle = nearTitle;
    this.stockGroup = stockGroup;
    this.stockTitle = stockTitle;
    this.tvProductChosenShop = tvProductChosenShop;
    this.tvProductChosenShopOpenTime = tvProductChosenShopOpenTime;
    this.tvProductChosenShopStock = tvProductChosenShopStock;
    this.tvProductChosenStock = tvProductChosenStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the new root rather than the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.item_product_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDeliveryInfoBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.deliver;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // children comes from the nested bind below.
      View deliver = ViewBindings.findChildViewById(rootView, id);
      if (deliver == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, before any of this layout's later ids
      // are checked.
      ItemProductDetailClickLabelMultipleNormalBinding binding_deliver = ItemProductDetailClickLabelMultipleNormalBinding.bind(deliver);

      id = R.id.iv_product_chosen_realMachine;
      RoundButton ivProductChosenRealMachine = ViewBindings.findChildViewById(rootView, id);
      if (ivProductChosenRealMachine == null) {
        break missingId;
      }

      id = R.id.ll_3hour;
      View ll3hour = ViewBindings.findChildViewById(rootView, id);
      if (ll3hour == null) {
        break missingId;
      }
      // Same pattern as deliver: presence is checked first, then the included layout is bound
      // through its own binding class.
      Layout3hourArriveBinding binding_ll3hour = Layout3hourArriveBinding.bind(ll3hour);

      id = R.id.nearShop;
      ConstraintLayout nearShop = ViewBindings.findChildViewById(rootView, id);
      if (nearShop == null) {
        break missingId;
      }

      id = R.id.near_title;
      TextView nearTitle = ViewBindings.findChildViewById(rootView, id);
      if (nearTitle == null) {
        break missingId;
      }

      id = R.id.stock_group;
      Group stockGroup = ViewBindings.findChildViewById(rootView, id);
      if (stockGroup == null) {
        break missingId;
      }

      id = R.id.stock_title;
      TextView stockTitle = ViewBindings.findChildViewById(rootView, id);
      if (stockTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_chosen_shop;
      TextImageView tvProductChosenShop = ViewBindings.findChildViewById(rootView, id);
      if (tvProductChosenShop == null) {
        break missingId;
      }

      id = R.id.tv_product_chosen_shop_open_time;
      TextImageView tvProductChosenShopOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProductChosenShopOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_product_chosen_shop_stock;
      TextView tvProductChosenShopStock = ViewBindings.findChildViewById(rootView, id);
      if (tvProductChosenShopStock == null) {
        break missingId;
      }

      id = R.id.tv_product_chosen_stock;
      TextView tvProductChosenStock = ViewBindings.findChildViewById(rootView, id);
      if (tvProductChosenStock == null) {
        break missingId;
      }

      // binding_deliver and binding_ll3hour are passed in place of the raw views, so those fields
      // expose the nested bindings. The root must be a LinearLayout for the cast to succeed.
      return new ItemProductDeliveryInfoBinding((LinearLayout) rootView, binding_deliver,
          ivProductChosenRealMachine, binding_ll3hour, nearShop, nearTitle, stockGroup, stockTitle,
          tvProductChosenShop, tvProductChosenShopOpenTime, tvProductChosenShopStock,
          tvProductChosenStock);
    }
    // id still holds the last id tried. For example, the message names near_title if every lookup
    // before it succeeded and that one failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
