package com.ch999.jiujibase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

/**
 * Binding for the product detail page's first toolbar: its share button and select icon, which
 * are hidden until the policy is agreed.
 */
public final class ToolbarProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectWhiteIcon;

  @NonNull
  public final ImageView shareButton;

  private ToolbarProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectWhiteIcon, @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.selectWhiteIcon = selectWhiteIcon;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProductDetailBinding bind(@NonNull View rootView) {
    // id of the view currently looked up; reported when that view is missing
    int id;
    missingId: {
      id = R.id.iv_product_detail_select_white;
      ImageView selectWhiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectWhiteIcon == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new ToolbarProductDetailBinding((LinearLayout) rootView, selectWhiteIcon, shareButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
