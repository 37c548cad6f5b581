/*
 * Wraps layout_repair_price, exposing its ConstraintLayout root, four ImageViews and a TextView
 * found beneath it. Instances come only from inflate or bind. inflate creates the tree and passes
 * it on, while bind accepts an already inflated root. contentLayout is the root itself, so
 * contentLayout and getRoot() refer to one object. bind checks the five children in order and
 * throws on the first one missing, so an instance always has all fields set.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class LayoutRepairPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView repairAdditional;

  @NonNull
  public final ImageView repairIv;

  @NonNull
  public final ImageView repairNameIv;

  @NonNull
  public final TextView repairText;

  @NonNull
  public final ImageView salesButton;

  private LayoutRepairPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView repairAdditional,
      @NonNull ImageView repairIv, @NonNull ImageView repairNameIv, @NonNull TextView repairText,
      @NonNull ImageView salesButton) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.repairAdditional = repairAdditional;
    this.repairIv = repairIv;
    this.repairNameIv = repairNameIv;
    this.repairText = repairText;
    this.salesButton = salesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRepairPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRepairPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done manually, so
    // attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.layout_repair_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRepairPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken by casting the root rather than by id lookup, so this step cannot break out; only
      // the five child lookups below can.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Lookups run in this order: repair_additional, repair_iv, repair_name_iv, repair_text,
      // sales_button. If, say, repair_iv and sales_button are both absent, only repair_iv is
      // reported.
      id = R.id.repair_additional;
      ImageView repairAdditional = ViewBindings.findChildViewById(rootView, id);
      if (repairAdditional == null) {
        break missingId;
      }

      id = R.id.repair_iv;
      ImageView repairIv = ViewBindings.findChildViewById(rootView, id);
      if (repairIv == null) {
        break missingId;
      }

      id = R.id.repair_name_iv;
      ImageView repairNameIv = ViewBindings.findChildViewById(rootView, id);
      if (repairNameIv == null) {
        break missingId;
      }

      id = R.id.repair_text;
      TextView repairText = ViewBindings.findChildViewById(rootView, id);
      if (repairText == null) {
        break missingId;
      }

      id = R.id.sales_button;
      // Declared as ImageView, so a view with this id must be an ImageView or its subclass;
      // otherwise the generic lookup's cast fails.
      ImageView salesButton = ViewBindings.findChildViewById(rootView, id);
      if (salesButton == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as contentLayout.
      return new LayoutRepairPriceBinding((ConstraintLayout) rootView, contentLayout,
          repairAdditional, repairIv, repairNameIv, repairText, salesButton);
    }
    // id holds whichever of the five child ids failed last; the root never sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
