/*
 * Binds the dialog_order_diyinfo layout to typed fields: an OK TextView, an RCImageView from the
 * gcssloop widget library, a LinearLayout with a phone TextView, and a title TextView, all under a
 * LinearLayout root. Callers get an instance from either inflate overload or from bind on an
 * existing view. Either way, bind checks all five children before the private constructor stores
 * them.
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
import com.gcssloop.widget.RCImageView;

public final class DialogOrderDiyinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RCImageView ivDiyInfo;

  @NonNull
  public final LinearLayout llDiyPhone;

  @NonNull
  public final TextView tvDiyPhone;

  @NonNull
  public final TextView tvDiyTitle;

  private DialogOrderDiyinfoBinding(@NonNull LinearLayout root, @NonNull TextView btnOk,
      @NonNull RCImageView ivDiyInfo, @NonNull LinearLayout llDiyPhone,
      @NonNull TextView tvDiyPhone, @NonNull TextView tvDiyTitle) {
    this.root = root;
    this.btnOk = btnOk;
    this.ivDiyInfo = ivDiyInfo;
    this.llDiyPhone = llDiyPhone;
    this.tvDiyPhone = tvDiyPhone;
    this.tvDiyTitle = tvDiyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOrderDiyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderDiyinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // for parent without adding the view yet. Attaching happens only through the addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_order_diyinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderDiyinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id holding the resource that was missing, and the code after the
    // block reports it. Example: with iv_diy_info absent, only btn_ok has been resolved, the
    // search stops there, and the message names iv_diy_info.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_diy_info;
      RCImageView ivDiyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDiyInfo == null) {
        break missingId;
      }

      id = R.id.ll_diy_phone;
      LinearLayout llDiyPhone = ViewBindings.findChildViewById(rootView, id);
      if (llDiyPhone == null) {
        break missingId;
      }

      id = R.id.tv_diy_phone;
      TextView tvDiyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyPhone == null) {
        break missingId;
      }

      id = R.id.tv_diy_title;
      TextView tvDiyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyTitle == null) {
        break missingId;
      }

      // The root view itself is cast rather than looked up; a layout whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new DialogOrderDiyinfoBinding((LinearLayout) rootView, btnOk, ivDiyInfo, llDiyPhone,
          tvDiyPhone, tvDiyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
