/*
 * Wraps layout_product_combo, whose LinearLayout root holds a TextView, a nested LinearLayout and
 * a RecyclerView. Callers get an instance from inflate or bind only, since the constructor is
 * private. bind searches the root's descendants for each required id in turn and returns an
 * instance only when all three are found; otherwise it throws naming the first missing id. Because
 * every field is final, an instance stays tied to the one view tree it was bound to.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class LayoutProductComboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMoreComboProduct;

  @NonNull
  public final LinearLayout comboTitleLayout;

  @NonNull
  public final RecyclerView rvComboList;

  private LayoutProductComboBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMoreComboProduct, @NonNull LinearLayout comboTitleLayout,
      @NonNull RecyclerView rvComboList) {
    this.rootView = rootView;
    this.btnMoreComboProduct = btnMoreComboProduct;
    this.comboTitleLayout = comboTitleLayout;
    this.rvComboList = rvComboList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself rather than the parent.
    // The optional addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductComboBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are absent. For example, if both
    // combo_title_layout and rv_combo_list are missing, only combo_title_layout is named.
    missingId: {
      id = R.id.btn_more_combo_product;
      TextView btnMoreComboProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreComboProduct == null) {
        break missingId;
      }

      id = R.id.combo_title_layout;
      LinearLayout comboTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (comboTitleLayout == null) {
        break missingId;
      }

      id = R.id.rv_combo_list;
      RecyclerView rvComboList = ViewBindings.findChildViewById(rootView, id);
      if (rvComboList == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout or this throws
      // ClassCastException.
      return new LayoutProductComboBinding((LinearLayout) rootView, btnMoreComboProduct,
          comboTitleLayout, rvComboList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
