/*
 * Binds the parts_item_info layout, a LinearLayout root with eight required children: a
 * LinearLayout group, a Button, an ImageView and five TextViews. Callers get a holder either from
 * inflate or by calling bind on an already inflated view. inflate inflates the layout and may
 * attach it to a parent before calling bind. bind looks up each child by id in a fixed sequence
 * and constructs the holder only when all eight are found.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class PartsItemInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout colorBtnGroup;

  @NonNull
  public final Button partsAdd;

  @NonNull
  public final TextView partsColorTittle;

  @NonNull
  public final ImageView partsImg;

  @NonNull
  public final TextView partsInfo;

  @NonNull
  public final TextView partsName;

  @NonNull
  public final TextView partsPrice;

  @NonNull
  public final TextView storeState;

  /**
   * The constructor is private, so every instance comes from bind and therefore carries eight
   * non-null children.
   */
  private PartsItemInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout colorBtnGroup, @NonNull Button partsAdd,
      @NonNull TextView partsColorTittle, @NonNull ImageView partsImg, @NonNull TextView partsInfo,
      @NonNull TextView partsName, @NonNull TextView partsPrice, @NonNull TextView storeState) {
    this.rootView = rootView;
    this.colorBtnGroup = colorBtnGroup;
    this.partsAdd = partsAdd;
    this.partsColorTittle = partsColorTittle;
    this.partsImg = partsImg;
    this.partsInfo = partsInfo;
    this.partsName = partsName;
    this.partsPrice = partsPrice;
    this.storeState = storeState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartsItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartsItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // done separately so that bind always receives the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.parts_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartsItemInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    // Lookups run from color_btn_group to store_state, and the first null breaks out with id still
    // holding that lookup's id. For example, a layout missing both parts_img and store_state
    // reports only parts_img.
    missingId: {
      id = R.id.color_btn_group;
      LinearLayout colorBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (colorBtnGroup == null) {
        break missingId;
      }

      id = R.id.parts_add;
      Button partsAdd = ViewBindings.findChildViewById(rootView, id);
      if (partsAdd == null) {
        break missingId;
      }

      id = R.id.parts_color_tittle;
      TextView partsColorTittle = ViewBindings.findChildViewById(rootView, id);
      if (partsColorTittle == null) {
        break missingId;
      }

      id = R.id.parts_img;
      ImageView partsImg = ViewBindings.findChildViewById(rootView, id);
      if (partsImg == null) {
        break missingId;
      }

      id = R.id.parts_info;
      TextView partsInfo = ViewBindings.findChildViewById(rootView, id);
      if (partsInfo == null) {
        break missingId;
      }

      id = R.id.parts_name;
      TextView partsName = ViewBindings.findChildViewById(rootView, id);
      if (partsName == null) {
        break missingId;
      }

      id = R.id.parts_price;
      TextView partsPrice = ViewBindings.findChildViewById(rootView, id);
      if (partsPrice == null) {
        break missingId;
      }

      id = R.id.store_state;
      TextView storeState = ViewBindings.findChildViewById(rootView, id);
      if (storeState == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException even though all children were found.
      return new PartsItemInfoBinding((LinearLayout) rootView, colorBtnGroup, partsAdd,
          partsColorTittle, partsImg, partsInfo, partsName, partsPrice, storeState);
    }
    // Reaching here means one child was missing. The numeric id is turned into its package:id/name
    // form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
