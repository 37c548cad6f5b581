/*
 * Holds direct references to the children of one inflated item_homestyle_floor12 layout: a
 * LinearLayout root, six ImageViews and two LinearLayouts. Both inflate overloads create the view
 * tree and hand it to bind, and bind is also the entry point for a tree inflated elsewhere. bind
 * looks up every child by id and calls the private constructor only when all of them are found, so
 * a binding never holds a missing view and its fields stay fixed afterwards.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

public final class ItemHomestyleFloor12Binding implements ViewBinding {
  /**
   * Private so callers reach the root through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFloor1;

  @NonNull
  public final ImageView imgFloor2;

  @NonNull
  public final ImageView imgFloor3;

  @NonNull
  public final ImageView imgFloor4;

  @NonNull
  public final ImageView imgFloor5;

  @NonNull
  public final ImageView imgFloor6;

  @NonNull
  public final LinearLayout llFloor1;

  @NonNull
  public final LinearLayout llFloor2;

  private ItemHomestyleFloor12Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgFloor1,
      @NonNull ImageView imgFloor2, @NonNull ImageView imgFloor3, @NonNull ImageView imgFloor4,
      @NonNull ImageView imgFloor5, @NonNull ImageView imgFloor6, @NonNull LinearLayout llFloor1,
      @NonNull LinearLayout llFloor2) {
    this.rootView = rootView;
    this.imgFloor1 = imgFloor1;
    this.imgFloor2 = imgFloor2;
    this.imgFloor3 = imgFloor3;
    this.imgFloor4 = imgFloor4;
    this.imgFloor5 = imgFloor5;
    this.imgFloor6 = imgFloor6;
    this.llFloor1 = llFloor1;
    this.llFloor2 = llFloor2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestyleFloor12Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleFloor12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without
    // attaching it. Attaching is left to addView below, so callers passing true must supply a
    // parent.
    View root = inflater.inflate(R.layout.item_homestyle_floor12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleFloor12Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each search so that after a break it still names the view that failed.
    // Lookups run in field order, so if img_floor3 and ll_floor2 are both absent the exception
    // names img_floor3.
    missingId: {
      id = R.id.img_floor1;
      ImageView imgFloor1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor1 == null) {
        break missingId;
      }

      id = R.id.img_floor2;
      ImageView imgFloor2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor2 == null) {
        break missingId;
      }

      id = R.id.img_floor3;
      ImageView imgFloor3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor3 == null) {
        break missingId;
      }

      id = R.id.img_floor4;
      ImageView imgFloor4 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor4 == null) {
        break missingId;
      }

      id = R.id.img_floor5;
      ImageView imgFloor5 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor5 == null) {
        break missingId;
      }

      id = R.id.img_floor6;
      ImageView imgFloor6 = ViewBindings.findChildViewById(rootView, id);
      if (imgFloor6 == null) {
        break missingId;
      }

      id = R.id.ll_floor1;
      LinearLayout llFloor1 = ViewBindings.findChildViewById(rootView, id);
      if (llFloor1 == null) {
        break missingId;
      }

      id = R.id.ll_floor2;
      LinearLayout llFloor2 = ViewBindings.findChildViewById(rootView, id);
      if (llFloor2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemHomestyleFloor12Binding((LinearLayout) rootView, imgFloor1, imgFloor2,
          imgFloor3, imgFloor4, imgFloor5, imgFloor6, llFloor1, llFloor2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
