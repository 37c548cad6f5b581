/*
 * Binds the empty_product_layout, a LinearLayout root holding the required empty_icon_iv ImageView
 * and empty_prompty_tv TextView. The inflate overloads create the layout and pass it to bind,
 * which checks both children in that order before building the instance.
 */
package com.ch999.jiujibase.databinding;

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

import com.ch999.jiujibase.R;

public final class EmptyProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIconIv;

  @NonNull
  public final TextView emptyPromptyTv;

  private EmptyProductLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIconIv,
      @NonNull TextView emptyPromptyTv) {
    this.rootView = rootView;
    this.emptyIconIv = emptyIconIv;
    this.emptyPromptyTv = emptyPromptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is not attached during inflation. It is added
    // to parent only when attachToParent is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyProductLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.empty_icon_iv;
      ImageView emptyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIconIv == null) {
        break missingId;
      }

      id = R.id.empty_prompty_tv;
      TextView emptyPromptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyPromptyTv == null) {
        break missingId;
      }

      return new EmptyProductLayoutBinding((LinearLayout) rootView, emptyIconIv, emptyPromptyTv);
    }
    // id holds the id whose lookup failed, so a layout lacking only empty_prompty_tv reports that
    // name after empty_icon_iv was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
