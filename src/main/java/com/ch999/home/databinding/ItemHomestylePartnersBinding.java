/*
 * Binds the R.layout.item_homestyle_partners layout to public final fields; its ConstraintLayout
 * root holds a RecyclerView, two TextViews, an ImageView, a LinearLayout and a plain View. The
 * inflate overloads create the tree and pass it to bind. bind resolves the six children by id in a
 * fixed order and throws on the first one it cannot find, so only a complete set reaches the
 * private constructor.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

public final class ItemHomestylePartnersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView partnerMoreIcon;

  @NonNull
  public final LinearLayout partnerMoreLayout;

  /**
   * Bound to R.id.rv_partner_list; this binding only exposes it and sets neither an adapter nor a
   * layout manager.
   */
  @NonNull
  public final RecyclerView partnerList;

  @NonNull
  public final TextView partnerMore;

  @NonNull
  public final TextView partnerTitle;

  /**
   * Typed as plain View because bind looks up R.id.view_line_title without a narrower class.
   */
  @NonNull
  public final View titleLine;

  private ItemHomestylePartnersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView partnerMoreIcon, @NonNull LinearLayout partnerMoreLayout,
      @NonNull RecyclerView partnerList, @NonNull TextView partnerMore,
      @NonNull TextView partnerTitle, @NonNull View titleLine) {
    this.rootView = rootView;
    this.partnerMoreIcon = partnerMoreIcon;
    this.partnerMoreLayout = partnerMoreLayout;
    this.partnerList = partnerList;
    this.partnerMore = partnerMore;
    this.partnerTitle = partnerTitle;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestylePartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestylePartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; addView below attaches the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_homestyle_partners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestylePartnersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and reports its id.
    int id;
    missingId: {
      // Lookups run in the order below; if both iv_partner_more and tv_partner_title are missing,
      // the reported id is iv_partner_more because it is tried first.
      id = R.id.iv_partner_more;
      ImageView partnerMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnerMoreIcon == null) {
        break missingId;
      }

      id = R.id.ll_partner_more;
      LinearLayout partnerMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnerMoreLayout == null) {
        break missingId;
      }

      id = R.id.rv_partner_list;
      RecyclerView partnerList = ViewBindings.findChildViewById(rootView, id);
      if (partnerList == null) {
        break missingId;
      }

      id = R.id.tv_partner_more;
      TextView partnerMore = ViewBindings.findChildViewById(rootView, id);
      if (partnerMore == null) {
        break missingId;
      }

      id = R.id.tv_partner_title;
      TextView partnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnerTitle == null) {
        break missingId;
      }

      id = R.id.view_line_title;
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is anything other than a
      // ConstraintLayout.
      return new ItemHomestylePartnersBinding((ConstraintLayout) rootView, partnerMoreIcon,
          partnerMoreLayout, partnerList, partnerMore, partnerTitle, titleLine);
    }
    // The message names the id from the last lookup tried, for example the view_line_title
    // resource when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
