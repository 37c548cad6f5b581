/*
 * Gives typed access to the thirteen named views of the nearest-store info dialog layout and to
 * its LinearLayout root, so callers reach them without repeated lookups. Either inflate overload
 * builds the layout and passes it to bind. bind looks up each view by id and returns a binding
 * only when all of them are found. Otherwise it throws, naming the first id in its check order
 * that was not found. The fields are final and are set once in the private constructor, so a
 * binding always points at the same views.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class DialogProductDetailNearestStoreInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout call;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llNearestStoreActivities;

  @NonNull
  public final LinearLayout llOperations;

  @NonNull
  public final RelativeLayout map;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout park;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDistance;

  /**
   * Bound from R.id.tvDuty, the one id here written in camelCase rather than with underscores.
   */
  @NonNull
  public final TextView tvDuty;

  /**
   * Despite the tv prefix, this is an ImageView bound from R.id.tv_park.
   */
  @NonNull
  public final ImageView tvPark;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DialogProductDetailNearestStoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout call, @NonNull TextView info, @NonNull ImageView ivClose,
      @NonNull LinearLayout llNearestStoreActivities, @NonNull LinearLayout llOperations,
      @NonNull RelativeLayout map, @NonNull TextView name, @NonNull RelativeLayout park,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView tvDistance,
      @NonNull TextView tvDuty, @NonNull ImageView tvPark) {
    this.rootView = rootView;
    this.call = call;
    this.info = info;
    this.ivClose = ivClose;
    this.llNearestStoreActivities = llNearestStoreActivities;
    this.llOperations = llOperations;
    this.map = map;
    this.name = name;
    this.park = park;
    this.time = time;
    this.title = title;
    this.tvDistance = tvDistance;
    this.tvDuty = tvDuty;
    this.tvPark = tvPark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and its XML layout params are not resolved
   * against any container; the caller places getRoot() where it is needed.
   */
  @NonNull
  public static DialogProductDetailNearestStoreInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailNearestStoreInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is never
    // left to the inflater; it happens in the addView call below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_product_detail_nearest_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailNearestStoreInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is assigned
    // before each lookup, so at a break it still holds the id that was not found. For example, if
    // call is found but R.id.info is absent, the block exits with id equal to R.id.info and the
    // message names that resource.
    missingId: {
      id = R.id.call;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
      RelativeLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_nearest_store_activities;
      LinearLayout llNearestStoreActivities = ViewBindings.findChildViewById(rootView, id);
      if (llNearestStoreActivities == null) {
        break missingId;
      }

      id = R.id.ll_operations;
      LinearLayout llOperations = ViewBindings.findChildViewById(rootView, id);
      if (llOperations == null) {
        break missingId;
      }

      id = R.id.map;
      RelativeLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.park;
      RelativeLayout park = ViewBindings.findChildViewById(rootView, id);
      if (park == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDuty;
      TextView tvDuty = ViewBindings.findChildViewById(rootView, id);
      if (tvDuty == null) {
        break missingId;
      }

      id = R.id.tv_park;
      ImageView tvPark = ViewBindings.findChildViewById(rootView, id);
      if (tvPark == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogProductDetailNearestStoreInfoBinding((LinearLayout) rootView, call, info,
          ivClose, llNearestStoreActivities, llOperations, map, name, park, time, title,
          tvDistance, tvDuty, tvPark);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
