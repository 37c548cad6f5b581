/*
 * Binds the views of cart_select_street_layout to typed fields: three WheelView columns in an
 * optionspicker container, a title, and the tv_cancle and tv_ok text views. inflate builds the
 * tree and passes its root to bind. bind requires all seven children and throws a
 * NullPointerException naming the first one missing. The instance only holds references; wiring
 * the wheels and buttons is left to the caller.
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

public final class CartSelectStreetLayoutBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; bind's cast requires the layout's top element to be of
   * this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * WheelView is a third-party picker view, so options1 through options3 must be declared with
   * that class in the layout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  private CartSelectStreetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView title, @NonNull TextView tvCancle,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.title = title;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSelectStreetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and its XML layout parameters are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSelectStreetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this layout's root; the optional
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.cart_select_street_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSelectStreetLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.options1;
      // Each lookup sets id first, so a break leaves id naming this exact view for the error
      // message.
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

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

      // Constructed only when all seven views exist, so callers can use every field without null
      // checks.
      return new CartSelectStreetLayoutBinding((LinearLayout) rootView, options1, options2,
          options3, optionspicker, title, tvCancle, tvOk);
    }
    // If options1 and options2 are found but options3 is not, the reported name is that of
    // options3, even when tv_ok is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
