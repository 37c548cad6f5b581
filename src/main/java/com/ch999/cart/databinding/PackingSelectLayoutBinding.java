/*
 * Binds the packing_select_layout row, a LinearLayout root with an ImageView and two TextViews,
 * exposing them as final fields. inflate creates the tree, optionally attaches it to a parent and
 * delegates to bind. bind checks the three ids in the order img_select, tv_select_name,
 * tv_select_pric.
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

public final class PackingSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvSelectName;

  @NonNull
  public final TextView tvSelectPric;

  private PackingSelectLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSelect,
      @NonNull TextView tvSelectName, @NonNull TextView tvSelectPric) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvSelectName = tvSelectName;
    this.tvSelectPric = tvSelectPric;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackingSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackingSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.packing_select_layout, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackingSelectLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    // The labeled block lets every lookup share one failure path, because id always holds the last
    // id tried. For example, if img_select is present but tv_select_name is absent, the message
    // reports tv_select_name and tv_select_pric is never searched.
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_name;
      TextView tvSelectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectName == null) {
        break missingId;
      }

      id = R.id.tv_select_pric;
      TextView tvSelectPric = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPric == null) {
        break missingId;
      }

      return new PackingSelectLayoutBinding((LinearLayout) rootView, imgSelect, tvSelectName,
          tvSelectPric);
    }
    // getResourceName converts the numeric id into its full name of the form package:id/entry,
    // which makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
