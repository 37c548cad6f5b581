/*
 * Binds the activity_wxpay_zlf layout. inflate creates the tree, and bind finds its button,
 * toolbar and price text by id, returning a holder with those three views and the LinearLayout
 * root. If any of the three is absent, bind throws with the name of that id instead of returning a
 * partial holder.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.payment.R;

public final class ActivityWxpayZlfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendpayrequest;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvPrice;

  private ActivityWxpayZlfBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendpayrequest, @NonNull MDToolbar toolbar, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnSendpayrequest = btnSendpayrequest;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxpayZlfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxpayZlfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to it is left to the
    // attachToParent check, so bind receives the layout's own root rather than the parent; that
    // check needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wxpay_zlf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order: btn_sendpayrequest, then toolbar, then tv_price. For example,
   * with the toolbar missing the message names toolbar and tv_price is never searched for.
   * rootView must be a LinearLayout for the cast at the end to succeed.
   */
  @NonNull
  public static ActivityWxpayZlfBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the id last looked up.
    int id;
    missingId: {
      id = R.id.btn_sendpayrequest;
      Button btnSendpayrequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSendpayrequest == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityWxpayZlfBinding((LinearLayout) rootView, btnSendpayrequest, toolbar,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
