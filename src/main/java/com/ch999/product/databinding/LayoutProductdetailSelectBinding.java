/*
 * Wraps layout_productdetail_select, exposing its LinearLayout root and a single RecyclerView
 * found beneath it. The inflate methods build the tree and optionally attach it by hand, then call
 * bind. bind builds the object only when the RecyclerView is present, and otherwise throws
 * NullPointerException naming its id.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class LayoutProductdetailSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProductSelectRecyclerview;

  private LayoutProductdetailSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvProductSelectRecyclerview) {
    this.rootView = rootView;
    this.rvProductSelectRecyclerview = rvProductSelectRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductdetailSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductdetailSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent. The
    // separate addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_productdetail_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductdetailSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so breaking out of this block always reports
    // rv_product_select_recyclerview.
    missingId: {
      id = R.id.rv_product_select_recyclerview;
      RecyclerView rvProductSelectRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvProductSelectRecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutProductdetailSelectBinding((LinearLayout) rootView,
          rvProductSelectRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
