/*
 * Binds the views of the R.layout.item_homestyle_order_alert layout to final public fields, so
 * callers can reach them without their own lookups. The root is a FrameLayout, and its children
 * are ImageViews, a CircleImageView, two LinearLayouts, a SeekBar and TextViews. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up all seventeen children by id
 * and throws if any is absent, and only then calls the private constructor. The object keeps no
 * other state: each field points into the one tree whose root getRoot returns.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can only come from bind, because the constructor is private, so a held instance always
 * has every field set to a found view.
 */
public final class ItemHomestyleOrderAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCloseOrder;

  /**
   * Typed as CircleImageView and bound to R.id.img_content_ogistics_CircleImageView, so the layout
   * must declare that class or a subclass there, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView logisticsAvatar;

  @NonNull
  public final ImageView logisticsImage;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout logisticsLayout;

  @NonNull
  public final LinearLayout orderLayout;

  /**
   * Declared as a SeekBar even though it is named progressBar, and bound to R.id.progressBar, so
   * callers get the SeekBar API on it.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView orderButton;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final TextView orderLabel;

  @NonNull
  public final TextView orderLabelRight;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView logisticsLabel;

  /**
   * Bound to R.id.tv_logisticst_tail; field names in this class do not match the id names, so bind
   * is where to see which id feeds which field.
   */
  @NonNull
  public final TextView logisticsTail;

  /**
   * Only stores the references, with no lookup or null check, and relies on bind to pass views it
   * has already found.
   */
  private ItemHomestyleOrderAlertBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgCloseOrder, @NonNull CircleImageView logisticsAvatar,
      @NonNull ImageView logisticsImage, @NonNull ImageView orderImage, @NonNull ImageView icon,
      @NonNull ImageView imageView, @NonNull LinearLayout logisticsLayout,
      @NonNull LinearLayout orderLayout, @NonNull SeekBar progressBar, @NonNull TextView orderButton,
      @NonNull TextView orderDescription, @NonNull TextView orderLabel,
      @NonNull TextView orderLabelRight, @NonNull TextView description, @NonNull TextView label,
      @NonNull TextView logisticsLabel, @NonNull TextView logisticsTail) {
    this.rootView = rootView;
    this.imgCloseOrder = imgCloseOrder;
    this.logisticsAvatar = logisticsAvatar;
    this.logisticsImage = logisticsImage;
    this.orderImage = orderImage;
    this.icon = icon;
    this.imageView = imageView;
    this.logisticsLayout = logisticsLayout;
    this.orderLayout = orderLayout;
    this.progressBar = progressBar;
    this.orderButton = orderButton;
    this.orderDescription = orderDescription;
    this.orderLabel = orderLabel;
    this.orderLabelRight = orderLabelRight;
    this.description = description;
    this.label = label;
    this.logisticsLabel = logisticsLabel;
    this.logisticsTail = logisticsTail;
  }

  /**
   * Returns the exact view that was passed to bind, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestyleOrderAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleOrderAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout params; when attaching is
    // asked for, it happens in the next step through addView.
    View root = inflater.inflate(R.layout.item_homestyle_order_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleOrderAlertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and reports its id.
    int id;
    missingId: {
      // id always holds the id being tried, so after a break it names the child that was not
      // found; for example, if img_close_order is present but img_content_ogistics_CircleImageView
      // is absent, the second check breaks with id at that second value.
      id = R.id.img_close_order;
      ImageView imgCloseOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseOrder == null) {
        break missingId;
      }

      id = R.id.img_content_ogistics_CircleImageView;
      CircleImageView logisticsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (logisticsAvatar == null) {
        break missingId;
      }

      id = R.id.img_content_ogistics_url;
      ImageView logisticsImage = ViewBindings.findChildViewById(rootView, id);
      if (logisticsImage == null) {
        break missingId;
      }

      id = R.id.img_content_order_url;
      ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_logistics;
      LinearLayout logisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticsLayout == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_content_order_button;
      TextView orderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.tv_content_order_description;
      TextView orderDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderDescription == null) {
        break missingId;
      }

      id = R.id.tv_content_order_label;
      TextView orderLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderLabel == null) {
        break missingId;
      }

      id = R.id.tv_content_order_labelRight;
      TextView orderLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (orderLabelRight == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.tv_logistics_label;
      TextView logisticsLabel = ViewBindings.findChildViewById(rootView, id);
      if (logisticsLabel == null) {
        break missingId;
      }

      id = R.id.tv_logisticst_tail;
      TextView logisticsTail = ViewBindings.findChildViewById(rootView, id);
      if (logisticsTail == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new ItemHomestyleOrderAlertBinding((FrameLayout) rootView, imgCloseOrder,
          logisticsAvatar, logisticsImage, orderImage, icon, imageView, logisticsLayout, orderLayout,
          progressBar, orderButton, orderDescription, orderLabel, orderLabelRight, description,
          label, logisticsLabel, logisticsTail);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the exception
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
