/*
 * Binds the view_oldmachine_subsidy layout, a LinearLayout root with one ImageView and two
 * TextViews exposed as vosHelp, vosPrice and vosTitle. Holders come only from bind, reached
 * directly or through either inflate overload. Every holder bind returns has all three children
 * set.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class ViewOldmachineSubsidyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vosHelp;

  @NonNull
  public final TextView vosPrice;

  @NonNull
  public final TextView vosTitle;

  private ViewOldmachineSubsidyBinding(@NonNull LinearLayout rootView, @NonNull ImageView vosHelp,
      @NonNull TextView vosPrice, @NonNull TextView vosTitle) {
    this.rootView = rootView;
    this.vosHelp = vosHelp;
    this.vosPrice = vosPrice;
    this.vosTitle = vosTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOldmachineSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOldmachineSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root instead of parent, so bind can
    // cast it. When attachToParent is true the root is added afterwards, and a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_oldmachine_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOldmachineSubsidyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    // The ids are tried as vos_help, vos_price, vos_title. If vos_price is missing, id stays at
    // vos_price, vos_title is skipped, and the error names vos_price.
    missingId: {
      id = R.id.vos_help;
      ImageView vosHelp = ViewBindings.findChildViewById(rootView, id);
      if (vosHelp == null) {
        break missingId;
      }

      id = R.id.vos_price;
      TextView vosPrice = ViewBindings.findChildViewById(rootView, id);
      if (vosPrice == null) {
        break missingId;
      }

      id = R.id.vos_title;
      TextView vosTitle = ViewBindings.findChildViewById(rootView, id);
      if (vosTitle == null) {
        break missingId;
      }

      return new ViewOldmachineSubsidyBinding((LinearLayout) rootView, vosHelp, vosPrice, vosTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
