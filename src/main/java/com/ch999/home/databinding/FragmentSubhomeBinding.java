/*
 * Binds the fragment_subhome layout, a FrameLayout root, to typed fields for its refresh
 * container, header image, category area, new-product tab and the several RecyclerView lists it
 * holds. Both inflate overloads end in bind. Unlike bindings that reuse the root as a field, bind
 * finds every one of the sixteen child fields by id beneath the root. The first id that cannot be
 * found ends the bind with a NullPointerException naming it, so a returned instance has all fields
 * non-null.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ch999.commonUI.DefaultRefreshHeader;
import com.ch999.home.R;
import com.ch999.home.view.widget.HomeTopImageView;

public final class FragmentSubhomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, because bind looks it up without a narrower type.
   */
  @NonNull
  public final View flSubhomeBg;

  /**
   * A project widget type. bind requires the view under img_homeTop to be this type, since the
   * generic lookup result is assigned to it.
   */
  @NonNull
  public final HomeTopImageView imgHomeTop;

  @NonNull
  public final LinearLayout llSubQianggouListDate;

  @NonNull
  public final ConstraintLayout subCategoryLayout;

  /**
   * One of four RecyclerView fields, together with subNewProductList, subQianggouList and
   * subRecyclerView. Each is tied to its own id, so swapping ids in the layout would silently swap
   * which list each field refers to.
   */
  @NonNull
  public final RecyclerView subCategoryRecycleView;

  @NonNull
  public final TextView subCategoryText;

  @NonNull
  public final AppCompatCheckBox subCheckbox;

  @NonNull
  public final RecyclerView subNewProductList;

  @NonNull
  public final RelativeLayout subNewProductTab;

  @NonNull
  public final View subNewProductTabIndicator;

  @NonNull
  public final RecyclerView subQianggouList;

  @NonNull
  public final RecyclerView subRecyclerView;

  @NonNull
  public final ImageView subShadow;

  /**
   * Holds the refresh container that bind finds under swipe_load_layout. swipeRefreshHeader and
   * swipeTarget are looked up separately under their own ids, beneath the same root.
   */
  @NonNull
  public final SwipeToLoadLayout swipeLoadLayout;

  @NonNull
  public final DefaultRefreshHeader swipeRefreshHeader;

  @NonNull
  public final FrameLayout swipeTarget;

  /**
   * Private, so instances come only from bind after all lookups have succeeded. Arguments follow
   * the field order.
   */
  private FragmentSubhomeBinding(@NonNull FrameLayout rootView, @NonNull View flSubhomeBg,
      @NonNull HomeTopImageView imgHomeTop, @NonNull LinearLayout llSubQianggouListDate,
      @NonNull ConstraintLayout subCategoryLayout, @NonNull RecyclerView subCategoryRecycleView,
      @NonNull TextView subCategoryText, @NonNull AppCompatCheckBox subCheckbox,
      @NonNull RecyclerView subNewProductList, @NonNull RelativeLayout subNewProductTab,
      @NonNull View subNewProductTabIndicator, @NonNull RecyclerView subQianggouList,
      @NonNull RecyclerView subRecyclerView, @NonNull ImageView subShadow,
      @NonNull SwipeToLoadLayout swipeLoadLayout, @NonNull DefaultRefreshHeader swipeRefreshHeader,
      @NonNull FrameLayout swipeTarget) {
    this.rootView = rootView;
    this.flSubhomeBg = flSubhomeBg;
    this.imgHomeTop = imgHomeTop;
    this.llSubQianggouListDate = llSubQianggouListDate;
    this.subCategoryLayout = subCategoryLayout;
    this.subCategoryRecycleView = subCategoryRecycleView;
    this.subCategoryText = subCategoryText;
    this.subCheckbox = subCheckbox;
    this.subNewProductList = subNewProductList;
    this.subNewProductTab = subNewProductTab;
    this.subNewProductTabIndicator = subNewProductTabIndicator;
    this.subQianggouList = subQianggouList;
    this.subRecyclerView = subRecyclerView;
    this.subShadow = subShadow;
    this.swipeLoadLayout = swipeLoadLayout;
    this.swipeRefreshHeader = swipeRefreshHeader;
    this.swipeTarget = swipeTarget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree with no parent, so the caller is responsible for placing getRoot() into
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that LayoutInflater returns this layout's root, which
    // bind needs. Attaching is then done by addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not searched for an id here. It is only cast to FrameLayout when the instance is
   * built, so a root of another type passes every lookup and then throws ClassCastException.
   */
  @NonNull
  public static FragmentSubhomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup so the failure path can name it. With fl_subhome_bg
      // and swipe_target both absent, only fl_subhome_bg is reported, because it is checked first.
      id = R.id.fl_subhome_bg;
      View flSubhomeBg = ViewBindings.findChildViewById(rootView, id);
      if (flSubhomeBg == null) {
        break missingId;
      }

      id = R.id.img_homeTop;
      HomeTopImageView imgHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeTop == null) {
        break missingId;
      }

      id = R.id.ll_sub_qianggoulist_date;
      LinearLayout llSubQianggouListDate = ViewBindings.findChildViewById(rootView, id);
      if (llSubQianggouListDate == null) {
        break missingId;
      }

      id = R.id.sub_category_layout;
      ConstraintLayout subCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryLayout == null) {
        break missingId;
      }

      id = R.id.sub_category_recycle_view;
      RecyclerView subCategoryRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryRecycleView == null) {
        break missingId;
      }

      id = R.id.sub_category_text;
      TextView subCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryText == null) {
        break missingId;
      }

      id = R.id.sub_checkbox;
      AppCompatCheckBox subCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (subCheckbox == null) {
        break missingId;
      }

      id = R.id.sub_new_product_list;
      RecyclerView subNewProductList = ViewBindings.findChildViewById(rootView, id);
      if (subNewProductList == null) {
        break missingId;
      }

      id = R.id.sub_new_product_tab;
      RelativeLayout subNewProductTab = ViewBindings.findChildViewById(rootView, id);
      if (subNewProductTab == null) {
        break missingId;
      }

      id = R.id.sub_new_product_tab_indicator;
      View subNewProductTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (subNewProductTabIndicator == null) {
        break missingId;
      }

      id = R.id.sub_qianggou_list;
      RecyclerView subQianggouList = ViewBindings.findChildViewById(rootView, id);
      if (subQianggouList == null) {
        break missingId;
      }

      id = R.id.sub_recycler_view;
      RecyclerView subRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subRecyclerView == null) {
        break missingId;
      }

      id = R.id.sub_shadow;
      ImageView subShadow = ViewBindings.findChildViewById(rootView, id);
      if (subShadow == null) {
        break missingId;
      }

      id = R.id.swipe_load_layout;
      SwipeToLoadLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      // The lookup result is assigned to DefaultRefreshHeader, so the view under
      // swipe_refresh_header must be that class or a subclass.
      DefaultRefreshHeader swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHeader == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      FrameLayout swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, which keeps every @NonNull field
      // true.
      return new FragmentSubhomeBinding((FrameLayout) rootView, flSubhomeBg, imgHomeTop,
          llSubQianggouListDate, subCategoryLayout, subCategoryRecycleView, subCategoryText,
          subCheckbox, subNewProductList, subNewProductTab, subNewProductTabIndicator,
          subQianggouList, subRecyclerView, subShadow, swipeLoadLayout, swipeRefreshHeader,
          swipeTarget);
    }
    // id still holds the lookup that broke out of the block. getResourceName turns it into
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
