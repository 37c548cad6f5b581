/*
 * Binds the dialog that breaks down how the final price is reached, exposing eighteen fields and a
 * LinearLayout root. The root holds a nested title binding, four ConstraintLayout Groups, four
 * line TextViews, price and subsidy TextViews, and a RecyclerView list. The inflate overloads
 * create the layout and then call bind. bind resolves every id in a fixed order and returns a
 * binding only when all of them are found. When one is absent, it throws NullPointerException
 * naming that id. The included title layout is bound through its own binding class, so its inner
 * views are reached via dialogTitle rather than directly.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.databinding.LayoutDialogCustomTitleBinding;
import com.ch999.product.R;

/**
 * 产品详情：到手价明细弹出窗
 */
public final class DialogProductDetailPromotionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind's cast makes it a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat arrivalPriceLayout;

  /**
   * Bound from R.id.arrival_price_tv; the field name drops the _tv suffix that the id carries.
   */
  @NonNull
  public final TextView arrivalPrice;

  @NonNull
  public final TextView deal;

  /**
   * This field is a binding, not a view; use dialogTitle.getRoot() for the included layout's own
   * root view.
   */
  @NonNull
  public final LayoutDialogCustomTitleBinding dialogTitle;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling one
   * group shows or hides that whole set together.
   */
  @NonNull
  public final Group groupOne;

  @NonNull
  public final Group groupThree;

  /**
   * Bound from R.id.group_tow, spelled as the id is.
   */
  @NonNull
  public final Group groupTow;

  @NonNull
  public final Group groupZero;

  @NonNull
  public final TextView lineOne;

  @NonNull
  public final TextView lineThree;

  @NonNull
  public final TextView lineTwo;

  @NonNull
  public final TextView lineZero;

  /**
   * Only located here; no adapter is attached by this class, so the caller must set one before the
   * list shows rows.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ConstraintLayout offerDescriptionLayout;

  @NonNull
  public final TextView productPriceTv;

  @NonNull
  public final TextView subsidiesPriveThreeTv;

  @NonNull
  public final TextView subsidiesPriveTv;

  @NonNull
  public final TextView subsidiesPriveTwoTv;

  /**
   * Private, so every instance comes from bind with all nineteen arguments already found.
   */
  private DialogProductDetailPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat arrivalPriceLayout, @NonNull TextView arrivalPrice,
      @NonNull TextView deal, @NonNull LayoutDialogCustomTitleBinding dialogTitle,
      @NonNull Group groupOne, @NonNull Group groupThree, @NonNull Group groupTow,
      @NonNull Group groupZero, @NonNull TextView lineOne, @NonNull TextView lineThree,
      @NonNull TextView lineTwo, @NonNull TextView lineZero, @NonNull RecyclerView list,
      @NonNull ConstraintLayout offerDescriptionLayout, @NonNull TextView productPriceTv,
      @NonNull TextView subsidiesPriveThreeTv, @NonNull TextView subsidiesPriveTv,
      @NonNull TextView subsidiesPriveTwoTv) {
    this.rootView = rootView;
    this.arrivalPriceLayout = arrivalPriceLayout;
    this.arrivalPrice = arrivalPrice;
    this.deal = deal;
    this.dialogTitle = dialogTitle;
    this.groupOne = groupOne;
    this.groupThree = groupThree;
    this.groupTow = groupTow;
    this.groupZero = groupZero;
    this.lineOne = lineOne;
    this.lineThree = lineThree;
    this.lineTwo = lineTwo;
    this.lineZero = lineZero;
    this.list = list;
    this.offerDescriptionLayout = offerDescriptionLayout;
    this.productPriceTv = productPriceTv;
    this.subsidiesPriveThreeTv = subsidiesPriveThreeTv;
    this.subsidiesPriveTv = subsidiesPriveTv;
    this.subsidiesPriveTwoTv = subsidiesPriveTwoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and without parent-resolved layout params.
   */
  @NonNull
  public static DialogProductDetailPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; it is done by the addView call below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_product_detail_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailPromotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first sets id, so a break leaves id holding the one that was not found. For
    // example, if the first three views exist but R.id.dialog_title does not, the message names
    // dialog_title.
    missingId: {
      id = R.id.arrival_price_layout;
      LinearLayoutCompat arrivalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalPriceLayout == null) {
        break missingId;
      }

      id = R.id.arrival_price_tv;
      TextView arrivalPrice = ViewBindings.findChildViewById(rootView, id);
      if (arrivalPrice == null) {
        break missingId;
      }

      id = R.id.deal;
      TextView deal = ViewBindings.findChildViewById(rootView, id);
      if (deal == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      // This is looked up as a plain View because only its included layout's binding is kept.
      View dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }
      // If this nested bind throws, that exception propagates straight out of this method and does
      // not go through the missingId path below.
      LayoutDialogCustomTitleBinding binding_dialogTitle = LayoutDialogCustomTitleBinding.bind(dialogTitle);

      id = R.id.group_one;
      Group groupOne = ViewBindings.findChildViewById(rootView, id);
      if (groupOne == null) {
        break missingId;
      }

      id = R.id.group_three;
      Group groupThree = ViewBindings.findChildViewById(rootView, id);
      if (groupThree == null) {
        break missingId;
      }

      id = R.id.group_tow;
      Group groupTow = ViewBindings.findChildViewById(rootView, id);
      if (groupTow == null) {
        break missingId;
      }

      id = R.id.group_zero;
      Group groupZero = ViewBindings.findChildViewById(rootView, id);
      if (groupZero == null) {
        break missingId;
      }

      id = R.id.line_one;
      TextView lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.line_three;
      TextView lineThree = ViewBindings.findChildViewById(rootView, id);
      if (lineThree == null) {
        break missingId;
      }

      id = R.id.line_two;
      TextView lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.line_zero;
      TextView lineZero = ViewBindings.findChildViewById(rootView, id);
      if (lineZero == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.offer_description_layout;
      ConstraintLayout offerDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.product_price_tv;
      TextView productPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTv == null) {
        break missingId;
      }

      id = R.id.subsidies_prive_three_tv;
      TextView subsidiesPriveThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (subsidiesPriveThreeTv == null) {
        break missingId;
      }

      id = R.id.subsidies_prive_tv;
      TextView subsidiesPriveTv = ViewBindings.findChildViewById(rootView, id);
      if (subsidiesPriveTv == null) {
        break missingId;
      }

      id = R.id.subsidies_prive_two_tv;
      TextView subsidiesPriveTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (subsidiesPriveTwoTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogProductDetailPromotionBinding((LinearLayout) rootView, arrivalPriceLayout,
          arrivalPrice, deal, binding_dialogTitle, groupOne, groupThree, groupTow, groupZero,
          lineOne, lineThree, lineTwo, lineZero, list, offerDescriptionLayout, productPriceTv,
          subsidiesPriveThreeTv, subsidiesPriveTv, subsidiesPriveTwoTv);
    }
    // getResourceName converts the numeric id into its readable resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
