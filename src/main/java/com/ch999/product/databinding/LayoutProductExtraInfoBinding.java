/*
 * Wraps layout_product_extra_info, exposing its LinearLayoutCompat root and an XFlowLayout found
 * beneath it. The inflate methods create the tree and call bind, and bind can also be given an
 * existing root. linearContainer is the root itself rather than a child, so only the XFlowLayout
 * lookup can fail.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.cynorix.xflowlayout.XFlowLayout;

public final class LayoutProductExtraInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final XFlowLayout flowRecyclerView;

  @NonNull
  public final LinearLayoutCompat linearContainer;

  private LayoutProductExtraInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull XFlowLayout flowRecyclerView, @NonNull LinearLayoutCompat linearContainer) {
    this.rootView = rootView;
    this.flowRecyclerView = flowRecyclerView;
    this.linearContainer = linearContainer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method returns the layout root; attaching to a non-null
    // parent is done separately when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductExtraInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flow_recycler_view;
      // The generic lookup casts to the variable's type, so a view with this id that is not an
      // XFlowLayout fails here with ClassCastException.
      XFlowLayout flowRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flowRecyclerView == null) {
        break missingId;
      }

      // Same object as the root, so getRoot() and linearContainer refer to one view.
      LinearLayoutCompat linearContainer = (LinearLayoutCompat) rootView;

      return new LayoutProductExtraInfoBinding((LinearLayoutCompat) rootView, flowRecyclerView,
          linearContainer);
    }
    // The only id that can reach here is flow_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
