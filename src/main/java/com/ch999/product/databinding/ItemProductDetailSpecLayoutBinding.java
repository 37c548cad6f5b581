/*
 * Binds one spec group layout, resolving its title, its FlowRadioGroup and its divider once so
 * callers hold them as final fields. Only the three-argument inflate exists, so callers always
 * choose the parent and whether to attach; bind throws if any of the three views is absent.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.FlowRadioGroup;
import com.ch999.product.R;

/**
 * Binds one spec group of the spec sheet: its title, the radio group of its values and the divider
 * under it.
 */
public final class ItemProductDetailSpecLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FlowRadioGroup rg;

  /**
   * Declared as a plain View, so a view of any type carrying line_divider is accepted.
   */
  @NonNull
  public final View lineDivider;

  private ItemProductDetailSpecLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle, @NonNull FlowRadioGroup rg, @NonNull View lineDivider) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rg = rg;
    this.lineDivider = lineDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailSpecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_product_detail_spec_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailSpecLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_title, rg, then line_divider; the first that returns null breaks out with id
    // still set to it, so a layout missing both rg and line_divider reports rg.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rg;
      FlowRadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      return new ItemProductDetailSpecLayoutBinding((LinearLayout) rootView, tvTitle, rg, lineDivider);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
