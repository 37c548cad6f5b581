/*
 * Binds the views of cart_select_time_layout to typed fields: a title, the tv_cancle and tv_ok
 * text views, and left and right WheelView columns. inflate creates the tree and hands its root to
 * bind. bind either returns an instance with all five children set or throws a
 * NullPointerException naming the first one absent.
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
import com.contrarywind.view.WheelView;

public final class CartSelectTimeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout, so any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  /**
   * Declared as WheelView, so wheelview_left and wheelview_right must use that picker class in the
   * layout, or the assignments in bind fail.
   */
  @NonNull
  public final WheelView wheelviewLeft;

  @NonNull
  public final WheelView wheelviewRight;

  private CartSelectTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvCancle, @NonNull TextView tvOk, @NonNull WheelView wheelviewLeft,
      @NonNull WheelView wheelviewRight) {
    this.rootView = rootView;
    this.title = title;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
    this.wheelviewLeft = wheelviewLeft;
    this.wheelviewRight = wheelviewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSelectTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSelectTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; an attach requested
    // below with a null parent throws.
    View root = inflater.inflate(R.layout.cart_select_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSelectTimeLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order title, tv_cancle, tv_ok, wheelview_left, wheelview_right, and
      // that order decides which ID is reported when several are missing.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wheelview_left;
      WheelView wheelviewLeft = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewLeft == null) {
        break missingId;
      }

      id = R.id.wheelview_right;
      WheelView wheelviewRight = ViewBindings.findChildViewById(rootView, id);
      if (wheelviewRight == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, which keeps every public field non-null.
      return new CartSelectTimeLayoutBinding((LinearLayout) rootView, title, tvCancle, tvOk,
          wheelviewLeft, wheelviewRight);
    }
    // For a layout with title present but tv_cancle absent, id still holds tv_cancle, so its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
