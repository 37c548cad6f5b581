/*
 * Gives typed access to the views of the fragment_shop_position layout, whose root is a
 * CoordinatorLayout holding an app bar with a collapsing toolbar, a RecyclerView and shop text,
 * icon and button views. Callers either inflate it, which creates the tree and passes it to bind,
 * or call bind on a tree they already have. bind looks up each child id in turn, stops at the
 * first one that is absent and throws a NullPointerException naming that id's resource. An
 * instance therefore exists only with every public view filled, and since the fields are final the
 * references never change after construction.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.FlowLayout;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.topic.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentShopPositionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final AppCompatTextView addressInfoText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView businessHoursText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final FlowLayout descriptionLayout;

  @NonNull
  public final AppCompatImageView masterImage;

  @NonNull
  public final TextImageView navigateButton;

  @NonNull
  public final TextImageView phoneCallIcon;

  @NonNull
  public final AppCompatTextView shopNameText;

  @NonNull
  public final RoundButton shopPromptButton;

  @NonNull
  public final TextImageView shopRatingText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Several parameters share a type (three AppCompatTextView and three TextImageView), so the call
   * in bind must pass them in exactly this order; swapping two of the same type still compiles but
   * binds the wrong view.
   */
  private FragmentShopPositionBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull AppCompatTextView addressInfoText, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatTextView businessHoursText,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull RecyclerView contentList,
      @NonNull FlowLayout descriptionLayout, @NonNull AppCompatImageView masterImage,
      @NonNull TextImageView navigateButton, @NonNull TextImageView phoneCallIcon,
      @NonNull AppCompatTextView shopNameText, @NonNull RoundButton shopPromptButton,
      @NonNull TextImageView shopRatingText, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.addressInfoText = addressInfoText;
    this.appBarLayout = appBarLayout;
    this.businessHoursText = businessHoursText;
    this.collapsingToolbar = collapsingToolbar;
    this.contentList = contentList;
    this.descriptionLayout = descriptionLayout;
    this.masterImage = masterImage;
    this.navigateButton = navigateButton;
    this.phoneCallIcon = phoneCallIcon;
    this.shopNameText = shopNameText;
    this.shopPromptButton = shopPromptButton;
    this.shopRatingText = shopRatingText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentShopPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that fit it; attachToRoot
    // stays false so the call returns the inflated layout root rather than the parent, and
    // attaching happens below only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopPositionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching so that, after a break, id names the view that
    // failed; for example, if address_info_tv and appBarlayout resolve but business_hours_tv does
    // not, the message reports business_hours_tv and the later ids are never checked.
    missingId: {
      id = R.id.address_info_tv;
      // findChildViewById is generic, so this assignment casts to the declared type; a view under
      // this id with an unrelated class throws ClassCastException instead of reaching the null
      // check.
      AppCompatTextView addressInfoText = ViewBindings.findChildViewById(rootView, id);
      if (addressInfoText == null) {
        break missingId;
      }

      id = R.id.appBarlayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.business_hours_tv;
      AppCompatTextView businessHoursText = ViewBindings.findChildViewById(rootView, id);
      if (businessHoursText == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbarlayout;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_list;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // The FlowLayout is stored in descriptionLayout although its id is descl, so a search of the
      // layout by field name will not find it.
      id = R.id.descl;
      FlowLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.master_img;
      AppCompatImageView masterImage = ViewBindings.findChildViewById(rootView, id);
      if (masterImage == null) {
        break missingId;
      }

      id = R.id.navigate_bt;
      TextImageView navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.phone_call_iv;
      TextImageView phoneCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallIcon == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      AppCompatTextView shopNameText = ViewBindings.findChildViewById(rootView, id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.shop_prompt_bt;
      RoundButton shopPromptButton = ViewBindings.findChildViewById(rootView, id);
      if (shopPromptButton == null) {
        break missingId;
      }

      id = R.id.shop_rating_tv;
      TextImageView shopRatingText = ViewBindings.findChildViewById(rootView, id);
      if (shopRatingText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CoordinatorLayout, the type getRoot returns.
      return new FragmentShopPositionBinding((CoordinatorLayout) rootView, addressInfoText,
          appBarLayout, businessHoursText, collapsingToolbar, contentList, descriptionLayout,
          masterImage, navigateButton, phoneCallIcon, shopNameText, shopPromptButton, shopRatingText,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
