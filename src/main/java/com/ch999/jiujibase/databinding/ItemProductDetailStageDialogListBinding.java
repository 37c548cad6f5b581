/*
 * Binds the item_product_detail_stage_dialog_list layout. It exposes a check box, three text
 * views, a LinearLayout and a nested binding for the child with id line, beside the
 * LinearLayoutCompat root. The inflate overloads inflate the layout and pass the root to bind.
 * bind checks the six children in a fixed order and stops at the first one that is absent. The
 * line child is wrapped in TopLineNewBinding before the remaining lookups, so that binding already
 * exists when the constructor runs.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class ItemProductDetailStageDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the result of TopLineNewBinding.bind for the child with id line, rather than that child
   * view itself.
   */
  @NonNull
  public final TopLineNewBinding lineBinding;

  @NonNull
  public final LinearLayout llStageInfo;

  @NonNull
  public final CheckBox stageCheckbox;

  @NonNull
  public final TextView stageInfo;

  @NonNull
  public final TextView stagePrice;

  @NonNull
  public final TextView tvTips;

  private ItemProductDetailStageDialogListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TopLineNewBinding lineBinding, @NonNull LinearLayout llStageInfo,
      @NonNull CheckBox stageCheckbox, @NonNull TextView stageInfo, @NonNull TextView stagePrice,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.lineBinding = lineBinding;
    this.llStageInfo = llStageInfo;
    this.stageCheckbox = stageCheckbox;
    this.stageInfo = stageInfo;
    this.stagePrice = stagePrice;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailStageDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailStageDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, addView attaches it
    // afterwards, and the method still returns a binding for the layout root, not for parent.
    View root = inflater.inflate(R.layout.item_product_detail_stage_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailStageDialogListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.line;
      // The line child is fetched as a plain View, because only TopLineNewBinding.bind uses it and
      // no field keeps it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      // Any exception thrown inside this bind call is not caught here. It goes straight to the
      // caller instead of producing the missing-id message below.
      TopLineNewBinding lineBinding = TopLineNewBinding.bind(line);

      id = R.id.ll_stage_info;
      LinearLayout llStageInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStageInfo == null) {
        break missingId;
      }

      id = R.id.stage_checkbox;
      CheckBox stageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (stageCheckbox == null) {
        break missingId;
      }

      id = R.id.stage_info;
      TextView stageInfo = ViewBindings.findChildViewById(rootView, id);
      if (stageInfo == null) {
        break missingId;
      }

      id = R.id.stage_price;
      TextView stagePrice = ViewBindings.findChildViewById(rootView, id);
      if (stagePrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemProductDetailStageDialogListBinding((LinearLayoutCompat) rootView, lineBinding,
          llStageInfo, stageCheckbox, stageInfo, stagePrice, tvTips);
    }
    // For example, if the first five lookups succeed and tvTips is absent, id still holds
    // R.id.tvTips and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
