/*
 * Binds the item_cartchosen_jiujiservice layout: a LinearLayout root holding a TextView service, a
 * TextImageView service_expand and a LinearLayout service_layout. inflate builds the tree and
 * calls bind, which casts the root first, then resolves the three children in that order and
 * constructs the holder. The first missing child ends the call with a NullPointerException naming
 * its resource. rootLayout and rootView refer to the same view.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.TextImageView;

public final class ItemCartchosenJiujiserviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView service;

  @NonNull
  public final TextImageView serviceExpand;

  @NonNull
  public final LinearLayout serviceLayout;

  private ItemCartchosenJiujiserviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView service,
      @NonNull TextImageView serviceExpand, @NonNull LinearLayout serviceLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.service = service;
    this.serviceExpand = serviceExpand;
    this.serviceLayout = serviceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartchosenJiujiserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartchosenJiujiserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout params here. With attachToParent true the root is
    // added below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_cartchosen_jiujiservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartchosenJiujiserviceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.service_expand;
      TextImageView serviceExpand = ViewBindings.findChildViewById(rootView, id);
      if (serviceExpand == null) {
        break missingId;
      }

      // Unlike rootLayout, service_layout is found by id below the root, so its absence goes
      // through the missing-view path with id set to R.id.service_layout.
      id = R.id.service_layout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      return new ItemCartchosenJiujiserviceBinding((LinearLayout) rootView, rootLayout, service,
          serviceExpand, serviceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
