/*
 * Binds the dialog_wuliulogs layout: a LinearLayout root with a cancel TextView, an OK
 * RoundButton, a LinearLayout button row, a RecyclerView and a title TextView. Each inflate call
 * passes the inflated root to bind. bind resolves all five children before invoking the private
 * constructor, so every returned binding has all of them set.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;

public final class DialogWuliulogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RoundButton btnOk;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final RecyclerView rvMsgs;

  @NonNull
  public final TextView tvTitle;

  private DialogWuliulogsBinding(@NonNull LinearLayout root, @NonNull TextView btnCancel,
      @NonNull RoundButton btnOk, @NonNull LinearLayout layoutBtn, @NonNull RecyclerView rvMsgs,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutBtn = layoutBtn;
    this.rvMsgs = rvMsgs;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogWuliulogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWuliulogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. If attachToParent is true, parent.addView attaches the root
    // instead, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_wuliulogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWuliulogsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup result is assigned to a typed local, so a view with a matching id but the wrong
    // class throws ClassCastException rather than breaking out. For instance, btn_ok must resolve
    // to a RoundButton. A missing id still breaks with id set to that resource, and the message
    // names it.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      // Example: if btn_cancel is found but btn_ok is missing, id is btn_ok at the break, the
      // remaining three ids are skipped, and the thrown message names btn_ok.
      RoundButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.rv_msgs;
      RecyclerView rvMsgs = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout; a different root type throws ClassCastException
      // here.
      return new DialogWuliulogsBinding((LinearLayout) rootView, btnCancel, btnOk, layoutBtn,
          rvMsgs, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
