/*
 * Gives typed access to the views of the dialog_add_coupon_result layout: a LinearLayout root with
 * an action TextView, a close ImageView and a content TextView. Both inflate overloads build the
 * layout and pass its root to bind. Bind is also the entry point for an already inflated view and
 * the only caller of the private constructor. Binding fails with a NullPointerException naming the
 * first required child it cannot find.
 */
package com.ch999.jiujibase.databinding;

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

import com.ch999.jiujibase.R;

public final class DialogAddCouponResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvContent;

  private DialogAddCouponResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAction,
      @NonNull ImageView tvClose, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCouponResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCouponResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root the parent's layout params.
    // Passing false keeps the inflater from attaching the root, so bind receives the inflated root
    // rather than the parent. Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_coupon_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCouponResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogAddCouponResultBinding((LinearLayout) rootView, btnAction, tvClose,
          tvContent);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message,
    // one ending in id/tv_close for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
