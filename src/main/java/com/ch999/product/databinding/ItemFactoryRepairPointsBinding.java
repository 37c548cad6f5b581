/*
 * Binds the item_factory_repair_points layout: a ConstraintLayout root with an RCImageView and
 * three AppCompatTextView children. inflate builds the tree without letting the inflater attach
 * it. bind then resolves the four children in a fixed order and returns a holder whose public
 * fields expose them. A failing lookup ends bind with a NullPointerException naming that child's
 * id, so a holder with a null field is never returned.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.gcssloop.widget.RCImageView;

public final class ItemFactoryRepairPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view whose id is brand_logog_iv. A layout edit must keep that id for bind to
   * find the view.
   */
  @NonNull
  public final RCImageView brandLogoIv;

  @NonNull
  public final AppCompatTextView pointNameTv;

  @NonNull
  public final AppCompatTextView repairPointTitle;

  @NonNull
  public final AppCompatTextView textPointMoreTv;

  private ItemFactoryRepairPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView brandLogoIv, @NonNull AppCompatTextView pointNameTv,
      @NonNull AppCompatTextView repairPointTitle, @NonNull AppCompatTextView textPointMoreTv) {
    this.rootView = rootView;
    this.brandLogoIv = brandLogoIv;
    this.pointNameTv = pointNameTv;
    this.repairPointTitle = repairPointTitle;
    this.textPointMoreTv = textPointMoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and its root carries no LayoutParams from
   * the layout's root attributes.
   */
  @NonNull
  public static ItemFactoryRepairPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFactoryRepairPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so this returns the layout root. If a parent is given, it
    // only decides the LayoutParams type.
    View root = inflater.inflate(R.layout.item_factory_repair_points, parent, false);
    // Adds the root by hand when asked. A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFactoryRepairPointsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Lookups run in this order: brand_logog_iv, point_name_tv, repair_point_title,
    // text_point_more_tv. The first one not found is the only one reported.
    missingId: {
      id = R.id.brand_logog_iv;
      RCImageView brandLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoIv == null) {
        break missingId;
      }

      id = R.id.point_name_tv;
      AppCompatTextView pointNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pointNameTv == null) {
        break missingId;
      }

      id = R.id.repair_point_title;
      AppCompatTextView repairPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (repairPointTitle == null) {
        break missingId;
      }

      id = R.id.text_point_more_tv;
      AppCompatTextView textPointMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (textPointMoreTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, the type that getRoot returns.
      return new ItemFactoryRepairPointsBinding((ConstraintLayout) rootView, brandLogoIv,
          pointNameTv, repairPointTitle, textPointMoreTv);
    }
    // For a missing text_point_more_tv, id still holds that value, and the message ends with a
    // name of the form package:id/text_point_more_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
