/*
 * Binds a staff list item layout whose LinearLayout root holds a circular avatar image and two
 * text views, and exposes them as final fields. Callers either inflate the layout through one of
 * the two inflate overloads, both of which end in bind, or hand an already inflated view straight
 * to bind. bind looks up each child by id in a fixed order and throws on the first absent one, so
 * a binding object exists only when every field is non-null.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * {@link ViewBinding} for {@link R.layout#item_usercenter_service_staff}.
 */
public final class ItemUsercenterServiceStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView jobText;

  @NonNull
  public final TextView nameText;

  private ItemUsercenterServiceStaffBinding(@NonNull LinearLayout rootLayout,
      @NonNull CircleImageView avatarView, @NonNull TextView jobText,
      @NonNull TextView nameText) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.jobText = jobText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemUsercenterServiceStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsercenterServiceStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent;
    // the parent is still passed so the root gets layout params generated by it, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_usercenter_service_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsercenterServiceStaffBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when the labeled block is left early it
    // names the first view that was not found, even if later ones are missing too.
    int id;
    missingId: {
      id = R.id.iv_staff_avatar;
      CircleImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.tv_staff_job;
      TextView jobText = ViewBindings.findChildViewById(rootView, id);
      if (jobText == null) {
        break missingId;
      }

      id = R.id.tv_staff_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ItemUsercenterServiceStaffBinding((LinearLayout) rootView, avatarView, jobText,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
