/*
 * Wraps the item_order_service_staff layout so callers reach its LinearLayout root and three
 * required children, a CircleImageView and two TextViews, as typed fields. Both inflate overloads
 * end in bind, which finds each child by id in a fixed order. bind builds the binding only when
 * all three are found; otherwise it throws, naming the first missing id. The fields are final and
 * are never reassigned.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOrderServiceStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView tvStaffJob;

  @NonNull
  public final TextView tvStaffName;

  private ItemOrderServiceStaffBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull TextView tvStaffJob,
      @NonNull TextView tvStaffName) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.tvStaffJob = tvStaffJob;
    this.tvStaffName = tvStaffName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderServiceStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderServiceStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build the root's layout params, and
    // attaching is left to the addView below. This means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_service_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderServiceStaffBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_staff_avatar;
      // The lookup searches only the children of rootView, so an id that exists elsewhere in the
      // screen does not satisfy it.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tv_staff_job;
      TextView tvStaffJob = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffJob == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      TextView tvStaffName = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ItemOrderServiceStaffBinding((LinearLayout) rootView, avatarImage, tvStaffJob,
          tvStaffName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
