/*
 * Binds an inflated item_pay_method layout, whose root is a LinearLayout, to typed final fields
 * for its ten child views. The inflate overloads create the tree and pass it to bind. bind looks
 * up the ten ids one after another and builds the binding only once all of them are found.
 * Lookups, casts and attaching happen once, at creation; after that the instance only returns the
 * references it was given.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.payment.R;

public final class ItemPayMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbMethod;

  @NonNull
  public final ImageView icAttaIcon;

  @NonNull
  public final ImageView ivMethod;

  @NonNull
  public final LinearLayout nameRootLl;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvAttaTxt;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMethodName;

  @NonNull
  public final TextView tvMethodNameTag;

  private ItemPayMethodBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbMethod,
      @NonNull ImageView icAttaIcon, @NonNull ImageView ivMethod, @NonNull LinearLayout nameRootLl,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlRight, @NonNull TextView tvAttaTxt,
      @NonNull TextView tvDetail, @NonNull TextView tvMethodName,
      @NonNull TextView tvMethodNameTag) {
    this.rootView = rootView;
    this.cbMethod = cbMethod;
    this.icAttaIcon = icAttaIcon;
    this.ivMethod = ivMethod;
    this.nameRootLl = nameRootLl;
    this.rlItem = rlItem;
    this.rlRight = rlRight;
    this.tvAttaTxt = tvAttaTxt;
    this.tvDetail = tvDetail;
    this.tvMethodName = tvMethodName;
    this.tvMethodNameTag = tvMethodNameTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so bind always receives the layout's own root, not the
    // parent; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_pay_method, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a non-null parent, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break skips the return and leaves id set to the id of the lookup that failed. Views are
    // checked in the order written, so if both tv_detail and tv_method_name are missing, only
    // tv_detail is reported.
    missingId: {
      id = R.id.cb_method;
      CheckBox cbMethod = ViewBindings.findChildViewById(rootView, id);
      if (cbMethod == null) {
        break missingId;
      }

      id = R.id.ic_atta_icon;
      ImageView icAttaIcon = ViewBindings.findChildViewById(rootView, id);
      if (icAttaIcon == null) {
        break missingId;
      }

      id = R.id.iv_method;
      ImageView ivMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivMethod == null) {
        break missingId;
      }

      id = R.id.name_root_ll;
      LinearLayout nameRootLl = ViewBindings.findChildViewById(rootView, id);
      if (nameRootLl == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_atta_txt;
      TextView tvAttaTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAttaTxt == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_method_name;
      TextView tvMethodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodName == null) {
        break missingId;
      }

      id = R.id.tv_method_name_tag;
      TextView tvMethodNameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMethodNameTag == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemPayMethodBinding((LinearLayout) rootView, cbMethod, icAttaIcon, ivMethod,
          nameRootLl, rlItem, rlRight, tvAttaTxt, tvDetail, tvMethodName, tvMethodNameTag);
    }
    // Reached only through a break; it turns the remembered id into a readable resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
