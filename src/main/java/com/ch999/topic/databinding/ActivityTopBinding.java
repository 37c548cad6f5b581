/*
 * Wraps the activity_top layout: inflates it or takes a root that was already inflated, then looks
 * up four buttons and a fragment container by id and holds them in final fields. Callers either
 * use inflate, which hands the new tree to bind, or call bind directly on an existing view. Each
 * field is assigned once in the private constructor and never changes. bind either returns a
 * complete binding or throws, so none of the child fields is ever null.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class ActivityTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPririlix;

  @NonNull
  public final Button btnNearbyStores;

  @NonNull
  public final Button btnUnusualToCamp;

  @NonNull
  public final Button btnVoucherCenter;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final LinearLayout rootLayout;

  private ActivityTopBinding(@NonNull LinearLayout rootView, @NonNull Button btnPririlix,
      @NonNull Button btnNearbyStores, @NonNull Button btnUnusualToCamp,
      @NonNull Button btnVoucherCenter, @NonNull FrameLayout fragmentContent,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.btnPririlix = btnPririlix;
    this.btnNearbyStores = btnNearbyStores;
    this.btnUnusualToCamp = btnUnusualToCamp;
    this.btnVoucherCenter = btnVoucherCenter;
    this.fragmentContent = fragmentContent;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to it, but attaching is left to
    // the flag below; attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump past the constructor to the error code below,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.btn_pririlix;
      Button btnPririlix = ViewBindings.findChildViewById(rootView, id);
      if (btnPririlix == null) {
        break missingId;
      }

      id = R.id.btn_NearbyStores;
      Button btnNearbyStores = ViewBindings.findChildViewById(rootView, id);
      if (btnNearbyStores == null) {
        break missingId;
      }

      id = R.id.btn_UnusualToCamp;
      Button btnUnusualToCamp = ViewBindings.findChildViewById(rootView, id);
      if (btnUnusualToCamp == null) {
        break missingId;
      }

      id = R.id.btn_VoucherCcenter;
      Button btnVoucherCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnVoucherCenter == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a child, so it and rootView are one object; the cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityTopBinding((LinearLayout) rootView, btnPririlix, btnNearbyStores,
          btnUnusualToCamp, btnVoucherCenter, fragmentContent, rootLayout);
    }
    // getResourceName gives the full resource name, of the form package:id/entry, so the message
    // names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
