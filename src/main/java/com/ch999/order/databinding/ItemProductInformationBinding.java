/*
 * Binds the item_product_information layout, whose LinearLayout root must contain twenty required
 * children, to public final fields. The children are of mixed types: TextViews, LinearLayouts, a
 * RelativeLayout, an XFlowLayout, an RCImageView and a plain View. inflate creates the tree and
 * hands its root to bind. bind looks up each child by id in alphabetical order and builds the
 * binding only when all twenty are present. Any absent child makes bind throw instead of returning
 * a partial binding, so every field of a returned instance points at a view inside the root.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;
import com.gcssloop.widget.RCImageView;
import com.cynorix.xflowlayout.XFlowLayout;

public final class ItemProductInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnRebuy is declared as a TextView, so only TextView and View methods are reachable through
   * this field.
   */
  @NonNull
  public final TextView btnRebuy;

  @NonNull
  public final XFlowLayout flowLayout;

  @NonNull
  public final RCImageView imgProduct;

  @NonNull
  public final LinearLayout layoutInformation;

  @NonNull
  public final LinearLayout layoutInsurance;

  /**
   * line is typed as a bare View, so its lookup accepts any widget carrying R.id.line inside this
   * root.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llProductDiy;

  @NonNull
  public final LinearLayout llServiceEnd;

  @NonNull
  public final LinearLayout llServiceIntroduce;

  @NonNull
  public final RelativeLayout rlProductStatus;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvItemTag;

  @NonNull
  public final TextView tvParameter;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductStatus;

  @NonNull
  public final TextView tvRedPacket;

  @NonNull
  public final TextView tvServiceEndTime;

  @NonNull
  public final TextView tvServiceTitle;

  /**
   * The parameter order matches the field order and the order of the lookups in bind. Most
   * parameters are TextViews, so swapping two of them would still compile and would silently bind
   * the wrong views. Keep this signature and bind's final call aligned.
   */
  private ItemProductInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRebuy, @NonNull XFlowLayout flowLayout,
      @NonNull RCImageView imgProduct, @NonNull LinearLayout layoutInformation,
      @NonNull LinearLayout layoutInsurance, @NonNull View line,
      @NonNull LinearLayout llProductDiy, @NonNull LinearLayout llServiceEnd,
      @NonNull LinearLayout llServiceIntroduce, @NonNull RelativeLayout rlProductStatus,
      @NonNull TextView tvExtra, @NonNull TextView tvItemTag, @NonNull TextView tvParameter,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNum, @NonNull TextView tvProductStatus,
      @NonNull TextView tvRedPacket, @NonNull TextView tvServiceEndTime,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.btnRebuy = btnRebuy;
    this.flowLayout = flowLayout;
    this.imgProduct = imgProduct;
    this.layoutInformation = layoutInformation;
    this.layoutInsurance = layoutInsurance;
    this.line = line;
    this.llProductDiy = llProductDiy;
    this.llServiceEnd = llServiceEnd;
    this.llServiceIntroduce = llServiceIntroduce;
    this.rlProductStatus = rlProductStatus;
    this.tvExtra = tvExtra;
    this.tvItemTag = tvItemTag;
    this.tvParameter = tvParameter;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductStatus = tvProductStatus;
    this.tvRedPacket = tvRedPacket;
    this.tvServiceEndTime = tvServiceEndTime;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's own layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can create matching layout params; the explicit addView
    // below does the attaching. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_product_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInformationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The lookups run top to bottom and stop at the first failure. If both tv_extra and tv_price
      // were absent, the exception would name tv_extra, because it is checked first.
      id = R.id.btn_rebuy;
      TextView btnRebuy = ViewBindings.findChildViewById(rootView, id);
      if (btnRebuy == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      // The result of findChildViewById is cast to the declared type on assignment. If the layout
      // gives this id to a different widget type, bind throws a ClassCastException rather than the
      // missing-view message.
      XFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.img_product;
      RCImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layout_information;
      LinearLayout layoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformation == null) {
        break missingId;
      }

      id = R.id.layout_insurance;
      LinearLayout layoutInsurance = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsurance == null) {
        break missingId;
      }

      // The same id name line is used by the select-address binding, which is harmless because
      // each lookup searches only the children of its own rootView.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_product_diy;
      LinearLayout llProductDiy = ViewBindings.findChildViewById(rootView, id);
      if (llProductDiy == null) {
        break missingId;
      }

      id = R.id.ll_service_end;
      LinearLayout llServiceEnd = ViewBindings.findChildViewById(rootView, id);
      if (llServiceEnd == null) {
        break missingId;
      }

      id = R.id.ll_service_introduce;
      LinearLayout llServiceIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llServiceIntroduce == null) {
        break missingId;
      }

      id = R.id.rl_product_status;
      RelativeLayout rlProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlProductStatus == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      TextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_item_tag;
      TextView tvItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTag == null) {
        break missingId;
      }

      id = R.id.tv_parameter;
      TextView tvParameter = ViewBindings.findChildViewById(rootView, id);
      if (tvParameter == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_product_status;
      TextView tvProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvProductStatus == null) {
        break missingId;
      }

      id = R.id.tv_red_packet;
      TextView tvRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_service_end_time;
      TextView tvServiceEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceEndTime == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // This is reached only after all twenty null checks pass. The cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemProductInformationBinding((LinearLayout) rootView, btnRebuy, flowLayout,
          imgProduct, layoutInformation, layoutInsurance, line, llProductDiy, llServiceEnd,
          llServiceIntroduce, rlProductStatus, tvExtra, tvItemTag, tvParameter, tvPrice,
          tvProductName, tvProductNum, tvProductStatus, tvRedPacket, tvServiceEndTime,
          tvServiceTitle);
    }
    // Runs only after a break, when id is the first unresolved child, and it reports that id's
    // full resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
