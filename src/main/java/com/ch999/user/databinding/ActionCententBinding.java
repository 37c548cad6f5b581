/*
 * Holds typed references to the views of the action_centent layout: three TextViews, a MyGridView
 * and an ImageView under a LinearLayout root. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child id and returns one instance whose public fields are all
 * non-null and never reassigned.
 */
package com.ch999.user.databinding;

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

import com.ch999.commonUI.MyGridView;
import com.ch999.user.R;

public final class ActionCententBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionAreaMore;

  @NonNull
  public final TextView actionAreaPading;

  @NonNull
  public final TextView actionAreaTitle;

  @NonNull
  public final MyGridView actionItems;

  @NonNull
  public final ImageView ivMoreNext;

  private ActionCententBinding(@NonNull LinearLayout rootView, @NonNull TextView actionAreaMore,
      @NonNull TextView actionAreaPading, @NonNull TextView actionAreaTitle,
      @NonNull MyGridView actionItems, @NonNull ImageView ivMoreNext) {
    this.rootView = rootView;
    this.actionAreaMore = actionAreaMore;
    this.actionAreaPading = actionAreaPading;
    this.actionAreaTitle = actionAreaTitle;
    this.actionItems = actionItems;
    this.ivMoreNext = ivMoreNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionCententBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionCententBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so parent only supplies layout params for the root and bind
    // receives the layout's own root; attaching is done separately below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.action_centent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionCententBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that was not
    // found; lookups run in alphabetical order of id name, so when several views are missing only
    // the first in that order is reported.
    missingId: {
      id = R.id.action_area_more;
      TextView actionAreaMore = ViewBindings.findChildViewById(rootView, id);
      if (actionAreaMore == null) {
        break missingId;
      }

      id = R.id.action_area_pading;
      TextView actionAreaPading = ViewBindings.findChildViewById(rootView, id);
      if (actionAreaPading == null) {
        break missingId;
      }

      id = R.id.action_area_title;
      TextView actionAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionAreaTitle == null) {
        break missingId;
      }

      id = R.id.action_items;
      MyGridView actionItems = ViewBindings.findChildViewById(rootView, id);
      if (actionItems == null) {
        break missingId;
      }

      id = R.id.iv_more_next;
      ImageView ivMoreNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreNext == null) {
        break missingId;
      }

      // Reached only when all five lookups return views; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActionCententBinding((LinearLayout) rootView, actionAreaMore, actionAreaPading,
          actionAreaTitle, actionItems, ivMoreNext);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view, e.g. iv_more_next, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
